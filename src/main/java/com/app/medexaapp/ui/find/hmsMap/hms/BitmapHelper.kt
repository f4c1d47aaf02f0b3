/*
 * Uses the same rasterizing steps as GoogleBitmapHelper, but returns the org.xms BitmapDescriptor
 * type used in this package.
 */
package com.app.medexaapp.ui.find.hmsMap.hms

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.Log
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import org.xms.g.maps.model.BitmapDescriptor
import org.xms.g.maps.model.BitmapDescriptorFactory

object BitmapHelper {
    fun vectorToBitmap(context: Context, @DrawableRes id: Int): BitmapDescriptor {
        val vectorDrawable = ResourcesCompat.getDrawable(context.resources, id, null)
        if (vectorDrawable == null) {
            Log.e("BitmapHelper", "Resource not found")
            // Callers still get a descriptor when the resource is missing.
            return BitmapDescriptorFactory.defaultMarker()
        }
        // Bitmap.createBitmap throws if the intrinsic width or height is not positive, as with
        // drawables that have no fixed size.
        val bitmap = Bitmap.createBitmap(
            vectorDrawable.intrinsicWidth,
            vectorDrawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        vectorDrawable.setBounds(0, 0, canvas.width, canvas.height)
        vectorDrawable.draw(canvas)
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }
}
