/*
 * Handles the identity answer for a member ID typed without a code. checkIdentity calls it only
 * for an accepted member. True marks a SIC member, who gets the SIC warning and check. Any other
 * member has the visit state reset and the claim screen opened after 500 ms. Then the ID field is
 * cleared and the keyboard hidden.
 */
package com.app.medexaapp.uiProvider.home

import android.content.Intent
import android.os.Handler
import android.view.View
import com.app.medexaapp.manager.CacheManager
import com.app.medexaapp.ui.utlis.hideKeyboard
import com.app.medexaapp.ui.utlis.visible
import com.app.medexaapp.uiProvider.mainProvider.MainClaimActivity

class ValidationResultCallback(val fragment: ProviderHomeFragment,val subsID:String,val view: View) : (Boolean) -> Unit {
    override fun invoke(valid: Boolean) {
        if (valid) {
            // The ID field stays filled on this path; the SIC check takes subsID from this object,
            // not from the field.
            fragment.sicWarning(ObserveValidationSicCallback(fragment, subsID))
        } else {
            val handler = Handler()
            handler.postDelayed({
                if (fragment._binding == null) return@postDelayed
                CacheManager.getInstance().setvstStatus(0)

                // The delayed block does nothing if the binding is cleared within those 500 ms.
                fragment._binding!!.optView.visible(false)
                fragment.binding.progressBar14.visible(false)
                CacheManager.getInstance().setISNEWVISIT(true)
                CacheManager.getInstance().setISVisit(false)
                fragment.startActivity(
                    Intent(
                        fragment.requireContext(),
                        MainClaimActivity::class.java
                    )
                )
                fragment._binding!!.subsIDFiled.text.clear()
                view.hideKeyboard()
            }, 500)
        }
    }
}
