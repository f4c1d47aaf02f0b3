/*
 * Shows a list of dependents in a RecyclerView and opens dialogs to view a dependent's card,
 * enable or disable the dependent, or change admin status. Each row's switches open a confirmation
 * dialog, and the dialog sends a request through the repository on an io thread, observed on the
 * main thread. On success the new flag is written into the shared items list and the row's views
 * are changed directly. On failure the switch is reset through the isChecked callback, or the row
 * is drawn again with notifyItemChanged. The progressBar passed in is shared by all rows and
 * dialogs, and the enablity field is shared by all rows.
 */
package com.app.medexaapp.ui.home.adapter

import android.Manifest
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Handler
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView

import com.app.medexaapp.R
import com.app.medexaapp.data.common.Constants
import com.app.medexaapp.data.model.dependenceis.DependenciesResponse
import com.app.medexaapp.data.network.Resource
import com.app.medexaapp.data.network.RetrofitMangerCaller
import com.app.medexaapp.databinding.DependItemBinding
import com.app.medexaapp.manager.CacheManager
import com.app.medexaapp.ui.App
import com.app.medexaapp.ui.customeView.LoaderImageView
import com.app.medexaapp.ui.home.HomeFragment
import com.app.medexaapp.ui.home.HomeViewModel
import com.app.medexaapp.ui.utlis.visible
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.rejowan.cutetoast.CuteToast

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Calendar
import java.util.Locale

/**
 * hofStatus is compared with the string "false" in bind, and any other value shows the management
 * controls; scanQRCode is launched with null from the card dialog.
 */
class DependenciesBindingAdapter(private val items: ArrayList<DependenciesResponse>,
                                 val context: Context,
                                 val hofStatus: String,
                                 val viewModel: HomeViewModel,
                                 val fragment:HomeFragment,
                                 val progressBar: ProgressBar,
                                 val scanQRCode: ActivityResultLauncher<Nothing?>
) : RecyclerView.Adapter<DependenciesBindingAdapter.ViewHolder>() {

    /**
     * Holds the barcode from the most recent successful createImage call in zoomPhoto; because it
     * is lateinit, reading it before any success would throw.
     */
    private lateinit var myBitmap: Bitmap
    /**
     * Requested barcode size in pixels, passed to MultiFormatWriter; createImage reads the real
     * size back from the returned matrix instead of assuming these values.
     */
    private val size_width = 2000
    private val size_height = 264
    private var repository: RetrofitMangerCaller = RetrofitMangerCaller()
    /**
     * Set from the current date each time the date field is tapped, and used only as the date
     * picker's starting date.
     */
    private var mYear = 0
    private var mMonth = 0
    private var mDay = 0
    private var mHour = 0
    private var mMinute = 0
    /**
     * Null until setClickListenerOutGoing is called; when set, it is notified on every change of a
     * row's enable switch, before any dialog logic runs.
     */
    private var mClickListener: ItemClickListener? = null
    /**
     * One flag for the whole adapter: every bind overwrites it with that row's isEnabled, and
     * request callbacks set it too, so it reflects the last row bound or the last reply, not a
     * given row.
     */
    private var enablity: Boolean = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(DependItemBinding.inflate(LayoutInflater.from(parent!!.context)))
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Rows are always drawn from items, which the request callbacks change in place, so
     * notifyItemChanged redraws a row from its updated flags.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    inner class ViewHolder(val binding: DependItemBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Runs executePendingBindings first so the data-bound layout shows the model before the
         * manual visibility changes below. Listeners are set again on every bind, so a recycled
         * holder's listeners capture the item it now shows.
         */
        fun bind(item: DependenciesResponse) {
            binding.model = item
            binding.viweModel = viewModel
            binding.manager = CacheManager.getInstance()
            binding.executePendingBindings()
            // A null isEnabled throws here, before any view is changed.
            enablity = item.isEnabled!!

            // A lang of 1 selects the fields ending in E; any other value selects those ending in
            // A. Only the first ten characters of birtHDATE are shown, so a null or shorter value
            // throws.
            if (CacheManager.getInstance().lang == 1) {
                binding.detailsTxt.text = "${item.gendeRE} - ${item.birtHDATE!!.substring(0, 10)}"
            } else {
                binding.detailsTxt.text = "${item.gendeRA} - ${item.birtHDATE!!.substring(0, 10)}"
            }

            //check hof Status
            if (hofStatus == "false") {
                visible(binding.hofDTLContainer, false)
                visible(binding.AdminContainer, false)
                visible(binding.enableBtn, false)
                visible(binding.enableContainer, false)
            } else {
                visible(binding.hofDTLContainer, true)
                val age = item.birtHDATE?.substring(0, 4)
                age.toString()
                visible(binding.enableContainer, true)
                // The admin container is shown only for dependents that are already enabled.
                if (item.isEnabled == false) visible(
                    binding.AdminContainer,
                    false
                ) else visible(binding.AdminContainer, true)
                binding.enableBtn.visibility = (View.VISIBLE)
            }

            // Glide loads subsImage as a circle and caches both source and transformed images on
            // disk.
            Glide.with(context).load(item.subsImage).circleCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.rowCommentUserImage)

            // Both branches pass the same fields except that description, name and gender follow
            // the language. subSID goes through toInt before becoming text, so any fractional part
            // is dropped.
            binding.card.setOnClickListener {
                if (CacheManager.getInstance().lang == 1) {
                    zoomPhoto(
                        item.subsImage.toString(),
                        item.desCE1.toString(),
                        item.birtHDATE?.substring(0, 10).toString(),
                        item.namEE.toString(),
                        item.subSID!!.toInt().toString(),
                        item.gendeRE.toString(),
                        item.isEnabled!!,
                        item.nationaLNO!!.toString(),
                        item
                    )
                } else {
                    zoomPhoto(
                        item.subsImage.toString(),
                        item.desCA1.toString(),
                        item.birtHDATE?.substring(0, 10).toString(),
                        item.namEA.toString(),
                        item.subSID!!.toInt().toString(),
                        item.gendeRA.toString(),
                        item.isEnabled!!,
                        item.nationaLNO!!.toString(),
                        item
                    )
                }
            }

            // This listener also fires when code sets isChecked. The external listener is told
            // every time, but dialogs open only while the switch is pressed, so the resets made
            // through the isChecked callbacks do not reopen a dialog.
            binding.enableBtn.setOnCheckedChangeListener { buttonView, isChecked ->
                if (mClickListener != null) {
                    mClickListener!!.onItemClickOutGoing(adapterPosition, item, buttonView)
                }

                // Turning the switch on opens statusDialog only for a disabled item, and turning
                // it off opens confirmDisabled only for an enabled one. The callback sets the
                // switch to the final state and hides the shared progress bar.
                if (buttonView.isPressed && isChecked) {
                    if (item.isEnabled == false) {
                        statusDialog(
                            item.mobilEPHONE.toString(),
                            bindingAdapterPosition,
                            item.subSID?.toInt().toString(),
                            item.hoFID?.toInt().toString(),
                            binding.AdminContainer,
                            binding.enableBtn,
                            item.nationaLNO.toString(),
                            item.nationalitYE.toString(),
                            isChecked = { state ->
                                binding.enableBtn.isChecked = state
                                progressBar.visibility = View.GONE
                            },
                        )
                    }

                } else if (buttonView.isPressed && !isChecked) {
                    if (item.isEnabled == true) {
                        confirmDisabled(
                            bindingAdapterPosition,
                            item.subSID?.toInt().toString(),
                            item.hoFID?.toInt().toString(),
                            binding.AdminContainer,
                            binding.enableBtn,
                            binding.makeAdminBtn,
                            isChecked = { state ->
                                binding.enableBtn.isChecked = state
                                progressBar.visibility = View.GONE
                            },
                        )
                    }
                }
            }

            // Both branches run the same code: confirmDialog decides the new value from the stored
            // isAdmin, not from the switch. Here position is the holder's own position property,
            // read at tap time.
            binding.makeAdminBtn.setOnCheckedChangeListener { buttonView, isChecked ->
                if (buttonView!!.isPressed && isChecked) {
                    visible(progressBar, true)
                    confirmDialog(
                        position,
                        item.isAdmin!!,
                        item.subSID!!.toInt().toString(),
                        isChecked = { state ->
                            binding.makeAdminBtn.isChecked = state
                            visible(progressBar, false)
                        },
                    )
                } else if (buttonView.isPressed && !isChecked) {
                    visible(progressBar, true)
                    confirmDialog(
                        position,
                        item.isAdmin!!,
                        item.subSID!!.toInt().toString(),
                        isChecked = { state ->
                            binding.makeAdminBtn.isChecked = state
                            visible(progressBar, false)
                        },
                    )
                }
            }
        }
    }

    /**
     * Shows the dependent's card in a dialog: text fields, photo, a barcode of subsId, the
     * coverage dates and the full number. It also asks the view model for the card text and lets a
     * disabled dependent start a scan.
     */
    fun zoomPhoto(
        url: String,
        typeZoom: String,
        birthdayZoom: String,
        nameZoom: String,
        subsId: String,
        gender: String,
        isEnabled: Boolean,
        natNoValue: String,
        item: DependenciesResponse,
    ) {

        // The content view must be set before findViewById below. Showing the dialog first only
        // changes when the views become visible.
        val dialog = Dialog(context)
        dialog.setContentView(R.layout.zoom_photo_dialog)

        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window!!.setGravity(Gravity.CENTER)
        dialog.show()

        val name = dialog.findViewById<TextView>(R.id.textView8)
        val birthday = dialog.findViewById<TextView>(R.id.birthdate)
        val type = dialog.findViewById<TextView>(R.id.type)
        val natNo = dialog.findViewById<TextView>(R.id.natNo)
        val imagePhoto = dialog.findViewById<LoaderImageView>(R.id.ZoomPhoto)
        val QRCode = dialog.findViewById<ImageView>(R.id.imageView4)
        val numInsurance = dialog.findViewById<TextView>(R.id.numInsurance)
        val gendetTxt = dialog.findViewById<TextView>(R.id.degreeTxt)
        val scanQrCode = dialog.findViewById<ConstraintLayout>(R.id.scanQrCode2)
        val descTxt = dialog.findViewById<TextView>(R.id.coverd_txt)
        val expireTxt = dialog.findViewById<TextView>(R.id.expireTxt)
        val ful_no = dialog.findViewById<TextView>(R.id.fulNo)

        // The scan area is shown only for disabled dependents; any exception here, such as a
        // missing view, is caught and ignored.
        try {
            if (isEnabled) scanQrCode.visibility = View.GONE else scanQrCode.visibility = View.VISIBLE
        } catch (e: Exception) {
        }

        name.text = nameZoom
        birthday.text = birthdayZoom
        type.text = typeZoom
        numInsurance.text = subsId
        // The placeholder is set first, then the url, and only then is the load started.
        imagePhoto.loadDefaultImage()
        imagePhoto.setImageUrl(url)
        imagePhoto.loadImageFromUrl()
        gendetTxt.text = gender
        natNo.text = natNoValue

        // If encoding throws WriterException, bitmap stays null and the barcode view keeps its
        // layout image.
        var bitmap: Bitmap?
        bitmap = null
        try {
            bitmap = createImage(subsId.toString())
            myBitmap = bitmap
        } catch (e: WriterException) {
            e.printStackTrace()
        }
        if (bitmap != null) {
            QRCode?.setImageBitmap(bitmap)
        }
        // Only the first ten characters of each date are shown; a null date prints as "null"
        // through the string template.
        expireTxt.text =
            "${item.starTDATE?.substring(0, 10)} - ${item.enDDATE?.substring(0, 10)}"
        // The parts are truncated to Int and joined with "*", with a trailing space; for example
        // cnTID 3, hoFID 45 and subSID 2 give "3*45*2 ".
        ful_no.text = "${item.cnTID!!.toInt()}*${item.hoFID!!.toInt()}*${item.subSID!!.toInt()} "

        // The request is started before observeDesc attaches its observer, and the reply fills
        // descTxt in this dialog.
        viewModel.P_GET_CARD_TXT(item.cnTID.toString(), item.hoFID!!.toInt().toString(),
            item.subSID!!.toInt().toString(), item.degreEID.toString()
        )
        observeDesc(descTxt)

        // CacheManager records the owner flag as false and the dependent's subsId before the scan
        // starts. Without Play services, API 23 and above asks the fragment for camera and storage
        // permission with request code 50; older versions do nothing.
        scanQrCode.setOnClickListener {
            CacheManager.getInstance().setIsAccountOwner(false)
            CacheManager.getInstance().setcurrentDependencySubsID(subsId)
            if (isGMSAvailable()) {
                scanQRCode.launch(null)
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                fragment.requestPermissions(
                    arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE),
                    50
                )
            }
        }
    }

    /**
     * Collects a mobile number and a birth date for a disabled dependent, then calls changeStatus
     * with "true". The dialog can be closed only through its two buttons.
     */
    fun statusDialog(
        phoneDependent: String, position: Int, subsId: String, HOFID: String,
        container: RelativeLayout, enableBtn: CheckBox, nationalNo: String, nationality: String,
        isChecked: (isChecked: Boolean) -> Unit,
    ) {

        val dialog = Dialog(context)
        dialog.setContentView(R.layout.change_status_dialog)

        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window!!.setGravity(Gravity.CENTER)
        dialog.show()

        val delTxt = dialog.findViewById<EditText>(R.id.editTextTextPassword)
        val delTxt2 = dialog.findViewById<TextView>(R.id.editTextTextPasswordConfirm)
        val dialogDetails = dialog.findViewById<TextView>(R.id.textView9)
        val submitBtn = dialog.findViewById<Button>(R.id.submitBtn)
        val cancelBtn = dialog.findViewById<Button>(R.id.cancelChangeStatusBtn)
        // Sent as is if the user never picks a date.
        var dob = "07/30/1990"

        // The picker starts at today. Its month is 0-based, so one is added. For day 5 of month
        // index 2, the field shows "5-3-<year>" and dob becomes "03/05/<year>": month first,
        // zero-padded, with the US locale so the digits are ASCII.
        delTxt2.setOnClickListener {
            val c: Calendar = Calendar.getInstance()
            mYear = c.get(Calendar.YEAR)
            mMonth = c.get(Calendar.MONTH)
            mDay = c.get(Calendar.DAY_OF_MONTH)
            val datePickerDialog = DatePickerDialog(
                context,
                { view, year, monthOfYear, dayOfMonth ->
                    delTxt2.setText(dayOfMonth.toString() + "-" + (monthOfYear + 1) + "-" + year)
                    dob = String.format(Locale.US, "%02d/%02d/%04d", monthOfYear + 1, dayOfMonth, year)
                },
                mYear,
                mMonth,
                mDay
            )
            datePickerDialog.show()
        }

        // Started when the dialog opens; its result is not read in this method.
        viewModel.checkNationalId(nationalNo, nationality)

        // The progress bar is shown before validation. The number must be 10 to 14 characters
        // long, and a shorter one, including an empty one, sets an error on the field and sends
        // nothing.
        submitBtn.setOnClickListener {
            visible(progressBar, true)
            if (delTxt.length() < 10 || delTxt.text.isNullOrEmpty() || delTxt.length() > 14) {
                delTxt.error = context.getString(R.string.phone_number_error)
                return@setOnClickListener
            } else {
                // changeStatus only starts the request. The dialog closes and isChecked(true)
                // keeps the switch on at once, and the caller's callback hides the progress bar;
                // the reply is handled later in changeStatus.
                changeStatus(
                    position,
                    subsId,
                    HOFID,
                    "true",
                    dob,
                    delTxt.text.toString().trim(),
                    container
                )
                dialog.cancel()
                isChecked(true)
            }
        }

        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)

        // Turns the switch off directly, then through the callback, which also hides the shared
        // progress bar.
        cancelBtn.setOnClickListener {
            enableBtn.isChecked = false
            enableBtn.isActivated = false
            dialog.cancel()
            isChecked(false)
            progressBar.visibility = View.GONE
        }
    }

    /**
     * Confirms disabling a dependent. Cancel turns the switch back on. Submit sends the request,
     * closes the dialog and reports false at once, without waiting for the reply.
     */
    fun confirmDisabled(
        position: Int,
        subsId: String,
        hoFID: String,
        container: RelativeLayout,
        enableBtn: CheckBox,
        adminCheckBox: CheckBox,
        isChecked: (isChecked: Boolean) -> Unit
    ) {
        val dialog = Dialog(context)
        dialog.setContentView(R.layout.confirm_set_disable)

        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window!!.setGravity(Gravity.CENTER)
        dialog.show()

        val submitBtn = dialog.findViewById<Button>(R.id.submitBtn)
        val cancelBtn = dialog.findViewById<Button>(R.id.cancelBtn)
        cancelBtn.setOnClickListener {
            dialog.cancel()
            enableBtn.isChecked = true
            enableBtn.isActivated = true
            isChecked(true)
        }
        submitBtn.setOnClickListener {
            visible(progressBar, true)
            // The platform string sent with the request is "android" when Play services are
            // available and "hawaii" otherwise.
            val platform = if (isGMSAvailable()) {
                "android"
            } else {
                "hawaii"
            }
            // On success, setDisabled passes true and the item's isAdmin becomes false; on failure
            // the switch is turned back on through isChecked(true).
            setDisabled(subsId, hoFID, false, position, container, adminCheckBox, platform, result = {
                if (it) items[position].isAdmin = !it else isChecked(true)
            })
            // The progress bar is hidden after 600 ms whatever the request's outcome; Handler()
            // uses the looper of the click thread.
            Handler().postDelayed({
                visible(progressBar, false)
            }, 600)
            dialog.cancel()
            isChecked(false)
        }
    }

    /**
     * Only ConnectionResult.SUCCESS counts as available; any other status, such as missing or out
     * of date, returns false.
     */
    fun isGMSAvailable(): Boolean {
        val googleAPI = GoogleApiAvailability.getInstance()
        val result = googleAPI.isGooglePlayServicesAvailable(App.getInstance())
        return result == ConnectionResult.SUCCESS
    }

    fun setDisabled(
        subsId: String,
        HOFID: String,
        isEnable: Boolean,
        position: Int,
        container: RelativeLayout,
        adminCheckBox: CheckBox,
        DeviceType: String,
        result: (Boolean) -> Unit
    ) {
        // On error, result(false) is called so the caller can put the switch back on.
        // position is the index captured when the dialog opened.
        repository.initSetDisabled(subsId, HOFID, isEnable, DeviceType).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).distinctUntilChanged().subscribe({
                // position indexes items directly, so the list must not change while the request
                // is running. Setting adminCheckBox in code does not open the admin dialog,
                // because that listener needs the box to be pressed.
                items[position].isEnabled = false
                enablity = false
                result(true)
                visible(container, false)
                adminCheckBox.isChecked = false
                CuteToast.ct(context, context.getString(R.string.change_status),
                    Constants.SNACK_DURATION,
                    CuteToast.SUCCESS,
                    true).apply {
                    setGravity(Gravity.TOP, 0, 300)
                    show()
                }
            }) {
                result(false)
            }
    }

    fun changeStatus(
        position: Int,
        subsId: String,
        HOFID: String,
        isEnable: String,
        dob: String,
        mobile: String,
        container: RelativeLayout,
    ) {

        // On success the item is enabled and its admin controls are shown. On error the row is
        // drawn again from the item, which is still disabled, and the error is shown.
        repository.initSetEnable(subsId, HOFID, isEnable, dob, mobile).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).distinctUntilChanged().subscribe({
                // enablity is set for the whole adapter, not only for this row.
                enablity = true
                items[position].isEnabled = true
                visible(container, true)
                visible(progressBar, false)
                CuteToast.ct(context, context.getString(R.string.change_status),
                    Constants.SNACK_DURATION,
                    CuteToast.SUCCESS,
                    true).apply {
                    setGravity(Gravity.TOP, 0, 300)
                    show()
                }
            }) {
                visible(progressBar, false)
                notifyItemChanged(position)
                // Shows the error's message, or a fixed text when the error has none.
                CuteToast.ct(context, it.message ?: "request failed", Constants.SNACK_DURATION, CuteToast.ERROR, true).apply {
                    setGravity(Gravity.TOP, 0, 300)
                    show()
                }
            }
    }

    /**
     * Confirms an admin change; submit always requests the opposite of the stored isAdmin. Cancel
     * passes the stored value back so the switch returns to it. Submit does not call isChecked, so
     * the progress bar stays until changeAdminStatus hides it.
     */
    fun confirmDialog(
        position: Int,
        isAdmin: Boolean,
        subsId: String,
        isChecked: (isChecked: Boolean) -> Unit
    ) {

        val dialog = Dialog(context)
        dialog.setContentView(R.layout.confirm_admin)

        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window!!.setGravity(Gravity.CENTER)
        dialog.show()

        val submitBtn = dialog.findViewById<Button>(R.id.submitBtn)
        val cancelBtn = dialog.findViewById<Button>(R.id.cancelAdminBtn)
        val closeBtn = dialog.findViewById<ImageView>(R.id.closeBtn)

        cancelBtn.setOnClickListener {
            isChecked(isAdmin)
            dialog.cancel()
            progressBar.visibility = View.GONE
        }

        submitBtn.setOnClickListener {
            if (!isAdmin) {
                changeAdminStatus(position, subsId, true)
                dialog.cancel()
            } else {
                changeAdminStatus(position, subsId, false)
                dialog.cancel()
            }
        }
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
    }

    fun changeAdminStatus(position: Int, subsId: String, isAdmin: Boolean) {

        // A success=false reply or an error sets the stored flag back to its value before the
        // request and draws the row again from it. A null success throws inside the callback.
        repository.initSetAdmin(subsId, isAdmin).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).distinctUntilChanged().subscribe(
                { ItemSetIsAdmin ->
                    if (ItemSetIsAdmin.success!!) {
                        // The switch already shows the new value from the user's tap, so the row
                        // is not redrawn; only the stored flag and the progress bar change.
                        items[position].isAdmin = isAdmin
                        visible(progressBar, false)
                        CuteToast.ct(context, context.getString(R.string.change_status),
                            Constants.SNACK_DURATION,
                            CuteToast.SUCCESS,
                            true).apply {
                            setGravity(Gravity.TOP, 0, 300)
                            show()
                        }
                    } else {
                        items[position].isAdmin = !isAdmin
                        progressBar.visibility = View.GONE
                        notifyItemChanged(position)
                    }
                }) {
                items[position].isAdmin = !isAdmin
                visible(progressBar, false)
                notifyItemChanged(position)
            }
    }

    /**
     * Observes with the fragment as owner. The first Success removes every observer this fragment
     * has on that LiveData, older dialogs' observers included, so each card dialog gets one reply.
     * The text comes from the first element of response, which throws if the list is empty. An
     * empty text hides the view; a null value becomes "null" and is shown. Failure is ignored and
     * other states only log.
     */
    private fun observeDesc(desc: TextView) {
        viewModel.P_GET_CARD_TXTSingleLiveData.observe(fragment) {
            when (it) {
                is Resource.Success -> {
                    viewModel.P_GET_CARD_TXTSingleLiveData.removeObservers(fragment)
                    val cardText = it.value.response[0].p_RETURN.toString()
                    if (cardText.isEmpty()) {
                        visible(desc, false)
                    } else {
                        desc.text = it.value.response[0].p_RETURN.toString()
                    }
                }
                is Resource.Failure -> {}
                else -> Log.d("", "")
            }
        }
    }

    /**
     * Sends the local broadcast action "notify" with the extra "value" set to "true"; only
     * receivers registered with LocalBroadcastManager for that action get it.
     */
    fun notifyRv() {
        val intent = Intent("notify")
        intent.putExtra("value", "true")
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }

    /**
     * Encodes value as a CODE_128 barcode and draws each set module as opaque black (-0x1000000)
     * and every other pixel as opaque white (-0x1). Pixels are stored row by row, so with width
     * 2000 the point x 3, y 1 goes to index 2003. Content that CODE_128 cannot encode throws
     * WriterException.
     */
    @Throws(WriterException::class)
    fun createImage(value: String): Bitmap {
        val bitMatrix: BitMatrix
        bitMatrix =
            MultiFormatWriter().encode(value, BarcodeFormat.CODE_128, size_width, size_height)
        val width = bitMatrix.width
        val height = bitMatrix.height
        val pixels = IntArray(width * height)
        for (y in 0 until height) {
            for (x in 0 until width) {
                if (bitMatrix[x, y]) pixels[y * width + x] = -0x1000000 else pixels[y * width + x] =
                    -0x1
            }
        }
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
        return bitmap
    }

    /**
     * Receives the holder's position, the row's item and the enable switch that changed.
     */
    interface ItemClickListener {
        fun onItemClickOutGoing(position: Int, item: DependenciesResponse?, view: View?)
    }

    /**
     * Replaces any earlier listener; the adapter keeps only one.
     */
    fun setClickListenerOutGoing(itemClickListener: ItemClickListener) {
        mClickListener = itemClickListener
    }
}
