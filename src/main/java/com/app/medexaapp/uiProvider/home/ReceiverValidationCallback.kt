/*
 * Handles the identity answer for a member who scanned the QR. A SIC member (true) gets the SIC
 * warning first; any other opens the claim screen at once.
 */
package com.app.medexaapp.uiProvider.home

import android.content.Intent
import com.app.medexaapp.uiProvider.mainProvider.MainClaimActivity

class ReceiverValidationCallback(val fragment: ProviderHomeFragment,val subId:String?) : (Boolean) -> Unit {
    override fun invoke(valid: Boolean) {
        if (valid){
            fragment.sicWarning(ReceiverSicCallback(fragment,subId))
        }else{
            // The OpenVisit receiver has already reset the cached visit state before the identity
            // check.
            fragment.startActivity(Intent(fragment.requireContext(),
                MainClaimActivity::class.java))
        }
    }
}
