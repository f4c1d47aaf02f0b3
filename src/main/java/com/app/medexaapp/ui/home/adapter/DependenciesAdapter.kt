/*
 * Shows each dependent as a card with name, gender and birth date, relation, photo and two
 * switches, one for enabled and one for admin. Tapping a switch opens a dialog: statusDialog to
 * enable, confirmDisabled to disable, or confirmDialog to toggle admin. Confirming calls
 * changeStatus, setDisabled or changeAdminStatus, each a repository request run on the io
 * scheduler and observed on the main thread. A successful request toasts the server's message,
 * then update refetches, redraws the row and sends a local "notify" broadcast; a failed one goes
 * through showRequestFailed. Tapping the card opens zoomPhoto, which shows the dependent's details
 * and a CODE_128 barcode of the subscriber id built by createImage.
 */
package com.app.medexaapp.ui.home.adapter

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Switch
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView

import com.app.medexaapp.R
import com.app.medexaapp.data.common.Constants
import com.app.medexaapp.data.model.dependenceis.DependenciesResponse
import com.app.medexaapp.data.network.RetrofitMangerCaller
import com.app.medexaapp.manager.CacheManager
import com.app.medexaapp.ui.customeView.LoaderImageView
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
 * items must be non-null: getItemCount and onBindViewHolder both read it with !!, so a null list
 * throws as soon as the RecyclerView asks for a count.
 */
class DependenciesAdapter(
    private val items: ArrayList<DependenciesResponse>?,
    val context: Context,
    val hofStatus: String
) : RecyclerView.Adapter<DependenciesAdapter.viewHolder>() {
    /**
     * A single repository instance serves every request the adapter makes: status, disable, admin
     * and refetch.
     */
    private var repository: RetrofitMangerCaller = RetrofitMangerCaller()
    /**
     * Reassigned on every bind and on each switch tap, so it points at the views of the row most
     * recently bound or tapped.
     */
    lateinit var Holder: viewHolder
    /**
     * mYear, mMonth and mDay are set to today's date each time the date field in statusDialog is
     * tapped, and they give the picker its starting date.
     */
    private var mYear: Int = 0
    private var mMonth: Int = 0
    private var mDay: Int = 0
    private var mHour: Int = 0
    private var mMinute: Int = 0
    /**
     * Holds the barcode bitmap from the most recent zoomPhoto call; each call replaces it.
     */
    private var myBitmap: Bitmap? = null
    private val size = 1000
    /**
     * Size in pixels asked of the barcode writer; createImage then reads the real size back from
     * the matrix rather than using these values.
     */
    private val size_width = 2000
    private val size_height = 264



    /**
     * lang 1 picks the E-suffixed name, gender and relation fields, and any other value picks the
     * A-suffixed ones. substring(0,10) keeps the first ten characters of the birth date, so
     * "1990-07-30T00:00:00" shows as "1990-07-30". A shorter string throws here, and a null date
     * prints as "null" in the concatenated text.
     */
    override fun onBindViewHolder(holder: viewHolder, position: Int) {
        val data = items!![position]
        Holder = holder

        if (CacheManager.getInstance().lang == 1) {
            holder.name.text = data.namEE
            holder.detailsTxt.text = data.gendeRE + " - " + data.birtHDATE?.substring(0,10)
            holder.realtion.text = data.desCE1
        } else {
            holder.name.text = data.namEA
            holder.detailsTxt.text = data.gendeRA + " - " + data.birtHDATE?.substring(0,10)
            holder.realtion.text = data.desCA1
        }


        // A null flag falls into the else branch, so it shows as enabled. Both branches set
        // isActivated and isChecked, so a recycled holder never keeps the previous row's state.
        if (data.isEnabled == false) {
            holder.enableBtn.isActivated = false
            holder.enableBtn.isChecked = false
        } else {
            holder.enableBtn.isActivated = true
            holder.enableBtn.isChecked = true
        }
        // update() may have hidden the switch on this holder while it showed another row.
        holder.makeAdminBtn.visibility = View.VISIBLE
        // The same rule applies to admin: only an explicit false shows the switch off, and null
        // shows it on.
        if (data.isAdmin == false) {
            holder.makeAdminBtn.isActivated = false
            holder.makeAdminBtn.isChecked = false
        } else {
            holder.makeAdminBtn.isActivated = true
            holder.makeAdminBtn.isChecked = true
        }

        holder.photo.loadDefaultImage()
        holder.photo.setImageUrl(data.subsImage)
        holder.photo.loadImageFromUrl()

        // The card opens the detail dialog with fields in the same language as the row. isEnabled
        // goes in as text, so a null flag arrives as "null".
        holder.card.setOnClickListener {

            if (CacheManager.getInstance().lang == 1) {
                // subSID!! throws on a null id before the dialog opens, and toInt turns the id
                // into whole-number text for the id field and the barcode.
                zoomPhoto(
                    data.subsImage.toString(),
                    data.desCE1.toString(),
                    data.birtHDATE?.substring(0,10).toString(),
                    data.namEE.toString(),
                    data.subSID!!.toInt().toString(),
                    data.gendeRE.toString(),
                    data.isEnabled.toString(),

                    )

            } else {

                zoomPhoto(
                    data.subsImage.toString(),
                    data.desCA1.toString(),
                    data.birtHDATE?.substring(0,10).toString(),
                    data.namEA.toString(),
                    data.subSID!!.toInt().toString(),
                    data.gendeRA.toString(),
                    data.isEnabled.toString(),

                    )
            }
        }

        // The current isAdmin goes to the dialog so it knows which way to flip and what to restore
        // on cancel. Holder is set first so the dialog's buttons act on this row's switch.
        holder.makeAdminBtn.setOnClickListener {
            Holder = holder
            confirmDialog(position, data.isAdmin!!, data.subSID!!.toInt().toString()) { mData ->
                holder.makeAdminBtn.isChecked = mData
            }
        }
        // The branch follows data.isEnabled and not the switch, which Android has already toggled
        // by the time this runs. A disabled row needs a phone number and birth date, so it goes to
        // statusDialog; an enabled row only needs confirmation.
        holder.enableBtn.setOnClickListener {
            Holder = holder
            if (data.isEnabled == false) {
                statusDialog(
                    position,
                    data.subSID?.toInt().toString(),
                    data.hoFID?.toInt().toString(),
                ) { mData ->
                    holder.enableBtn.isChecked = mData
                    // This rebinds the row from its item, so after the dialog is closed the switch
                    // shows data.isEnabled again.
                    this.notifyItemChanged(holder.adapterPosition)
                }
            } else {
                confirmDisabled(
                    position,
                    data.subSID?.toInt().toString(),
                    data.hoFID?.toInt().toString(),
                ) { mData ->
                    holder.enableBtn.isChecked = mData
                }
            }
        }


    }


    /**
     * Inflating with the parent but attachToRoot false gives the row the parent's layout params
     * and leaves attaching to the RecyclerView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): viewHolder {
        val inflter = LayoutInflater.from(context)
        val v = inflter.inflate(R.layout.depend_item, parent, false)
        return viewHolder(v)
    }
    override fun getItemCount(): Int {
        return items!!.size
    }

    fun setDisabled(subsId: String, HOFID: String, isEnable: Boolean, position: Int) {
        // Runs the request on the io scheduler and delivers on the main thread, so the views can
        // be touched in the callback. On failure it shows an error toast and redraws the row
        // from its data.
        val row = Holder
        repository.initSetDisabled(subsId, HOFID, isEnable, "")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .distinctUntilChanged()
            .subscribe({ result ->
                CuteToast.ct(
                    context,
                    result.response!![0].msgDesc!!,
                    Constants.SNACK_DURATION,
                    CuteToast.SUCCESS,
                    true
                )
                    .apply {
                        setGravity(Gravity.TOP, 0, 300)
                        show()
                    }.apply {
                        // Changes the row that was tapped.
                        row.enableBtn.setBackgroundResource(R.drawable.enable_btn)
                        // update and notifyItemChanged then redraw the row from its item, so the
                        // switch finally shows what data.isEnabled holds, not what this line set.
                        row.enableBtn.isChecked = false
                        update(position, subsId)
                        notifyItemChanged(position)
                    }
            }, { showRequestFailed(it, position) })
    }


    /**
     * Called only from statusDialog's submit with isEnable "true". dob arrives as month/day/year
     * text, and mobile arrives trimmed.
     */
    fun changeStatus(
        position: Int,
        subsId: String,
        HOFID: String,
        isEnable: String,
        dob: String,
        mobile: String
    ) {
        repository.initSetEnable(subsId, HOFID, isEnable, dob, mobile)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .distinctUntilChanged()
            .subscribe({ result ->
                CuteToast.ct(
                    context,
                    result.response!![0].msgDesc!!,
                    Constants.SNACK_DURATION,
                    CuteToast.SUCCESS,
                    true
                )
                    .apply {
                        setGravity(Gravity.TOP, 0, 300)
                        show()
                    }.apply {

                        // Holder is read when the response arrives, so it is whichever row was
                        // last bound or tapped at that moment.
                        Holder.enableBtn.setBackgroundResource(R.drawable.disable_btn)

                        update(position, subsId)
                        notifyItemChanged(position)
                    }
            }, { showRequestFailed(it, position) })
    }

    /**
     * isAdmin is the new value to set, already flipped by confirmDialog's submit button.
     */
    fun changeAdminStatus(position: Int, subsId: String, isAdmin: Boolean) {
        repository.initSetAdmin(subsId, isAdmin)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .distinctUntilChanged()
            .subscribe({ result ->
                CuteToast.ct(
                    context,
                    result.response!![0].msgDesc!!,
                    Constants.SNACK_DURATION,
                    CuteToast.WARN,
                    true
                )
                    .apply {
                        setGravity(Gravity.TOP, 0, 300)
                        show()
                    }.apply {
                        if (result.success!!) {
                            update(position, subsId)
                            notifyItemChanged(position)
                        }
                    }
            }, { showRequestFailed(it, position) })
    }


    /** A failed request: its message as an error toast, and the row drawn again from its data. */
    private fun showRequestFailed(error: Throwable, position: Int) {
        CuteToast.ct(context, error.message ?: "request failed", Constants.SNACK_DURATION, CuteToast.ERROR, true)
            .apply {
                setGravity(Gravity.TOP, 0, 300)
                show()
            }
        // The rebind puts the switches back to the item's isEnabled and isAdmin, which undoes the
        // user's toggle on screen.
        notifyItemChanged(position)
    }

    /**
     * Sends the "notify" action through LocalBroadcastManager with value "true" as a string, so
     * only receivers registered in this process get it.
     */
    fun notifyRv(){
        val mintent = Intent("notify")
        mintent.putExtra("value", "true")
        LocalBroadcastManager.getInstance(context).sendBroadcast(mintent)
    }

    /**
     * Hides the admin switch on Holder until a row is drawn on it again, redraws the row once the
     * request completes, then broadcasts "notify".
     */
    fun update(position: Int, subsId: String) {
        // The fetched result is not read. Success only triggers the redraw and the broadcast, and
        // the error handler is empty, so a failed refetch does neither.
        repository.initGetDependencies(subsId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .distinctUntilChanged()
            .subscribe({ result ->
                Holder.makeAdminBtn.visibility = View.INVISIBLE
                Handler(Looper.getMainLooper()).postDelayed({

                }, 500)
                notifyItemChanged(position)
                notifyRv()

            }, {
            })
    }

    /**
     * isChecked lets the caller set the switch and redraw. Here it is called only from the close
     * button, with false.
     */
    fun statusDialog(position: Int, subsId: String, HOFID: String, isChecked: (Boolean) -> Unit) {
        val dialog = Dialog(context)
        dialog.setContentView(R.layout.change_status_dialog)

        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window!!.setGravity(Gravity.CENTER)
        dialog.show()
        val phoneNumber = dialog.findViewById<EditText>(R.id.editTextTextPassword)
        val btn = dialog.findViewById<TextView>(R.id.editTextTextPasswordConfirm)
        val submitBtn = dialog.findViewById<Button>(R.id.submitBtn)
        val close = dialog.findViewById<ImageView>(R.id.closeBtn)
        // Sent as the birth date if the user never opens the picker.
        var pickedDob = "07/30/1990"
        btn.setOnClickListener {
            // The picker opens on today's date.
            val c = Calendar.getInstance()
            mYear = c.get(Calendar.YEAR)
            mMonth = c.get(Calendar.MONTH)
            mDay = c.get(Calendar.DAY_OF_MONTH)

            // Launch Date Picker Dialog
            val dpd = DatePickerDialog(
                context,
                DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                    // Display Selected date in textbox
                    btn.setText("" + dayOfMonth + "-" + (monthOfYear + 1) + "-" + year)
                    // DatePicker months start at zero, hence the +1. Picking 5 March 2001 shows
                    // "5-3-2001" on the button and stores "03/05/2001".
                    pickedDob = String.format(Locale.US, "%02d/%02d/%04d", monthOfYear + 1, dayOfMonth, year)

                },
                mYear,
                mMonth,
                mDay
            )
            dpd.show()
        }

        submitBtn.setOnClickListener {
            // The check counts the raw text, so it accepts 10 to 14 characters, and any spaces
            // count before the trim below removes them. A 9-character entry shows the error, while
            // a 10-character one passes.
            if (phoneNumber.length() < 10 || phoneNumber.text == null || phoneNumber.text.length == 0 || phoneNumber.length() > 14 ) {
                CuteToast.ct(context, "phone number is not correct", Constants.SNACK_DURATION, CuteToast.ERROR, true)
                    .apply {
                        setGravity(Gravity.TOP, 0, 300)
                        show()
                    }.apply {
                        show()
                        show()
                    }
                phoneNumber.error = "phone number is not correct"
            } else {
                // dob is the date picked in the picker, in the same month/day/year form as the
                // default.
                changeStatus(
                    position,
                    subsId,
                    HOFID,
                    "true",
                    pickedDob,
                    phoneNumber.text.toString().trim()
                )
                // The dialog closes right after the request starts, and the toast and redraw come
                // later from changeStatus.
                dialog.cancel()
            }

        }
        // Tapping outside does not close the dialog, so the user has to submit or use the close
        // button.
        dialog.setCanceledOnTouchOutside(false)
        // Closing turns the switch back off, and the callback from onBindViewHolder sets it again
        // and redraws the row.
        close.setOnClickListener {
            Holder.enableBtn.isChecked = false
            Holder.enableBtn.isActivated = false
            dialog.cancel()
            isChecked.invoke(false)
        }
    }

    /**
     * Submit sends the opposite of isAdmin. Cancel restores the switch to isAdmin and passes that
     * value to the callback.
     */
    fun confirmDialog(position: Int, isAdmin: Boolean, subsId: String, isChecked: (Boolean) -> Unit) {
        val dialog = Dialog(context)
        dialog.setContentView(R.layout.confirm_admin)
        dialog.setCanceledOnTouchOutside(false)

        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window!!.setGravity(Gravity.CENTER)
        dialog.show()
        val submitBtn = dialog.findViewById<Button>(R.id.submitBtn)
        val cancelBtn = dialog.findViewById<Button>(R.id.cancelBtn)
        val close = dialog.findViewById<ImageView>(R.id.closeBtn)
        cancelBtn.setOnClickListener {
            Holder.makeAdminBtn.isChecked = isAdmin
            Holder.makeAdminBtn.isActivated = isAdmin
            isChecked.invoke(isAdmin)
            dialog.cancel()
        }
        submitBtn.setOnClickListener {
            if (!isAdmin) {
                changeAdminStatus(position, subsId, true)
                dialog.cancel()
            } else {
                changeAdminStatus(position, subsId, false)
                dialog.cancel()
            }

            dialog.setCanceledOnTouchOutside(false)
        }

        // Unlike cancel, close only resets isChecked and does not call the callback.
        close.setOnClickListener {
            dialog.cancel()
            Holder.makeAdminBtn.isChecked = isAdmin
        }
    }

    /**
     * All values arrive as text already chosen for the current language. subsId is both shown and
     * encoded into the barcode.
     */
    fun zoomPhoto(
        url: String, typeZoom: String, birthdayZoom: String, nameZoom: String,
        subsId: String, gender: String, isEnabled: String
    ) {
        val dialog = Dialog(context)
        dialog.setContentView(R.layout.zoom_photo_dialog)

        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window!!.setGravity(Gravity.CENTER)
        dialog.show()
        val usernameTV = dialog.findViewById<TextView>(R.id.textView8)
        val birthdateTv = dialog.findViewById<TextView>(R.id.birthdate)
        val typeDialog = dialog.findViewById<TextView>(R.id.type)
        val zoomPhoto = dialog.findViewById<LoaderImageView>(R.id.ZoomPhoto)
        val imageView4 = dialog.findViewById<ImageView>(R.id.imageView4)
        val numInsurance = dialog.findViewById<TextView>(R.id.numInsurance)
        val degreeTxt = dialog.findViewById<TextView>(R.id.degreeTxt)
        val scanQrCode2 = dialog.findViewById<ConstraintLayout>(R.id.scanQrCode2)
        try {
            // Compared as text, ignoring case.
            if (isEnabled.equals("False", ignoreCase = true)) {
                // A disabled dependent ("false" or "False") gets the scan area shown; "true" or
                // "null" hide it.
                scanQrCode2.visibility = View.VISIBLE
            } else {
                scanQrCode2.visibility = View.GONE
            }
        }catch (e:Exception){}


        usernameTV.text = nameZoom
        birthdateTv.text = birthdayZoom
        typeDialog.text = typeZoom

        numInsurance.text = subsId
        zoomPhoto.loadDefaultImage()
        zoomPhoto.setImageUrl(url)
        zoomPhoto.loadImageFromUrl()

        degreeTxt.text = gender
        // If encoding throws WriterException, bitmap stays null, myBitmap is left unchanged and
        // imageView4 keeps its layout image.
        var bitmap: Bitmap? = null
        try {
            bitmap = createImage(subsId)
            myBitmap = bitmap
        } catch (e: WriterException) {
            e.printStackTrace()
        }
        if (bitmap != null) {
            if (imageView4 != null) {
                imageView4.setImageBitmap(bitmap)
            }
        }

    }
    /**
     * Submit asks the server to disable the dependent through setDisabled. Cancel puts the switch
     * back on, because the row was enabled when the dialog opened.
     */
    fun confirmDisabled(position: Int, subsId: String, hoFID: String, isChecked: (Boolean) -> Unit) {
        val diaog = Dialog(context)
        diaog.setContentView(R.layout.confirm_set_disable)

        diaog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        diaog.window!!.setGravity(Gravity.CENTER)
        diaog.show()
        val submitBtn = diaog.findViewById<Button>(R.id.submitBtn)
        val cancelBtn = diaog.findViewById<Button>(R.id.cancelBtn)


        cancelBtn.setOnClickListener {
            diaog.cancel()
            Holder.enableBtn.isChecked = true
            Holder.enableBtn.isActivated = true
            isChecked.invoke(true)
        }
        submitBtn.setOnClickListener {
            setDisabled(subsId, hoFID, false, position)
            diaog.cancel()
        }

    }
    /**
     * Each true module becomes a black pixel and each false one a white pixel, written row by row
     * at index ff * width + f. In a 2000-wide matrix, column 5 of row 2 lands at index 4005. A
     * 2000 by 264 matrix makes an ARGB bitmap of about 2.1 MB.
     */
    @Throws(WriterException::class)
    fun createImage(message: String): Bitmap {
        val bitMatrix: BitMatrix = MultiFormatWriter().encode(
            message,
            BarcodeFormat.CODE_128,
            size_width,
            size_height
        )
        val width = bitMatrix.width
        val height = bitMatrix.height
        val mBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val pixels = IntArray(width * height)
        for (ff in 0 until height) {
            for (f in 0 until width) {
                if (bitMatrix[f, ff]) {
                    pixels[ff * width + f] = Color.BLACK
                } else {
                    pixels[ff * width + f] = Color.WHITE
                }
            }
        }
        mBitmap.setPixels(pixels, 0, width, 0, 0, width, height)
        return mBitmap
    }


    /**
     * Each view is looked up once per inflated row. The casts throw if depend_item lacks an id or
     * uses a different view type.
     */
    class viewHolder(v: View) : RecyclerView.ViewHolder(v) {

        val name = v.findViewById(R.id.nameDepend) as TextView
        val detailsTxt = v.findViewById(R.id.detailsTxt) as TextView
        val makeAdminBtn = v.findViewById(R.id.makeAdminBtn) as Switch
        val enableBtn = v.findViewById(R.id.enableBtn) as Switch
        val card = v.findViewById(R.id.card) as CardView
        val realtion = v.findViewById(R.id.textView26) as TextView
        val photo = v.findViewById(R.id.rowCommentUserImage) as LoaderImageView
        val adminContainer = v.findViewById(R.id.AdminContainer) as RelativeLayout
    }
}
