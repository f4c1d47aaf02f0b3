/*
 * Regenerates the dialog's QR on a click: shows the spinner, then asks the fragment for a bitmap,
 * which QrBitmapWithProgressCallback draws before hiding the spinner.
 */
package com.app.medexaapp.uiProvider.home

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar

class GenerateQrClickListener(val progress: ProgressBar,val fragment: ProviderHomeFragment,val photo:ImageView) : (View) -> Unit {
    override fun invoke(it: View) {
        progress.visibility= View.VISIBLE
        fragment.generateQrCode(
            "TESTQRCODEFORCLAIM",
             QrBitmapWithProgressCallback(photo,progress)
        )
    }
}
