/*
 * Shows attachment images in a list where each row fades and slides in, shows a shared checkbox,
 * opens a zoom slider when the image is tapped and asks for confirmation before a delete. The
 * adapter does not delete anything itself: a confirmed delete is passed, with its position and
 * item, to whatever ItemClickListener was registered. Tapping an image opens a pager dialog that
 * starts with the tapped image and then shows the others. Each page change redraws the dots, using
 * the size field that zoomPhoto sets on the adapter.
 */
package com.app.medexaapp.uiProvider.send

import android.app.Dialog
import android.content.Context
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.app.medexaapp.R
import com.app.medexaapp.data.model.attach.SliderModal
import com.app.medexaapp.data.model.provider.attach.GetAttachResponse
import com.app.medexaapp.data.network.RetrofitMangerCaller
import com.app.medexaapp.databinding.AttachItemBinding
import com.app.medexaapp.databinding.ConfirmDeleteBinding
import com.app.medexaapp.manager.CacheManager
import com.app.medexaapp.ui.utlis.setSafeOnClickListener
import com.app.medexaapp.ui.utlis.visible
import com.app.medexaapp.uiProvider.icd.IcdListBindingAdapter
import com.bumptech.glide.Glide

class AttachListBindingAdapter(
    val items: MutableList<GetAttachResponse>,
    val context: Context,
    var isSubs: Boolean
) :
    RecyclerView.Adapter<AttachListBindingAdapter.ViewHolder>() {

    /**
     * Stays null until setClickListenerAttach is called; until then a confirmed delete only closes
     * the dialog.
     */
    private var clickListener: ItemClickListener? = null
    private var lastClickTime: Long = 0
    private val repository = RetrofitMangerCaller()
    lateinit var Holder: ViewHolder
    /**
     * Each bind call overwrites this, so it always holds the binding of the row bound most
     * recently.
     */
    lateinit var v: AttachItemBinding
    lateinit var dots: Array<TextView?>
    private var dotsLL: LinearLayout? = null
    /**
     * Slide count of the most recent zoom dialog, which viewListener reads when a page is
     * selected.
     */
    var size = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val b = AttachItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        // The row starts fully transparent and 100 pixels lower, then animates into place over 500
        // ms. This runs only when a holder is created, so rebinding a recycled row does not
        // animate it again.
        b.root.apply {
            alpha = 0f
            translationY = 100f
            animate()
                .alpha(1f)
                .translationY(0f)
                .setDuration(500)
                .setInterpolator(AccelerateDecelerateInterpolator())
                .start()
        }

        return ViewHolder(b)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item)
    }

    inner class ViewHolder(val binding: AttachItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: GetAttachResponse) {

            v = binding
            binding.executePendingBindings()

            Glide.with(context).load(item.img).into(binding.constraintLayout93)
            // Checked only when flGSHARED equals the string "1"; any other value, null included,
            // leaves it unchecked.
            binding.checkBox.isChecked = item.flGSHARED == "1"
            binding.constraintLayout93.setSafeOnClickListener {
                zoomPhoto(items, item.img.toString(), item.note.toString())
            }
            v.deleteBtn.setSafeOnClickListener {

                // bindingAdapterPosition is read when the button is tapped, not when the row is
                // bound, so it gives the row's current position.
                confirmDelete(bindingAdapterPosition, item)
            }

            // Subscribed users and non-open visits cannot delete attachments
            if (isSubs || CacheManager.getInstance().getvstStatus() != 0) {
                v.deleteBtn.visible(false)

            }


        }

    }

    fun confirmDelete(
        position: Int,
        Data: GetAttachResponse,
    ) {

        val d = Dialog(context)
        IcdListBindingAdapter.dialogCustom = d
        val b = DataBindingUtil.inflate<ConfirmDeleteBinding>(
            d.layoutInflater,
            R.layout.confirm_delete, null, false
        )
        d.setContentView(b.root)
        d.show()

        d.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        d.window!!.setGravity(Gravity.CENTER)

        d.show()

        val deleteBtn = d.findViewById<Button>(R.id.submitDeleteBtn)
        val cancelBtn = d.findViewById<Button>(R.id.cancelBtn)

        // The listener is called before the dialog closes and gets the position captured when
        // delete was tapped.
        deleteBtn.setSafeOnClickListener {
            clickListener?.onItemClickAttach(position, Data, it)
            d.cancel()

        }
        cancelBtn.setSafeOnClickListener { d.cancel() }
        // A touch outside the dialog does not close it, so the user has to choose one of the two
        // buttons.
        d.setCanceledOnTouchOutside(false)

    }

    fun zoomPhoto(
        data: MutableList<GetAttachResponse>,
        selectImg: String,
        CurrentNore: String
    ) {
        val dialog = Dialog(context)
        dialog.setContentView(R.layout.zoom_photo_dialog_attach)
        dialog.window!!
            .setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window!!.setGravity(Gravity.CENTER);
        dialog.show()
        val viewPager: ViewPager = dialog.findViewById(R.id.idViewPager)
        val sliderModalArrayList = ArrayList<SliderModal>()

        sliderModalArrayList.clear()
        // The tapped image goes first so the pager opens on it. For example, with images A, B and
        // C, tapping B gives the slides B, A, C.
        sliderModalArrayList.add(SliderModal("", CurrentNore, selectImg))

        for (i in items.indices) {
            // Images are matched by their string form, so every other entry with the same image as
            // the tapped one is left out.
            if (data[i].img.toString() != selectImg) {
                sliderModalArrayList.add(
                    SliderModal("", data[i].note.toString(), data[i].img.toString())
                )

            }
        }
        val adapter = SliderAdapter(context, sliderModalArrayList)

        viewPager.adapter = adapter
        // Saved on the adapter so the shared page listener can size the dot row.
        size = sliderModalArrayList.size
        viewPager.addOnPageChangeListener(viewListener)


    }

    /**
     * A single listener instance that every zoom dialog registers on its pager.
     */
    private var viewListener: ViewPager.OnPageChangeListener =
        object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Called only when the page changes, not for the page shown when the dialog first
                // opens.
                addDots(size, position)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        }

    private fun addDots(size: Int, pos: Int) {
        // Each call builds a new array of black dots and colours the one at pos purple; size 3
        // with pos 1 gives black, purple, black. The dots are added through a safe call on dotsLL,
        // so nothing is attached while it is null.
        dots = arrayOfNulls(size)
        for (i in 0 until size) {
            dots[i] = TextView(context)
            dots[i]!!.text = (Html.fromHtml("\u2022"))
            dots[i]!!.textSize = 35f
            dots[i]!!.setTextColor(context.resources.getColor(R.color.black))
            dotsLL?.addView(dots[i])
        }

        // With size 0 the array is empty, and indexing it at pos would throw.
        if (dots.isNotEmpty()) {
            dots[pos]!!.setTextColor(context.resources.getColor(R.color.purple_200))
        }
    }

    fun setClickListenerAttach(itemClickListener: ItemClickListener) {
        clickListener = itemClickListener
    }

    /**
     * Receives the position, item and clicked view of each delete the user has confirmed.
     */
    interface ItemClickListener {
        fun onItemClickAttach(position: Int, item: GetAttachResponse, view: View)

    }

}
