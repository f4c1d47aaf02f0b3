/*
 * Draws the QR bitmap into the dialog's image when the dialog first opens.
 */
package com.app.medexaapp.uiProvider.home

import android.graphics.Bitmap
import android.widget.ImageView

class QrBitmapCallback(val photo:ImageView) : Function1<Bitmap, Unit> {
    override fun invoke(it: Bitmap) {
        photo.setImageBitmap(it)
    }
}
