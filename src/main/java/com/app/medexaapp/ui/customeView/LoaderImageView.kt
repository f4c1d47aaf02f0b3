package com.app.medexaapp.ui.customeView

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.app.medexaapp.R
import com.bumptech.glide.Glide

/**
 * An image view that shows a placeholder until the image at its address has loaded.
 */
class LoaderImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {
    private var imageUrl: String? = null

    fun loadDefaultImage() = setImageResource(R.drawable.gray_background)

    fun setImageUrl(url: String?) {
        imageUrl = url
    }

    /** Does nothing while no address is set, so the placeholder stays. */
    fun loadImageFromUrl() {
        if (!imageUrl.isNullOrEmpty()) {
            Glide.with(this).load(imageUrl).placeholder(R.drawable.gray_background).into(this)
        }
    }
}
