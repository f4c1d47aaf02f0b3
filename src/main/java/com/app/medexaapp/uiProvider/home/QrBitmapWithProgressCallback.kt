/*
 * Draws a regenerated QR into the dialog's image and hides the spinner that
 * GenerateQrClickListener showed before asking for it.
 */
package com.app.medexaapp.uiProvider.home

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar

class QrBitmapWithProgressCallback(val photo:ImageView, val progress: ProgressBar) : Function1<Bitmap, Unit> {
    override fun invoke(it: Bitmap) {
        photo.setImageBitmap(it)
        progress.visibility=View.GONE
    }
}
