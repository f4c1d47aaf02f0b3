/*
 * Fills a ViewPager with one page per attachment, built from its image URL and note. Each page's
 * view serves as its own key, so adding and removing pages is plain view work on the container.
 */
package com.app.medexaapp.uiProvider.send

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.app.medexaapp.data.model.attach.SliderModal
import com.app.medexaapp.databinding.SliderAttachItemBinding
import com.bumptech.glide.Glide

/**
 * Pages through the attachments in the zoom dialog, one image with its note per page.
 */
class SliderAdapter(val context: Context, val items: ArrayList<SliderModal>) : PagerAdapter() {

    override fun getCount() = items.size

    /**
     * instantiateItem returns the page's root view as its key, so a page matches only its own
     * view.
     */
    override fun isViewFromObject(view: View, `object`: Any) = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Inflated without attaching, then added by hand below, because PagerAdapter expects the
        // adapter itself to add the page to the container.
        val binding = SliderAttachItemBinding.inflate(LayoutInflater.from(context), container, false)
        Glide.with(context).load(items[position].imgUrl).fitCenter().into(binding.sliderImage)
        binding.sliderNote.text = items[position].note
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The key is the root view added in instantiateItem, so removing it takes the whole page
        // off.
        container.removeView(`object` as View)
    }
}
