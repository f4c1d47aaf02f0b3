/*
 * Shows a list of dependents in a RecyclerView and opens a card dialog for the row that is tapped.
 * Each row gets its text in the current language, a circular photo and a click listener. The
 * dialog fills its views from the item, draws a CODE_128 barcode of the subscriber id, and asks
 * the view model for card text. observeDesc then writes that text in when the fragment-scoped live
 * data delivers it. The scan button stores the dependent's subscriber id in CacheManager before it
 * launches the scanner, so whatever handles the result can read it.
 */
package com.app.medexaapp.ui.home.adapter

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.app.medexaapp.R
import com.app.medexaapp.data.model.dependenceis.DependenciesResponse
import com.app.medexaapp.data.network.Resource
import com.app.medexaapp.data.network.RetrofitMangerCaller
import com.app.medexaapp.databinding.DependItemTwoBinding
import com.app.medexaapp.manager.CacheManager
import com.app.medexaapp.ui.customeView.LoaderImageView
import com.app.medexaapp.ui.home.HomeFragment
import com.app.medexaapp.ui.home.HomeViewModel
import com.app.medexaapp.ui.utlis.visible
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException

import java.util.ArrayList

/**
 * Row count and binding both index straight into items, so the list passed in decides what is
 * shown.
 */
class DependenciesTwoBindingAdapter(
    val fragment: HomeFragment,
    private val items: ArrayList<DependenciesResponse>,
    val context: Context,
    val viewModel: HomeViewModel,
    val progressBar: ProgressBar,
    val scanQRCode: ActivityResultLauncher<Nothing?>,
) : RecyclerView.Adapter<DependenciesTwoBindingAdapter.ViewHolder>() {
    /**
     * Overwritten on every bind, so it holds the flag of the row bound last, not of any particular
     * row.
     */
    private var enablity = false
    private var mYear = 0
    private var mMonth = 0
    private var mDay = 0
    /**
     * Holds the barcode of the dialog opened most recently.
     */
    private var myBitmap: Bitmap? = null
    /**
     * Requested barcode size in pixels: 2000 wide by 264 high, a wide short strip that suits a
     * linear code.
     */
    private val size_width = 2000
    private val size_height = 264
    private var repository = RetrofitMangerCaller()
    private var mHour = 0
    private var mMinute = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        return ViewHolder(DependItemTwoBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    inner class ViewHolder(val binding: DependItemTwoBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bind(item: DependenciesResponse) {
            // Bindings are executed at once so that a recycled row shows the new item's values in
            // this pass and not on a later frame.
            binding.model = item
            binding.viweModel = viewModel
            binding.manager = CacheManager.instance
            binding.executePendingBindings()

            // The !! throws if the item has no enabled flag.
            enablity = item.isEnabled!!
            // Language 1 selects the E-suffixed fields and any other value selects the A-suffixed
            // ones. substring(0, 10) keeps the date part, so "1990-05-12T00:00:00" becomes
            // "1990-05-12". A birth date shorter than ten characters throws.
            if (CacheManager.instance.lang == 1) {
                binding.detailsTxt.text =
                    "${item.gendeRE.toString()} - ${item.birtHDATE!!.substring(0, 10)}"
            } else {
                binding.detailsTxt.text =
                    "${item.gendeRA.toString()} - ${item.birtHDATE!!.substring(0, 10)}"
            }

            // The photo is cropped to a circle, and DiskCacheStrategy.ALL caches both the source
            // and the transformed image.
            Glide.with(context)
                .load(item.subsImage)
                .circleCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.rowCommentUserImage)

            // The click makes the same language choice as the row. A null birth date becomes the
            // text "null", and subSID goes through toInt so it is shown in integer form.
            binding.card.setOnClickListener {
                if (CacheManager.instance.lang == 1)
                    zoomPhoto(
                        item.subsImage.toString(),
                        item.desCE1.toString(),
                        item.birtHDATE?.substring(0, 10).toString(),
                        item.namEE.toString(),
                        item.subSID!!.toInt().toString(),
                        item.gendeRE.toString(),
                        item.isEnabled!!,
                        item.nationaLNO.toString(),
                        item
                    )
                else
                    zoomPhoto(
                        item.subsImage.toString(),
                        item.desCA1.toString(),
                        item.birtHDATE?.substring(0, 10).toString(),
                        item.namEA.toString(),
                        item.subSID!!.toInt().toString(),
                        item.gendeRA.toString(),
                        item.isEnabled!!,
                        item.nationaLNO?.toString()
                            ?: null.toString(),
                        item
                    )
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun zoomPhoto(
        url: String, typeZoom: String, birthdayZoom: String, nameZoom: String,
        subsId: String, gender: String, isEnabled: Boolean,
        natNoValue: String, item: DependenciesResponse,
    ) {
        // The dialog is shown before its views are looked up. The window's background is made
        // transparent so only the layout's own shape is visible.
        val dialog = Dialog(context)
        dialog.setContentView(R.layout.zoom_photo_dialog)
        val window: Window = dialog.window!!
        window.setBackgroundDrawableResource(android.R.color.transparent)
        window.setGravity(Gravity.CENTER)
        dialog.show()

        val name = dialog.findViewById<TextView>(R.id.textView8)
        val birth = dialog.findViewById<TextView>(R.id.birthdate)
        val type = dialog.findViewById<TextView>(R.id.type)
        val nationalNo = dialog.findViewById<TextView>(R.id.natNo)
        val photo = dialog.findViewById(R.id.ZoomPhoto) as LoaderImageView
        val qr = dialog.findViewById<ImageView>(R.id.imageView4)
        val subsIDCode = dialog.findViewById<TextView>(R.id.numInsurance)
        val degree = dialog.findViewById<TextView>(R.id.degreeTxt)
        val scanId = dialog.findViewById<ConstraintLayout>(R.id.scanQrCode2)
        val desc = dialog.findViewById<TextView>(R.id.coverd_txt)

        try {
            // Only disabled dependents get the scan option; for enabled ones it is hidden.
            if (!isEnabled)
                scanId.visibility = View.VISIBLE
            else
                scanId.visibility = View.GONE
        } catch (e: Exception) {
        }

        name.text = nameZoom
        birth.text = birthdayZoom
        type.text = typeZoom
        subsIDCode.text = subsId

        photo.loadDefaultImage()
        photo.setImageUrl(url)
        photo.loadImageFromUrl()

        degree.text = gender
        nationalNo.text = natNoValue
        // If encoding throws WriterException, bitmap stays null and the QR view keeps its layout
        // image.
        var bitmap: Bitmap? = null
        try {
            bitmap = createImage(subsId.toString())
            myBitmap = bitmap
        } catch (e: WriterException) {
            e.printStackTrace()
        }

        if (bitmap != null && qr != null) {
            qr.setImageBitmap(bitmap)
        }

        // Clearing the owner flag and storing this subsId first lets the scan result be tied to
        // this dependent. The launcher takes Nothing?, so null is its only input.
        scanId.setOnClickListener {
            CacheManager.instance.setIsAccountOwner(false)
            CacheManager.instance.setcurrentDependencySubsID(subsId)
            scanQRCode.launch(null)
        }

        // hoFID and subSID pass through toInt. The !! throws if either is null.
        viewModel.P_GET_CARD_TXT(
            item.cnTID.toString(),
            item.hoFID!!.toInt().toString(),
            item.subSID!!.toInt().toString(),
            item.degreEID.toString(),
        )


        observeDesc(desc)

    }


    /**
     * Removing the fragment's earlier observers first means only this dialog's TextView is
     * updated. Without it, every dialog ever opened would keep writing to its own stale view.
     */
    private fun observeDesc(desc: TextView) {
        viewModel.P_GET_CARD_TXTSingleLiveData.removeObservers(fragment)
        viewModel.P_GET_CARD_TXTSingleLiveData.observe(fragment) {
            when (it) {
                is Resource.Success -> {
                    // Removing the observers after the first success stops later values from
                    // reaching a dialog that is already closed. Failure and other states leave the
                    // observer in place.
                    viewModel.P_GET_CARD_TXTSingleLiveData.removeObservers(fragment)
                    // An empty first p_RETURN hides the text view. response[0] throws if the list
                    // is empty.
                    if (it.value.response[0].p_RETURN.toString().isEmpty()) {
                        desc.visible(false)
                    } else {
                        desc.text = it.value.response[0].p_RETURN.toString()

                    }
                }
                is Resource.Failure -> {
                }
                else -> {
                    Log.d("", "")
                }
            }
        }
    }

    /**
     * Encodes the message as a CODE_128 barcode and copies the BitMatrix into an ARGB_8888 bitmap,
     * black where a bit is set and white elsewhere. Width and height are read from the matrix
     * rather than taken from the requested size.
     */
    @Throws(WriterException::class)
    fun createImage(message: String): Bitmap {
        val QRCodeWriter = MultiFormatWriter().encode(
            message, BarcodeFormat.CODE_128, size_width, size_height
        )
        val bitMatrix = QRCodeWriter
        val bitMatrixWidth = bitMatrix.width
        val bitMatrixHeight = bitMatrix.height
        val pixels = IntArray(bitMatrixWidth * bitMatrixHeight)
        for (y in 0 until bitMatrixHeight) {
            // Pixels are stored row by row, so with width 2000 the pixel (5, 2) lands at index 2 ×
            // 2000 + 5 = 4005.
            val offset = y * bitMatrixWidth
            for (x in 0 until bitMatrixWidth) {
                pixels[offset + x] =
                    if (bitMatrix[x, y]) Color.BLACK else Color.WHITE
            }
        }
        val bitmap = Bitmap.createBitmap(
            bitMatrixWidth, bitMatrixHeight,
            Bitmap.Config.ARGB_8888
        )
        // One bulk setPixels call with stride equal to the width writes every row at once.
        bitmap.setPixels(pixels, 0, bitMatrixWidth, 0, 0, bitMatrixWidth, bitMatrixHeight)
        return bitmap
    }
}
