/*
 * Shows the signed-in subscriber's insurance card. It fetches the profile through HomeViewModel,
 * fills the card views, draws a CODE_128 barcode, loads the company logos, then lists dependants
 * through one of two adapters. A realtime database listener on "settings" drives a scrolling
 * ticker whose tap opens a link or a warning dialog. Visit QR codes are scanned with the quickie
 * scanner when Google Play services are present and through the HMS scan kit otherwise; both
 * result paths strip a one-character device prefix and call openVisit with an owner or dependant
 * id. Shared state lives in the CacheManager singleton, and local broadcasts received between
 * onStart and onStop trigger a refresh or a logout.
 */
package com.app.medexaapp.ui.home

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.app.medexaapp.R
import com.app.medexaapp.data.common.Constants
import com.app.medexaapp.data.model.CoInsuranceResponse
import com.app.medexaapp.data.model.CoInsuranceWrapper
import com.app.medexaapp.data.model.dependenceis.DependenciesResponse
import com.app.medexaapp.data.model.dependenceis.DependenciesWrapper
import com.app.medexaapp.data.network.Resource
import com.app.medexaapp.databinding.HomeFragmentBinding
import com.app.medexaapp.manager.CacheManager
import com.app.medexaapp.ui.App
import com.app.medexaapp.ui.home.adapter.DependenciesBindingAdapter
import com.app.medexaapp.ui.home.adapter.DependenciesTwoBindingAdapter
import com.app.medexaapp.ui.splash.SplashScreen
import com.app.medexaapp.ui.utlis.visible
import com.app.medexaapp.ui.utlis.rxExtention.log
import com.app.medexaapp.uiProvider.dialog.ToastDialogWarningFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsScan
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions

import io.github.g00fy2.quickie.QRResult
import io.github.g00fy2.quickie.ScanQRCode

import java.io.File

/**
 * Also acts as the row click listener for DependenciesBindingAdapter, which receives this fragment
 * in getDependencies and calls back into onItemClickOutGoing.
 */
class HomeFragment : Fragment(), DependenciesBindingAdapter.ItemClickListener {
    private lateinit var viewModel: HomeViewModel
    private var v: View? = null
    /**
     * Registered as a field initializer because AndroidX only accepts registerForActivityResult
     * before the fragment is created. The same launcher is handed to both dependant adapters, so
     * scans started from a row also end up in showSnackBar.
     */
    private val scanQrCode = registerForActivityResult(
        ScanQRCode(),
    ) { showSnackBar(it) }
    /**
     * Holds the last barcode that createImage produced without throwing; it stays unchanged when
     * encoding fails.
     */
    private var myBitmap: Bitmap? = null
    private val size = 1000 //pixels
    /**
     * These are the size hints passed to MultiFormatWriter; createImage then builds the bitmap
     * from the matrix's actual width and height.
     */
    private val size_width = 2000 //pixels
    private val size_height = 264 //pixels

    /**
     * The value 100 is also the request code used for the HMS scan and the DefinedActivity launch,
     * and onActivityResult checks it as a literal.
     */
    private val MY_CAMERA_REQUEST_CODE = 100
    /**
     * Nullable and read with safe calls, because the database callbacks can run whenever the
     * listener fires.
     */
    private var adsTitle: TextView? = null


    val database = Firebase.database
    /**
     * The listener on this node is added in onViewCreated and removed in onDestroyView.
     */
    val myRef = database.getReference("settings")
    /**
     * Keeps the exact listener instance so that onDestroyView can pass it to removeEventListener;
     * without it, callbacks would keep writing to views of a destroyed layout.
     */
    private var settingsListener: ValueEventListener? = null

    private var _binding: HomeFragmentBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView has assigned _binding.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passes attachToParent false because the fragment manager adds the returned root to the
        // container itself.
        _binding = HomeFragmentBinding.inflate(inflater, container, false)
        val rootView = binding.root
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adsTitle = view.findViewById(R.id.adsTitleHome)

        // Scoped to this fragment, so the same HomeViewModel survives configuration changes. It
        // must be assigned before getSubsInfo and the scan callbacks use it.
        viewModel =
            ViewModelProvider(this).get(HomeViewModel::class.java)

        //Start Animation
        binding.shimmerViewContainer.startShimmerAnimation()

        TextView(requireContext())

        // This fires once with the current settings and again on every change, and each time it
        // replaces the ticker's click listener. A missing or empty LinkForAdsTitle shows the title
        // in a dialog instead of opening a link.
        settingsListener = myRef.addValueEventListener(object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                // This method is called once with the initial value and again
                // whenever data at this location is updated.
                val value = dataSnapshot.child("AdsTitle").getValue()
                // getValue returns an untyped value, and calling toString on a missing AdsTitle
                // gives the text "null", which is then what the ticker and the dialog show.
                val valueLink = dataSnapshot.child("LinkForAdsTitle").getValue()
                System.out.println(value);
                adsTitle?.setText(value.toString())
                // A TextView marquee scrolls only while the view is selected, so this keeps the
                // ticker moving whenever the layout uses marquee ellipsizing.
                adsTitle?.setSelected(true)
                adsTitle?.setOnClickListener {
                    if (valueLink == null || valueLink.toString().isEmpty()) {

                        val message = value.toString()
                        val duration = Constants.SNACK_DURATION
                        try {
                            val bottomSheetDialog = ToastDialogWarningFragment()
                            // msg and duration are set on the dialog type, not on the instance, so
                            // they have to be assigned right before show; whichever dialog reads
                            // them next uses the most recent values.
                            ToastDialogWarningFragment.msg = message
                            ToastDialogWarningFragment.duration = duration.toString()
                            // The empty catch means a failed show, for example when the fragment
                            // is no longer attached, simply does nothing.
                            bottomSheetDialog.show(childFragmentManager, "simple dialog")
                        } catch (e: Exception) {
                        }
                    } else {
                        try {
                            val browserIntent =
                                Intent(Intent.ACTION_VIEW, Uri.parse(valueLink.toString()))
                            // NEW_TASK is required because the activity is started from the
                            // application context rather than from an activity. A link that no app
                            // can open throws, and that exception is swallowed.
                            browserIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            App.instance.startActivity(browserIntent)
                        } catch (e: Exception) {
                         }
                    }
                }
            }

            override fun onCancelled(error: DatabaseError) {
                // Failed to read value
                System.out.println("The read failed: " + error.code)
            }
        });

        // Runs only after viewModel has been assigned above, since getSubsInfo both calls it and
        // observes it.
        getSubsInfo()

        binding.isHeadOf.setOnClickListener {
            val message = getString(R.string.hof_status)
            val duration = Constants.SNACK_DURATION
        }
        binding.vipViews.setOnClickListener {
            val message = getString(R.string.vip_status)
            val duration = Constants.SNACK_DURATION
        }

        // Without camera permission, a tap shows a warning and requests the permission;
        // onRequestPermissionsResult then only shows a toast, so the user has to tap again to
        // scan.
        binding.scanHomeBtn.setOnClickListener {

            if (ActivityCompat.checkSelfPermission(
                    App.instance,
                    Manifest.permission.CAMERA
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                val message = App.instance.getString(R.string.camera_permission_error)
                val duration = Constants.SNACK_DURATION
                try {
                    val bottomSheetDialog = ToastDialogWarningFragment()
                    ToastDialogWarningFragment.msg = message
                    ToastDialogWarningFragment.duration = duration.toString()
                    bottomSheetDialog.show(
                        childFragmentManager, "simple dialog"
                    )
                } catch (e: Exception) {
                }
                requestPermissions(
                    arrayOf(Manifest.permission.CAMERA), MY_CAMERA_REQUEST_CODE
                )
            } else {
                // With Play services available, the quickie launcher runs. Otherwise, on API 23 or
                // higher, camera and storage permission are requested with code 50, and granting
                // both starts the HMS scan. Below API 23 neither branch runs.
                if (isGMSAvailable()) {
                    scanQrCode.launch(null)
                } else if (Build.VERSION.SDK_INT >= 23) {
                    requestPermissions(
                        arrayOf<String>(
                            Manifest.permission.CAMERA,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        ), 50
                    )
                }

                // Marks scans started here as the owner's. Both result handlers read this flag
                // with !! to choose subsId over getcurrentDependencySubsID. The flag is set as
                // soon as the launch returns, before any result arrives.
                CacheManager.getInstance().isAccountOwner = true
            }
        }
        // Set on every view creation, whatever the outcome of the steps above.
        CacheManager.getInstance().isLoginBefore = true
    }

    /**
     * isGooglePlayServicesAvailable returns a ConnectionResult code in which 0 means success; any
     * other status, such as missing or outdated services, sends scans down the HMS path.
     */
    private fun isGMSAvailable(): Boolean {
        return (GoogleApiAvailability.getInstance()
            .isGooglePlayServicesAvailable(requireContext()) == 0)
    }

    /**
     * Canceled results and results without data return early. Only request code 100 is handled;
     * any other code is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK
            || data == null
        ) {
            return
        }
        if (requestCode == 100) {
            // The !! throws if the result intent lacks the ScanUtil.RESULT extra. A parcelable
            // that is not an HmsScan is ignored.
            val obj: Any? = data.getParcelableExtra<Parcelable>(ScanUtil.RESULT)!!
            if (obj is HmsScan) {
                if (!TextUtils.isEmpty(obj.getOriginalValue())) {
                    // The first character selects the device string and the rest is sent as the
                    // visit code. For example, "1ABC" gives "android" and "ABC", while "7ABC"
                    // keeps "hawaii" and sends "ABC". A one-character value sends an empty code.
                    val vct =
                        obj.getOriginalValue().toString().substring(0, 1)

                    var vctTDevice = "hawaii"
                    if (vct.equals("1")) {
                        vctTDevice = "android"
                    }
                    // Owner scans send the cached subsId, and anything else sends the current
                    // dependant's id. Both ids go through !! or the cache getter unchecked.
                    if (CacheManager.getInstance().isAccountOwner!!) {
                         viewModel.openVisit(
                            obj.getOriginalValue()
                                .toString()
                                .substring(1, obj.getOriginalValue()
                                    .toString().length),
                            CacheManager.getInstance().subsId!!, vctTDevice
                        )
                    } else {
                         viewModel.openVisit(
                            obj.getOriginalValue()
                                .toString()
                                .substring(1, obj.getOriginalValue()
                                    .toString().length),
                            CacheManager.getInstance().getcurrentDependencySubsID(), vctTDevice
                        )
                    }
                }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Camera-only requests from the scan button only report the outcome in a toast. Denial, or
        // a canceled dialog with empty results, counts as denied.
        if (requestCode == MY_CAMERA_REQUEST_CODE) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(requireContext(), "camera permission granted", Toast.LENGTH_LONG)
                    .show()
            } else {
                Toast.makeText(requireContext(), "camera permission denied", Toast.LENGTH_LONG)
                    .show()
            }
        }
        // Code 50 needs both the camera and the storage grant. It then starts the HMS scan and
        // DefinedActivity, both with request code 100, the code that onActivityResult checks.
        if (grantResults.size >= 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED && requestCode == 50) {
            ScanUtil.startScan(
                requireActivity(),
                100,
                HmsScanAnalyzerOptions.Creator().setHmsScanTypes(HmsScan.ALL_SCAN_TYPE).create()
            )
            val fragmentOptions: Intent = Intent(
                requireContext(),
                DefinedActivity::class.java
            )
            startActivityForResult(fragmentOptions, 100)
        }
    }


    /**
     * Both branches read the same ANDROID_ID setting, so the result does not depend on
     * isGMSAvailable.
     */
    fun getDeviceId(): String {
        var uid = ""
        if (isGMSAvailable()) {
            uid = Settings.Secure.getString(
                requireContext().getContentResolver(),
                Settings.Secure.ANDROID_ID
            )
        } else {
            uid = Settings.Secure.getString(
                requireContext().getContentResolver(),
                Settings.Secure.ANDROID_ID
            )
        }
        return uid
    }


    private fun getSubsInfo() {
        // The cached id may hold a decimal form: "12345.0" becomes 12345.0, then 12345, then
        // "12345". A null id throws at the !!.
        val subsID = (CacheManager.getInstance().getSubsId())?.toDouble()!!.toInt().toString()
        viewModel.getSubsInfo(subsID)

        // Removing earlier observers first means repeated calls, such as the refresh broadcast, do
        // not stack several observers on the same LiveData.
        viewModel.response.removeObservers(viewLifecycleOwner)
        viewModel.response.observe(viewLifecycleOwner, Observer {
            //Start Animation
            binding.shimmerViewContainer.stopShimmerAnimation()
            // Any emission, null included, ends the loading placeholder.
            binding.shimmerViewContainer.visibility = View.GONE

            if (it != null) {
                // Only the first profile is used, and an empty list throws here.
                var subssProfile = it.response!![0]

                // Without hoFID the policy number is contract*subscriber*0, otherwise
                // contract*head*subscriber. For example, cnTID 7 and subSID 123 with no hoFID give
                // "7*123*0 ", trailing space included.
                if (subssProfile.hoFID == null || subssProfile.hoFID.toString() == "") {
                    binding.policyNoTxt.setText(
                        "${subssProfile.cnTID!!.toInt()}*${subssProfile.subSID!!.toInt()}*0 "
                    )
                } else {
                    binding.policyNoTxt.setText(
                        "${subssProfile.cnTID!!.toInt()}*${subssProfile.hoFID!!.toInt()}*${subssProfile.subSID!!.toInt()} "
                    )
                }

                // Requests the card text, passing the cached subsId in both id positions. The
                // answer is handled by observeDesc, which is attached right after.
                viewModel.P_GET_CARD_TXT(subssProfile.cnTID.toString(),CacheManager.getInstance().subsId.toString(), CacheManager.getInstance().subsId.toString(), subssProfile.degreEID.toString())
                observeDesc()

                // lang 1 selects the fields ending in E or en, and any other value the ones ending
                // in A or ar. A null or non-numeric lang throws here.
                if (CacheManager.getInstance().lang!!.toInt() == 1) {
                    CacheManager.getInstance().setsubsFullName(subssProfile.namEE.toString())
                    binding.nameTxt.setText(
                        "${subssProfile.namE1E} ${subssProfile.namE2E} ${subssProfile.namE4E}"
                    )
                    binding.numId.setText(subssProfile.nationaLNO)
                    CacheManager.getInstance().username = subssProfile.nationaLNO.toString()
                    // Dates keep their first ten characters. A null field shows as "null" through
                    // the concatenation, and a value shorter than ten characters throws. This
                    // branch reads startdate/enddate, while the other branch reads
                    // starTDATE/enDDATE.
                    binding.date.setText(
                        subssProfile.startdate?.substring(0, 10) + " - " + subssProfile.enddate?.substring(
                            0, 10
                        )
                    )
                    binding.fullName.setText(subssProfile.namEE)
                    binding.degreeTxt.setText(subssProfile.desCE.toString())
                    binding.birthday.setText(subssProfile.birtHDATE?.substring(0, 10))
                    binding.mStatus.setText(subssProfile.mstatuSE)
                    binding.insuranceCompanyName.setText(subssProfile.insurancecompanynameen)
                } else {
                    CacheManager.getInstance().setsubsFullName(subssProfile.namEA.toString())
                    binding.mStatus.setText(subssProfile.mstatuSA)
                    binding.nameTxt.setText(
                        "${subssProfile.namE1A} ${subssProfile.namE2A} ${subssProfile.namE4A}"
                    )
                    binding.numId.setText(subssProfile.nationaLNO)
                    CacheManager.getInstance().username = subssProfile.nationaLNO.toString()
                    binding.date.setText(
                        subssProfile.starTDATE?.substring(0, 10) + " - " + subssProfile.enDDATE?.substring(
                            0, 10
                        )
                    )
                    binding.fullName.setText(subssProfile.namEA)
                    binding.degreeTxt.setText(subssProfile.desCA.toString())
                    binding.birthday.setText(subssProfile.birtHDATE?.substring(0, 10))
                    binding.insuranceCompanyName.setText(subssProfile.insurancecompanynamear)
                }

                // A null or empty employee number hides the view, and any other value is shown.
                if (subssProfile.emPNO == null || subssProfile.emPNO == "") {
                    binding.emNo.visible(false)
                } else {
                    binding.emNo.setText(subssProfile.emPNO.toString())

                    binding.emNo.visible(true)
                }
                binding.emNo.setText(subssProfile.emPNO.toString())


                binding.numInsurance.setText(subssProfile.subSID!!.toInt().toString())

                //Image
                binding.accountUserImg.loadDefaultImage()
                binding.accountUserImg.setImageUrl(subssProfile.subsImage)
                binding.accountUserImg.loadImageFromUrl()
                // The same rounded-corner option, with an 8-pixel radius, is applied to both Glide
                // loads below.
                val options: RequestOptions =
                    RequestOptions().transforms(RoundedCorners(8))

                Glide.with(requireContext())
                    .load(subssProfile.insuranceCompanyImage.toString())
                    .apply(options)
                    .fitCenter()
                    .into(binding.insuranceImg)

                // With no company image, the card image is hidden and the insurance card gets a
                // fixed 350 by 120 pixel size. New ConstraintLayout.LayoutParams carry no
                // constraints.
                if (subssProfile.companyImage.toString() == "" || subssProfile.companyImage.isNullOrEmpty()) {
                    binding.cardCompanyImg.visible(false)

                    val params: FrameLayout.LayoutParams = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT
                    )
                    params.width = 350
                    binding.insuranceCard.setLayoutParams(
                        ConstraintLayout.LayoutParams(
                            350,
                            120,
                        )
                    )
                } else {
                    binding.cardCompanyImg.visible(true)
                }
                Glide.with(requireContext())
                    .load(subssProfile.companyImage.toString())
                    .apply(options)
                    .fitCenter()
                    .into(binding.companyImg)
                // Both zoom handlers pass the English company names, whatever lang is set to.
                binding.companyImg.setOnClickListener()
                { zoomPhoto(subssProfile.companyImage.toString(),subssProfile.companynameen.toString()) }

                binding.insuranceImg.setOnClickListener()
                { zoomPhoto(subssProfile.insuranceCompanyImage.toString(),subssProfile.insurancecompanynameen.toString()) }

                // The barcode encodes the subscriber id in its integer form, like the policy and
                // insurance numbers.
                generateBarcode(subssProfile.subSID!!.toInt().toString())

                // The VIP badge shows only when flGVIP equals exactly 1.0. The head-of-family
                // badge shows only when hoFID is null. Any exception here is swallowed.
                try {
                    binding.vipViews.visibility =
                        if (subssProfile.flGVIP == 1.0) View.VISIBLE else View.GONE
                    binding.isHeadOf.visibility =
                        if (subssProfile?.hoFID != null) View.GONE else View.VISIBLE
                } catch (t: Exception) {
                }
                // isAdmin is compared as the text "False" or "True". A non-admin with a hoFID gets
                // no dependant list. An admin with a hoFID loads the whole household by hoFID.
                // Everyone else loads dependants by their own subsId.
                if (subssProfile?.isAdmin?.toString() == "False" && subssProfile?.hoFID != null) {
                    log("test", "test")
                } else {
                    try {
                        if (subssProfile?.isAdmin?.toString() == "True" && subssProfile?.hoFID != null) {
                            getDependenciesForAdmin(subssProfile?.hoFID?.toInt().toString())
                        } else {
                            getDependencies()
                        }
                    } catch (t: Exception) {
                    }
                }
            }
        })
    }
    //show dialog for zoom company photo
    fun zoomPhoto(str:String,txt:String) {
        // A new dialog is built on every tap. The content view is set before the lookups below, so
        // both views exist when they are searched for.
        val dialog = Dialog(requireContext())
        dialog.setContentView(R.layout.zoom_photo_dialog_home)
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window!!.setGravity(Gravity.CENTER)

        dialog.show()

        val imgZoom = dialog.findViewById<ImageView>(R.id.ZoomPhoto)
        val companyName = dialog.findViewById<TextView>(R.id.companyNameTxt)

        Glide.with(requireContext()).load(str).fitCenter().into(imgZoom)
        companyName.setText(txt)
    }

    private fun generateBarcode(textId: String) {

        // On WriterException the trace is printed, bitmap stays null, and neither myBitmap nor the
        // image view changes.
        var bitmap: Bitmap? = null
        try {
            bitmap = createImage(textId)

            myBitmap = bitmap
        } catch (e: WriterException) {
            e.printStackTrace()
        }
        bitmap?.let { binding.barcodeImg.setImageBitmap(bitmap) }
    }

    @Throws(WriterException::class)
    fun createImage(message: String): Bitmap {
        // Each true cell of the matrix becomes a black pixel and each false cell a white one,
        // stored row by row at y*width+x. With width 2000, cell (5, 2) lands at index 4005.
        val bitMatrix = MultiFormatWriter().encode(message, BarcodeFormat.CODE_128, size_width, size_height)
        val bitMatrixWidth = bitMatrix.width
        val bitMatrixHeight = bitMatrix.height
        val pixels = IntArray(bitMatrixWidth * bitMatrixHeight)
        for (y in 0 until bitMatrixHeight) {
            val offset = y * bitMatrixWidth
            for (x in 0 until bitMatrixWidth) {
                pixels[offset + x] = if (bitMatrix[x, y]) Color.BLACK else Color.WHITE
            }
        }
        // setPixels copies the whole array with a stride equal to the matrix width, so rows line
        // up one-to-one with the matrix.
        val bitmap = Bitmap.createBitmap(bitMatrixWidth, bitMatrixHeight, Bitmap.Config.ARGB_8888)
        bitmap.setPixels(pixels, 0, bitMatrixWidth, 0, 0, bitMatrixWidth, bitMatrixHeight)
        return bitmap
    }


    private fun getDependencies() {
        val subsID = CacheManager.getInstance().subsId
        // The progress bar is shown before the try, so an exception inside it, such as a null
        // subsId at the !!, leaves the bar visible.
        binding.progress.visible(true)

        try {
            val subsID = (subsID)?.toDouble()!!.toInt().toString()

            viewModel.getDependenciesInfo(subsID)
            // The observer's lifetime is tied to the activity, not to the view lifecycle.
            viewModel.dependenciesResponse
                .observe(requireActivity(),
                    Observer { Response: DependenciesWrapper? ->
                        binding.progress.visible(false)

                        if (Response != null) {
                            if (Response.response == null) {
                                log("test", "test")
                            } else {

                                // This fragment becomes the row click listener, and the shared
                                // scan launcher and progress bar are passed in for the rows to
                                // use.
                                val adapter = DependenciesBindingAdapter(
                                    Response.response!!, requireContext(),
                                    "true", viewModel, this, binding.progress, scanQrCode
                                )

                                binding.dependRv.setAdapter(adapter)
                            }
                        }
                    })
        } catch (e: Exception) {
        }
    }

    private fun getDependenciesForAdmin(HoFID: String) {
        val subsID = CacheManager.getInstance().subsId

        try {
            // Loads the household by the head-of-family id instead of the subscriber's own id.
            // This path does not toggle the progress bar itself and passes it on to
            // DependenciesTwoBindingAdapter.
            viewModel.getDependenciesInfo(HoFID)
            viewModel.dependenciesResponse
                .observe(requireActivity(),
                    Observer { Response: DependenciesWrapper? ->
                        if (Response != null) {
                            if (Response.response == null) {
                                log("test", "test")
                            } else {
                                val adapter = DependenciesTwoBindingAdapter(
                                    this,
                                    Response.response!!, requireContext(),
                                    viewModel, binding.progress, scanQrCode
                                )
                                binding.dependRv.setAdapter(adapter)
                            }
                        }
                    })
        } catch (e: Exception) {
        }
    }

    override fun onStart() {
        super.onStart()
        // The same receiver is registered for three actions, but onReceive acts only on its
        // extras, never on the action. onStop unregisters it, so broadcasts arrive only while the
        // fragment is started.
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver((receiver), IntentFilter("notify"))
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver((receiver), IntentFilter("logoutNoti"))
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver((receiver), IntentFilter("SessionOut"))
    }

    /**
     * The three extra checks are independent, so one intent can both reload the lists and log out.
     * For example, value "true" plus key "refresh" loads dependants twice.
     */
    private var receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.getStringExtra("value") == "true") {
                getDependencies()
            }
            try {
                if (intent.getStringExtra("key") == "refresh") {
                    getSubsInfo()
                    getDependencies()
                }
            } catch (t: Exception) {

            }

            try {
                if (intent.getStringExtra("key") == "Logout") {


                    // Logout deletes the cache directory, clears CacheManager and sets subsId to
                    // "-1". It then opens SplashScreen with CLEAR_TOP, and finishAffinity closes
                    // the activities of this task.
                    val i = Intent(requireContext(), SplashScreen::class.java)
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    deleteCache(requireContext())
                    CacheManager.getInstance().clearAll()
                    CacheManager.getInstance().subsId = "-1"
                    startActivity(i)
                    requireActivity().finishAffinity()

                }
            } catch (t: Exception) {
                t.printStackTrace()
            }
        }
    }

    private fun showSnackBar(result: QRResult) {
        // The scan outcome becomes a pair of text and success flag. Only a successful scan
        // continues; cancel, permission and error texts are built but go no further.
        val (message, data) = when (result) {
            is QRResult.QRSuccess -> result.content.rawValue to true
            QRResult.QRUserCanceled -> "User canceled" to false
            QRResult.QRMissingPermission -> "Missing permission" to false
            is QRResult.QRError -> "${result.exception::class.java.simpleName}: ${result.exception.localizedMessage}" to false
        }
        if (data) {
            // Applies the same prefix rule as onActivityResult: "1XYZ" gives "android" and "XYZ",
            // while "2XYZ" gives "hawaii". An empty content string throws here.
            val vct =
                message.substring(0, 1)
            var vctTDevice = "hawaii"
            if (vct == "1") {
                vctTDevice = "android"
            }
            if (CacheManager.getInstance().isAccountOwner!!) {
                viewModel.openVisit(
                    message
                        .substring(1, message.length), CacheManager.getInstance().subsId!!,vctTDevice
                )
            } else {
                viewModel.openVisit(
                    message
                        .substring(1, message.length),
                    CacheManager.getInstance().getcurrentDependencySubsID(), vctTDevice
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the settings listener so that database updates stop reaching the views of this
        // layout.
        settingsListener?.let { myRef.removeEventListener(it) }
        settingsListener = null
        // The receiver was already unregistered in onStop, and LocalBroadcastManager does nothing
        // when asked to remove a receiver it no longer holds.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(receiver)
    }

    fun deleteCache(context: Context) {
        try {
            // Removes the whole app cache directory recursively. Any exception is printed rather
            // than passed up to the logout handler.
            val dir: File = context.getCacheDir()
            deleteDir(dir)
            CacheManager.getInstance().isLoginBefore = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun deleteDir(dir: File?): Boolean {
        // Works depth-first, deleting each child before its parent, and returns false at the first
        // entry that fails. A null path, or one that is neither a file nor a directory, returns
        // false. For example, a directory holding file a and folder b with file c deletes a, then
        // c, then b, then itself.
        return if (dir != null && dir.isDirectory()) {
            val children: Array<String> = dir.list()
            for (i in children.indices) {
                val success: Boolean = deleteDir(File(dir, children[i]))
                if (!success) {
                    return false
                }
            }
            dir.delete()
        } else if (dir != null && dir.isFile()) {
            dir.delete()
        } else {
            false
        }
    }

    override fun onStop() {
        super.onStop()
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(receiver)
    }

    override fun onItemClickOutGoing(
        position: Int,
        item: DependenciesResponse?,
        view: View?
    ) {

        // item and its fields may be null, and toString on a null value gives the text "null".
        checkId(item?.nationaLNO.toString(), item?.nationalitYE.toString())
    }

    private fun observeDesc() =
        viewModel?.P_GET_CARD_TXTSingleLiveData
            ?.observe(viewLifecycleOwner) {
                // The first success hides the progress bar, removes all observers of this LiveData
                // and shows p_RETURN from the first response entry, so later emissions are ignored
                // until observeDesc runs again with the next profile. A failure only hides the
                // progress bar, and any other state is only logged.
                when (it) {
                    is Resource.Success -> {
                        binding.progress.setVisibility(View.INVISIBLE)

                        viewModel.P_GET_CARD_TXTSingleLiveData.removeObservers(viewLifecycleOwner)
                        // Both casts throw if the payload is not a CoInsuranceWrapper, or if its
                        // first entry is not a CoInsuranceResponse.
                        val response = it.value as CoInsuranceWrapper
                        val visitResponse = response.response[0] as CoInsuranceResponse

                        binding.coverdTxt.setText(visitResponse.p_RETURN.toString())

                    }
                    is Resource.Failure -> {
                        binding.progress.setVisibility(View.INVISIBLE)
                    }
                    else -> {
                        Log.d("", "")
                    }
                }
            }

    private fun checkId(id: String, nationality: String) {}
}
