/*
 * Shows a paged list of medical network providers mixed with text separator rows, and binds each
 * provider row to its type, name, bilingual location text, phones and three buttons (website,
 * share, map). Paging supplies the items, and the companion comparator lets paging tell which rows
 * changed. Binding attaches click handlers that capture the bound item, so every action uses the
 * data of the row the user tapped. Actions start activities from App.instance with
 * FLAG_ACTIVITY_NEW_TASK, while warningDialog takes its context from the companion fragment. Two
 * String extensions blank out marker values before the text is shown or shared.
 */
package com.app.medexaapp.ui.network.adapter

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.os.Handler
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.medexaapp.R
import com.app.medexaapp.data.common.Constants
import com.app.medexaapp.databinding.NetworkItemBinding
import com.app.medexaapp.databinding.NotificationSeperatorItemBinding
import com.app.medexaapp.manager.CacheManager
import com.app.medexaapp.ui.App
import com.app.medexaapp.ui.network.NetworkFragment
import com.app.medexaapp.ui.network.NetworkModelData
import com.app.medexaapp.ui.utlis.visible
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.rejowan.cutetoast.CuteToast
import java.util.Locale

/**
 * Paging adapter with two row kinds: provider rows built from NetworkItemBinding and separator
 * rows built from NotificationSeperatorItemBinding, chosen by getItemViewType.
 */
class NetworkItemsAdapter() :
    PagingDataAdapter<NetworkModelData, RecyclerView.ViewHolder>(NetworkModelComparator) {

    /**
     * Binding sets every view's text and visibility on each call, because holders are recycled and
     * would otherwise keep values from an earlier row.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // The !! means a null item, such as a paging placeholder, throws here instead of binding
        // an empty row.
        when (val uiModel = getItem(position)!!) {
            is NetworkModelData.NetworkItem -> {
                (holder as MovieViewHolder).movieItemBinding
                // Only the English "Clinic" and "Dental Clinic" values or either of the two Arabic
                // type values get the specialty appended, e.g. type "Clinic" with specialty
                // "Cardiology" shows "Clinic - Cardiology"; any other type shows alone.
                if (uiModel.data.mptypEE == "Clinic" ||uiModel.data.mptypEE == "Dental Clinic" ||uiModel.data.mptypEE == "عيادة طبية" ||uiModel.data.mptypEE == "عيادة أسنان"){
                    holder.movieItemBinding.spacilityEn.text = uiModel.data.mptypEE + " - " + uiModel.data.specialtYE
                    holder.movieItemBinding.spacilityAr.text = uiModel.data.mptypEA + " - " + uiModel.data.specialtYA
                }  else {
                    // If the type field is null, toString() yields the text "null", which is then
                    // shown.
                    holder.movieItemBinding.spacilityEn.text = uiModel.data.mptypEE.toString()
                    holder.movieItemBinding.spacilityAr.text = uiModel.data.mptypEA.toString()

                }

                holder.movieItemBinding.nameEn.text = uiModel.data.mpnamee
                holder.movieItemBinding.nameAr.text = uiModel.data.mpnamea






                // The Arabic location line joins six parts, each passed through checkPoints so
                // "..." or empty parts become blank, e.g. "A", "...", "C" as the first three parts
                // start with "A, , C". The separator after the second part is " ," rather than ",
                // ", and a null part is concatenated as "null".
                holder.movieItemBinding.networkExpandable.findViewById<TextView>(R.id.capitalAr).text =
                    uiModel.data.countrYA?.checkPoints() +", " + uiModel.data.goVA?.checkPoints() + " ," +
                            uiModel.data.citYA?.checkPoints()  +", " + uiModel.data.areAA?.checkPoints() +", "+
                            uiModel.data.loCA?.checkPoints() +", " + uiModel.data.streeTA?.checkPoints()



                // Same six-part join as the Arabic line above, built from the English fields.
                holder.movieItemBinding.networkExpandable.findViewById<TextView>(R.id.capitalEn).text =
                    uiModel.data.countrYE?.checkPoints()  +", "+ uiModel.data.goVE?.checkPoints() + " ," +
                            uiModel.data.citYE?.checkPoints() +", " + uiModel.data.areAE?.checkPoints() +", "+
                            uiModel.data.loCE?.checkPoints() +", " + uiModel.data.streeTE?.checkPoints()




                // The extra English address is hidden when its value is "null" in any letter case;
                // a null value throws at the !! before any check can hide it.
                if ( uiModel.data.addresSEXPE != "Null" && uiModel.data.addresSEXPE!!.lowercase(Locale.ENGLISH) != "null"){
                    holder.movieItemBinding.networkExpandable.findViewById<TextView>(R.id.addressEn).text = uiModel.data.addresSEXPE
                    holder.movieItemBinding.networkExpandable.findViewById<TextView>(R.id.addressEn).visibility = View.VISIBLE
                }else{
                    holder.movieItemBinding.networkExpandable.findViewById<TextView>(R.id.addressEn).visibility = View.GONE
                }



                // Same rule for the Arabic address: hidden on "null" in any case, with a throw if
                // the field itself is null.
                if (uiModel.data.addresSEXPA != "Null"  && uiModel.data.addresSEXPA!!.lowercase(Locale.ENGLISH) != "null"){
                    holder.movieItemBinding.networkExpandable.findViewById<TextView>(R.id.addressAr).text = uiModel.data.addresSEXPA
                    holder.movieItemBinding.networkExpandable.findViewById<TextView>(R.id.addressAr).visibility = View.VISIBLE
                }else{
                    holder.movieItemBinding.networkExpandable.findViewById<TextView>(R.id.addressAr).visibility = View.GONE
                }



                // All four phone texts are set first; the checks below then hide each view whose
                // value is null, empty, "Null" or "null", and show it otherwise.
                holder.movieItemBinding.networkExpandable.findViewById<TextView>(R.id.telephone).text = uiModel.data.worKPHONE1
                holder.movieItemBinding.networkExpandable.findViewById<TextView>(R.id.telephone2).text = uiModel.data.worKPHONE2
                holder.movieItemBinding.networkExpandable.findViewById<TextView>(R.id.mobile).text = uiModel.data.mobilEPHONE1
                holder.movieItemBinding.networkExpandable.findViewById<TextView>(R.id.mobile2).text = uiModel.data.mobilEPHONE2
                if (uiModel.data.worKPHONE2 .isNullOrEmpty() || uiModel.data.worKPHONE2 == "Null" || uiModel.data.worKPHONE2 == "null")
                    visible(holder.movieItemBinding.networkExpandable.findViewById<TextView>(R.id.telephone2),false)
                else visible(holder.movieItemBinding.networkExpandable.findViewById<TextView>(R.id.telephone2),true)
                if (uiModel.data.mobilEPHONE2 .isNullOrEmpty() || uiModel.data.mobilEPHONE2 == "Null" || uiModel.data.mobilEPHONE2 == "null")
                    visible(holder.movieItemBinding.networkExpandable.findViewById<TextView>(R.id.mobile2),false)
                else visible(holder.movieItemBinding.networkExpandable.findViewById<TextView>(R.id.mobile2),true)
                if (uiModel.data.worKPHONE1 .isNullOrEmpty() || uiModel.data.worKPHONE1 == "Null" || uiModel.data.worKPHONE1 == "null")
                    visible(holder.movieItemBinding.networkExpandable.findViewById<TextView>(R.id.telephone),false)
                else visible(holder.movieItemBinding.networkExpandable.findViewById<TextView>(R.id.telephone),true)
                if (uiModel.data.mobilEPHONE1 .isNullOrEmpty() || uiModel.data.mobilEPHONE1 == "Null" || uiModel.data.mobilEPHONE1 == "null")
                    visible(holder.movieItemBinding.networkExpandable.findViewById<TextView>(R.id.mobile),false)
                else visible(holder.movieItemBinding.networkExpandable.findViewById<TextView>(R.id.mobile),true)





                // The expand and collapse listener only writes the new state to the log.
                holder.movieItemBinding.networkExpandable.setOnExpandedListener { v, isExpanded ->

                    Log.d("TAG",isExpanded.toString())
                }

                holder.movieItemBinding.webBtn.setOnClickListener {
                    // A null website shows a warning toast placed 300 pixels below the top edge
                    // instead of opening anything.
                    if (uiModel.data.website == null) CuteToast.ct(
                        App.instance,
                        "No website link available",
                        Constants.SNACK_DURATION,
                        CuteToast.WARN,
                        true
                    )
                        .apply {
                            this.setGravity(Gravity.TOP, 0, 300)
                        }
                        .show()
                    else {
                        // Any failure to open the link, such as no app handling the URI, shows a
                        // warning toast.
                        try {
                            // The website value is parsed as given, with no scheme added, so a
                            // value without a scheme may not match any browser and falls to the
                            // catch below.
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uiModel.data.website.toString()))
                            // NEW_TASK is set because the activity is started from App.instance
                            // and not from an activity.
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            App.instance.startActivity(intent)
                        } catch (e: Exception) {
                            CuteToast.ct(
                                App.instance,
                                "No app available to open this link",
                                Constants.SNACK_DURATION,
                                CuteToast.WARN,
                                true
                            ).apply {
                                this.setGravity(Gravity.TOP, 0, 300)
                            }.show()
                        }

                    }
                }
                val location : String =
                if (isGMSAvailable()) {
                       "https://www.google.com/maps/search/?api=1&query=${uiModel.data.latitude}," +
                        "${uiModel.data.longitude}"
                }else{
                    "https://www.petalmaps.com/nav/${uiModel.data.latitude},${uiModel.data.latitude}/${uiModel.data.longitude}," +
                            "${uiModel.data.longitude}/My%20location/The%20Light%20Way%20Center/car"

                }

                holder.movieItemBinding.btnShare.setOnClickListener {
                    // The share text lists the English type, specialty, name and address, then the
                    // Arabic type, specialty, name and six-part location, and ends with the Arabic
                    // address, first mobile and first work phone. checkNull blanks "Null" or empty
                    // values, but a null field still appears as "null".
                    val shareText = "MEDEXA NETWORK\n \n ---------------------------- \n- " + uiModel.data.mptypEE?.checkNull() + "  \n - " +
                            uiModel.data.specialtYE?.checkNull() + " \n - " + uiModel.data.mpnamee?.checkNull() + "\n - "+
                            uiModel.data.addresSEXPE?.checkNull() + " \n - "  + uiModel.data.mptypEA?.checkNull() +" \n- " +
                            uiModel.data.specialtYA?.checkNull() + " \n - " + uiModel.data.mpnamea?.checkNull() + " \n - " +
                            uiModel.data.countrYA?.checkNull() + ", " + uiModel.data.goVA?.checkNull() + " ," + uiModel.data.citYA?.checkNull() +
                            ", " + uiModel.data.areAA?.checkNull() +", "+ uiModel.data.loCA?.checkNull() +", " + uiModel.data.streeTA?.checkNull() +"  \n\n " +
                            uiModel.data.addresSEXPA?.checkNull() + " \n " +  uiModel.data.mobilEPHONE1?.checkNull() + " \n "+
                            uiModel.data.worKPHONE1?.checkNull()


                    // A plain-text ACTION_SEND wrapped in a chooser, so the user picks the app
                    // that receives the share text.
                    val sendIntent = Intent()
                    sendIntent.action = Intent.ACTION_SEND
                    sendIntent.type = "text/plain"
                    sendIntent.putExtra(Intent.EXTRA_TEXT, shareText)
                    val shareIntent = Intent.createChooser(sendIntent, "Share this via")
                    shareIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    App.instance.startActivity(shareIntent)




                }
                // The map action checks in order: GPS provider enabled, then fine location
                // permission granted, then coordinates present. Each failed check shows its own
                // warning instead of opening a map.
                holder.movieItemBinding.mapBtn.setOnClickListener {
                    val locationManager = App.instance.locationManager
                    if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                        val permission = Manifest.permission.ACCESS_FINE_LOCATION
                        if (ActivityCompat.checkSelfPermission(
                                App.instance,
                                permission
                            ) != PackageManager.PERMISSION_GRANTED
                        )
                            warningDialog(App.instance.getString(R.string.location_permission_need))
                        else {
                            // A coordinate whose text is exactly "Null" counts as missing and
                            // leads to the "available soon" toast.
                            if (uiModel.data.latitude .toString() != "Null" && uiModel.data.longitude .toString() != "Null"){
                                if (isGMSAvailable()) {

                                    // The route starts from the device position stored in
                                    // CacheManager; the !! calls throw if no position has been
                                    // cached yet.
                                    CacheManager.instance.let { mng ->
                                        val sourceLatitude: Double = mng.langtitude!!.toDouble()
                                        val sourceLongitude: Double = mng.longtitude!!.toDouble()
                                        val url =
                                            "http://maps.google.com/maps?saddr=$sourceLatitude,$sourceLongitude&daddr=${uiModel.data.latitude!!.toDouble()}," +
                                                    "${uiModel.data.longitude!!.toDouble()}"

                                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                                        // setPackage limits the intent to the Google Maps app
                                        // instead of letting the system offer a chooser.
                                        intent.setPackage("com.google.android.apps.maps")
                                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                        App.instance.startActivity(intent)
                                    }

                                } else {
                                    // Without Google Play services the provider's coordinates are
                                    // opened as a petalmaps.com navigation URL instead.
                                    val intent = Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse(
                                            "https://www.petalmaps.com/nav/${uiModel.data.latitude},${uiModel.data.latitude}/${uiModel.data.longitude}," +
                                                    "${uiModel.data.longitude}/My%20location/The%20Light%20Way%20Center/car"
                                        )
                                    )
                                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

                                    App.instance.startActivity(intent)
                                }
                            }else {
                                CuteToast.ct(
                                    App.instance,
                                    "This location will be available soon",
                                    Constants.SNACK_DURATION,
                                    CuteToast.WARN,
                                    true
                                ).apply {
                                    this.setGravity(Gravity.TOP, 0, 300)
                                }.show()
                            }
                        }
                    } else
                        warningDialog(App.instance.getString(R.string.location_permission_error))
                }


            }
            is NetworkModelData.SeparatorItem -> {
                (holder as MovieSeparatorViewHolder).movieItemSeperatorBinding.textView16.text =
                    uiModel.description
            }
        }
    }

    /**
     * Only ConnectionResult.SUCCESS counts as available, so missing, disabled or outdated Play
     * services all choose the non-Google map path.
     */
    private fun isGMSAvailable(): Boolean {
        val googleApiAvailability  = GoogleApiAvailability.getInstance()
        return googleApiAvailability.isGooglePlayServicesAvailable(App.instance) == ConnectionResult.SUCCESS
    }



    /**
     * Shows a transparent, undimmed alert near the top of the screen and closes it after
     * Constants.SNACK_DURATION milliseconds. It uses the companion fragment's context, so that
     * fragment must be attached to an activity, since requireContext throws otherwise.
     */
    fun warningDialog(txt : String)
    {
        // The dialog layout must contain a TextView with id msg, which receives the message after
        // show().
        var dialogAlert = Dialog(fragment.requireContext())
        dialogAlert.setContentView(R.layout.warning_toast_alert_dialog_fragment)
        dialogAlert.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialogAlert.window!!.setGravity(Gravity.CENTER)
        dialogAlert.window!!.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        // Clearing the background drawable replaces the transparent color set just above.
        dialogAlert.window!!.setBackgroundDrawable(null)

        dialogAlert.window!!.setGravity(Gravity.TOP)
        // The attributes object is changed in place, so the top gravity and the 360-pixel y offset
        // take effect without calling setAttributes.
        val params = dialogAlert.window!!.attributes;
        params.gravity = Gravity.TOP;
        params.y = 360;
        dialogAlert.window!!.setDimAmount(0f)
        dialogAlert.show()
        val txtError = dialogAlert.findViewById<TextView>(R.id.msg)
        txtError.text = txt
        // The Handler is tied to the calling thread's looper, so warningDialog must run on a
        // thread with a looper, such as the main thread inside a click handler.
        Handler().postDelayed({ dialogAlert.cancel() }, Constants.SNACK_DURATION.toLong());

    }
    /**
     * Opens the dialer with the number filled in; ACTION_DIAL does not place the call, so no call
     * permission is needed.
     */
    fun call(phone : String){
        val intent = Intent(Intent.ACTION_DIAL).apply {
            data = Uri.parse("tel:${phone}")
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        App.instance.startActivity(intent)
    }

    /**
     * Layout ids act only as view-type keys: notification_item marks a provider row even though
     * the holder inflates NetworkItemBinding.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is NetworkModelData.NetworkItem -> R.layout.notification_item
            is NetworkModelData.SeparatorItem -> R.layout.notification_seperator_item

            // A null item, which paging yields for placeholders, is rejected here.
            null -> throw UnsupportedOperationException("Unknown view")
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Any view type other than notification_item gets a separator holder, so the two ids from
        // getItemViewType are the only values expected.
        return if (viewType == R.layout.notification_item) MovieViewHolder(
            NetworkItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
        else MovieSeparatorViewHolder(
            NotificationSeperatorItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    /**
     * Holds the binding so onBindViewHolder can reach the row's views without looking them up
     * again.
     */
    class MovieViewHolder(val movieItemBinding: NetworkItemBinding) :
        RecyclerView.ViewHolder(movieItemBinding.root)

    /**
     * Separator holder; only its textView16 is set, from the separator's description.
     */
    class MovieSeparatorViewHolder(val movieItemSeperatorBinding: NotificationSeperatorItemBinding) :
        RecyclerView.ViewHolder(movieItemSeperatorBinding.root)


    companion object {
        /**
         * Rows match by identity when they are the same kind and share mpid (provider rows) or
         * description (separator rows); a provider row never matches a separator row. Matching
         * rows are then compared with equals to decide whether they must be bound again.
         */
        private val NetworkModelComparator = object : DiffUtil.ItemCallback<NetworkModelData>() {
            override fun areItemsTheSame(
                oldItem: NetworkModelData,
                newItem: NetworkModelData
            ): Boolean {
                return (oldItem is NetworkModelData.NetworkItem && newItem is NetworkModelData.NetworkItem && oldItem.data.mpid == newItem.data.mpid)  ||
                        (oldItem is NetworkModelData.SeparatorItem && newItem is NetworkModelData.SeparatorItem
                                && oldItem.description == newItem.description)
            }

            override fun areContentsTheSame(
                oldItem: NetworkModelData,
                newItem: NetworkModelData
            ): Boolean =
                oldItem == newItem
        }
        // Host fragment whose context is used to show warning dialogs
        var fragment : Fragment = NetworkFragment.newInstance()
        var context : Activity = Activity()
    }

}

// Extention function للتأكد من قيمه الPOJO
fun String.checkNull():String{
    // Blanks the exact "Null" marker and empty strings, e.g. "Null" becomes "" while "null" in
    // lower case is kept unchanged.
    return if(this == "Null" || this.isEmpty()){
        ""
    }else{
        this
    }
}
fun String.checkPoints():String{
    // Blanks the "..." marker and empty strings so location parts with no value leave an empty
    // slot between separators.
    return if(this == "..." || this.isEmpty()){
        ""
    }else{
        this
    }
}
