/*
 * Handles the identity answer once the provider has typed the right code. checkIdentity calls it
 * only for a member the server accepted. True marks a SIC member, who goes through the SIC warning
 * and check. Any other member opens the claim screen after 1300 ms, with the visit state reset.
 */
package com.app.medexaapp.uiProvider.home

import android.content.Intent
import android.os.Handler
import android.view.View
import com.app.medexaapp.manager.CacheManager
import com.app.medexaapp.ui.utlis.hideKeyboard
import com.app.medexaapp.ui.utlis.visible
import com.app.medexaapp.uiProvider.mainProvider.MainClaimActivity

class OtpValidationCallback(
    val fragment: ProviderHomeFragment,
    val view: View,
    val subsID: String,
) : Function1<Boolean, Unit> {
    override fun invoke(valid: Boolean) {
        if (valid) {
            fragment.sicWarning(
                OtpSicCallback(
                    fragment,
                    subsID
                )
            )
            // Both paths end by emptying the ID and code fields, bringing back the two new-visit
            // buttons and hiding the code view. The emptied code field fails the watcher's
            // six-character test, so it starts nothing.
            fragment._binding!!.subsIDFiled.text.clear()
            fragment._binding!!.optViewFiled.text.clear()
            fragment._binding!!.newVisitBtn.visible(true)
            fragment._binding!!.newVisitUsingIdBtn.visible(true)
            fragment._binding!!.optView.visible(false)
            view.hideKeyboard()
        } else {
            val handler = Handler()
            handler.postDelayed({
                if (!fragment.isAdded || fragment._binding == null) return@postDelayed
                // This marks the claim screen as a new visit: status 0, ISNEWVISIT true and
                // ISVisit false.
                CacheManager.getInstance().setvstStatus(0)

                // The delayed block returns early if the fragment is detached or its binding is
                // cleared before it runs.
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
                fragment._binding!!.optViewFiled.text.clear()
                fragment._binding!!.newVisitBtn.visible(true)
                fragment._binding!!.newVisitUsingIdBtn.visible(true)
                fragment._binding!!.optView.visible(false)
                view.hideKeyboard()
            }, 1300)
        }
    }
}
