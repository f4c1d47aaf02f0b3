/*
 * Stand-in for ImageSlider of ImageSlideshow (com.github.denzcoskun:ImageSlideshow), which the Maven
 * registry does not serve. Shows the images of setImageList in turn, one every second while the view is
 * attached, and reports a tap on the shown image to the ItemClickListener. Only what the app calls.
 */
package com.denzcoskun.imageslider

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import com.denzcoskun.imageslider.constants.ScaleTypes
import com.denzcoskun.imageslider.interfaces.ItemClickListener
import com.denzcoskun.imageslider.models.SlideModel

class ImageSlider @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val image = ImageView(context)
    private val handler = Handler(Looper.getMainLooper())
    private var slides: List<SlideModel> = emptyList()
    private var position = 0
    private var clickListener: ItemClickListener? = null
    private val next = object : Runnable {
        override fun run() {
            if (slides.size > 1) show((position + 1) % slides.size)
            handler.postDelayed(this, PERIOD_MS)
        }
    }

    init {
        addView(image, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        image.setOnClickListener { if (slides.isNotEmpty()) clickListener?.onItemSelected(position) }
    }

    fun setImageList(imageList: List<SlideModel>) {
        slides = ArrayList(imageList)
        if (slides.isNotEmpty()) show(0)
    }

    fun setItemClickListener(itemClickListener: ItemClickListener) {
        clickListener = itemClickListener
    }

    private fun show(index: Int) {
        position = index
        val slide = slides[index]
        image.scaleType = if (slide.scaleType == ScaleTypes.FIT) ImageView.ScaleType.FIT_XY else ImageView.ScaleType.CENTER_INSIDE
        slide.imagePath?.let { image.setImageResource(it) }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        handler.postDelayed(next, PERIOD_MS)
    }

    override fun onDetachedFromWindow() {
        handler.removeCallbacks(next)
        super.onDetachedFromWindow()
    }

    private companion object {
        const val PERIOD_MS = 1000L
    }
}
