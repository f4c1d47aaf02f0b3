/*
 * Drives the last step of a visit, where the provider photographs attachments and submits the
 * claim. On start it loads the attachment list and claim lines, then sets the send button from the
 * visit status cached on CacheManager. Photos come from ImagePicker when Play services are
 * present, or else from a system camera intent. onActivityResult encodes each photo as Base64 PNG,
 * uploads it and reloads the list. Sending goes through a confirmation dialog, a phone-number
 * check and the send call, whose return code updates the cached status and shows a pending,
 * invoice or error result. Each request is started on a view model and then handled by an observer
 * tied to viewLifecycleOwner, which removes itself on success.
 */
package com.app.medexaapp.uiProvider.send

import android.app.Activity
import android.app.Dialog
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Matrix
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Base64
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager

import com.app.medexaapp.R
import com.app.medexaapp.data.common.Constants
import com.app.medexaapp.data.model.ShowPhoneWrapper
import com.app.medexaapp.data.model.attach.AttachModel
import com.app.medexaapp.data.model.attach.DeleteAttach
import com.app.medexaapp.data.model.provider.addSymptoms.AddSymptomsWrapper
import com.app.medexaapp.data.model.provider.attach.GetAttachResponse
import com.app.medexaapp.data.model.provider.auth.ProviderAuthModel
import com.app.medexaapp.data.model.provider.claimDTL.ClaimDTLResponse
import com.app.medexaapp.data.network.Resource
import com.app.medexaapp.databinding.SendFragmentBinding
import com.app.medexaapp.manager.CacheManager
import com.app.medexaapp.ui.App
import com.app.medexaapp.ui.utlis.enable
import com.app.medexaapp.ui.utlis.hideKeyboard
import com.app.medexaapp.ui.utlis.setSafeOnClickListener
import com.app.medexaapp.ui.utlis.visible
import com.app.medexaapp.uiProvider.claimDetails.viewModel.ClaimDetailsViewModel
import com.app.medexaapp.uiProvider.dialog.ToastDialogSuscessFragment
import com.app.medexaapp.uiProvider.dialog.ToastDialogTwoFragment
import com.app.medexaapp.uiProvider.mainProvider.MainProviderActivity
import com.app.medexaapp.uiProvider.openVisit.OpenVisitFragment
import com.github.dhaval2404.imagepicker.ImagePicker
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.rejowan.cutetoast.CuteToast

import io.paperdb.Paper

import java.io.ByteArrayOutputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.math.RoundingMode
import java.text.DecimalFormat

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Implements AttachListBindingAdapter.ItemClickListener so that tapping an attachment tile in the
 * grid reaches onItemClickAttach, which deletes it.
 */
class SendFragment : Fragment(), AttachListBindingAdapter.ItemClickListener {

    companion object {
        fun newInstance() = SendFragment()
    }

    /**
     * Set in onCreateView; the binding getter below throws a NullPointerException through !! if it
     * is read while this is still null.
     */
    private var _binding: SendFragmentBinding? = null
    private val binding get() = _binding!!
    /**
     * Handles the send, the phone check and attachment insert, delete and listing; both view
     * models are scoped to this fragment by ViewModelProvider(this).
     */
    private lateinit var viewModel: SendViewModel
    /**
     * Used only to load claim lines for the rejected-items alert.
     */
    private lateinit var viewModelDtl: ClaimDetailsViewModel
    /**
     * Row created by TakePhoto for the camera to write into; it is read back in the
     * non-Play-services branch of onActivityResult and is null until TakePhoto has run.
     */
    private var outputFileUri: Uri? = null
    /**
     * Request code given to startActivityForResult; onActivityResult branches on the result code
     * and on Play services, not on this value.
     */
    private val TAKE_PICTURE = 1


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = SendFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * All wiring happens here, after onCreateView, because every observer below uses
     * viewLifecycleOwner and every handler reads the binding.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this).get(SendViewModel::class.java)
        viewModelDtl = ViewModelProvider(this).get(ClaimDetailsViewModel::class.java)


        // Status 0 sends through confirmSend and the phone check; any other status sends at once
        // with an empty phone number and skips both.
        binding.sendBtn.setSafeOnClickListener{
            when (CacheManager.instance.getvstStatus()) {
                0 -> {
                    confirmSend()
                }
                else -> {
                    // Reads the provider list stored under "providerInfo"; !! throws if nothing is
                    // stored, and indexing [0] needs at least one entry, whose pMPID is sent.
                    val pMPID = Paper.book().read<List<ProviderAuthModel>>("providerInfo")!!
                    pSendCLM(CacheManager.instance.subsIdVST, pMPID[0].pMPID!!.toString(), "")
                    // The send result is handled by observeSend; this callback ignores the Boolean
                    // it receives.
                    observeSend{ ok ->

                    }
                }
            }
        }

        // The attachment list load starts first and disables the add button until the list
        // arrives; the claim lines load alongside it.
        pGetAttach()
        getClaimDTL()




        // Both capture paths disable and grey the add button; it is enabled again by
        // onActivityResult on error or cancel, or by pGetAttach once the list reloads.
        binding.addAttachBtn.setSafeOnClickListener{
                // Without Play services the system camera intent is used, and the photo is read
                // back from outputFileUri.
                if (!isGMSAvailable()) {
                    TakePhoto()
                    binding.addAttachBtn.enable(false)
                    binding.addAttachBtn
                        .setBackgroundColor(requireActivity().getColor(R.color.disble_gray))
                } else {
                    // ImagePicker crops the photo, caps it at 1920 x 1080 and allows only the
                    // camera; its result also arrives in this fragment's onActivityResult.
                    ImagePicker.with(this)
                        .crop()	    			//Crop image(Optional), Check Customization for more option
                        .maxResultSize(1920, 1080)	//Final image resolution will be at most 1920 x 1080
                        .cameraOnly()
                        .start()
                    binding.addAttachBtn.enable(false)
                    binding.addAttachBtn
                        .setBackgroundColor(requireActivity().getColor(R.color.disble_gray))
                }
        }

        // The fragment does not navigate here; it only sends a local "NextStatusBar" broadcast
        // with key "VISITINFO" for a registered receiver to act on.
        binding.backBtn.setSafeOnClickListener{
            val intent = Intent("NextStatusBar")
            intent.putExtra("key", "VISITINFO")
            LocalBroadcastManager.getInstance(App.instance).sendBroadcast(intent)
        }

        // Sets the starting look of the buttons from the cached status. Status 1 shows completed
        // with both actions blocked, 2 shows waiting with the alert but keeps send enabled, 3 is a
        // normal send, and 4 is halted. Any other value, 0 included, shows send and leaves the add
        // button as it is.
        when (CacheManager.instance.getvstStatus()) {
            1 -> {
                binding.sendBtn.setText(getString(R.string.completed))
                binding.sendBtn.enable(false)
                binding.sendBtn.setBackgroundColor(requireActivity().getColor(R.color.disble_gray))
                binding.addAttachBtn.visible(false)
            }
            2 -> {
                binding.sendBtn.setText(getString(R.string.wating))
                binding.sendBtn.enable(true)
                binding.waitingAlert.visible(true)
                binding.sendBtn.setBackgroundColor(requireActivity().getColor(R.color.disble_gray))
                binding.addAttachBtn.visible(true)

            }
            3 -> {
                binding.sendBtn.setText(getString(R.string.send))
                binding.sendBtn.enable(true)
                binding.sendBtn.setBackgroundResource(R.drawable.blue_button)
                binding.addAttachBtn.visible(true)
            }
            4 -> {
                binding.sendBtn.setText(getString(R.string.halted))
                binding.sendBtn.enable(false)
                binding.sendBtn.setBackgroundColor(requireActivity().getColor(R.color.disble_gray))
                binding.addAttachBtn.visible(true)
            }
            else -> {
                binding.sendBtn.setText(getString(R.string.send))
                binding.sendBtn.enable(true)
                binding.sendBtn.setBackgroundResource(R.drawable.blue_button)
            }
        }
    }

    /**
     * True when the requested repetition is 0, or is above 0 and strictly below
     * mP_REQUESTED_REPETITION. For example, 2 and 5 give true, 0 and 5 give true, 5 and 5 give
     * false, and -1 and 5 give false.
     */
    private fun checkItemCondition(item: ClaimDTLResponse): Boolean {
        // Both values pass through toString().toFloat(), so text that is not a number throws
        // NumberFormatException inside the observer.
        val requestedDR_REPETITION = item.requesteDREPETITION.toString().toFloat()
        val mP_REQUESTED_REPETITION = item.mP_REQUESTED_REPETITION.toString().toFloat()

        return (requestedDR_REPETITION < mP_REQUESTED_REPETITION && requestedDR_REPETITION > 0) ||
                (requestedDR_REPETITION == 0f)
    }

    /**
     * Loads claim lines for the visit and claim ids cached on CacheManager, after converting them
     * with toInt(), and uses the result only to show or hide the rejected alert.
     */
    private fun getClaimDTL() {
        binding.progressBar12.visible(true)
        viewModelDtl.getClaimDTL(CacheManager.instance.p_OL2VISITS_ID.toInt(), CacheManager.instance.p_OL2CLAIMS_ID.toInt())
        // The observer is tied to viewLifecycleOwner.
        viewModelDtl.getModel().observe(viewLifecycleOwner) { model ->
            binding.progressBar12.visibility = View.INVISIBLE
            if (model != null) {
                // Calculate the boolean value based on the condition for each item in the ArrayList
                val shouldShowAlert = model.response?.any { checkItemCondition(it) } ?: false

                binding.progressBar12.visibility = View.INVISIBLE
                binding.rejectedAlert.visible(shouldShowAlert)
            }
        }
    }

    /**
     * Inserts an empty row into external images to get a content URI, then asks the camera app to
     * write the full-size photo there instead of returning a thumbnail.
     */
    private fun TakePhoto() {
        // Create the Intent for Image Capture.
        val captureImageIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val values = ContentValues()
        outputFileUri = requireActivity().contentResolver.insert(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values
        )
        captureImageIntent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri)
        startActivityForResult(captureImageIntent, TAKE_PICTURE)
    }

    /**
     * Only ConnectionResult.SUCCESS counts as available; any other status sends capture down the
     * system camera path. onActivityResult calls this again to choose how to read the photo, so
     * both calls must give the same answer.
     */
    private fun isGMSAvailable(): Boolean {
        val googleAPI = GoogleApiAvailability.getInstance()
        val result = googleAPI.isGooglePlayServicesAvailable(requireContext())

        return result == ConnectionResult.SUCCESS
    }

    /**
     * Every RESULT_OK is treated as a photo. Play services availability decides whether the image
     * comes from data.data (ImagePicker) or from outputFileUri (camera intent).
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            Activity.RESULT_OK -> {
                val isSystem = isGMSAvailable()
                if (isSystem) {
                    //Image Uri will not be null for RESULT_OK
                    val uri: Uri = data?.data!!

                    // Use Uri object instead of File to avoid storage permissions
                    val bitmap = MediaStore.Images.Media.getBitmap(requireActivity().contentResolver, uri)

                    val image = encodeImage(bitmap)

                    // The encoded image is set on App.insertAttach before insertImg starts the
                    // upload, which takes no arguments.
                    App.insertAttach.img = image
                    insertImg()
                    // The observer is attached after the request starts and removes itself once a
                    // Success arrives.
                    observeInsertAttach()

                } else {
                    if (resultCode == Activity.RESULT_CANCELED) {
                        return
                    }
                    // bitmap stays null if reading outputFileUri fails; both catch blocks only
                    // print the stack trace.
                    var bitmap: Bitmap? = null
                    try {
                        bitmap = MediaStore.Images.Media
                            .getBitmap(requireActivity().getContentResolver(),  outputFileUri)
                    } catch (e: FileNotFoundException) {
                        e.printStackTrace()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                    // With no image there is no upload, so the add button is enabled again for
                    // another try.
                    if (bitmap == null) {
                        binding.addAttachBtn.enable(true)
                        binding.addAttachBtn.setBackgroundResource(R.drawable.blue_button)
                        return
                    }
                    // An empty Matrix is the identity, so createBitmap copies the photo with no
                    // rotation or scaling.
                    val matrix = Matrix()
                    val rotatedBitmap = Bitmap.createBitmap(
                        bitmap!!,
                        0,
                        0,
                        bitmap.width,
                        bitmap.height,
                        matrix,
                        false
                    )

                    val image = encodeImage(rotatedBitmap)
                    // Shows the attachment progress bar, which insertImg also shows and the insert
                    // observer hides.
                    binding.progressBar10.visible(true)
                    App.insertAttach.img = image
                    insertImg()



                    observeInsertAttach()
                }
            }

            // The picker failed; the add button is restored and the picker's error text is shown.
            ImagePicker.RESULT_ERROR -> {
                binding.addAttachBtn.enable(true)
                binding.addAttachBtn.setBackgroundResource(R.drawable.blue_button)
                Toast.makeText(requireContext(), ImagePicker.getError(data), Toast.LENGTH_SHORT)
                    .show()
            }
            else -> {
                // Any other result code, RESULT_CANCELED included, restores the add button and
                // shows "Task Cancelled".
                binding.addAttachBtn.enable(true)
                binding.addAttachBtn.setBackgroundResource(R.drawable.blue_button)
                Toast.makeText(requireContext(), "Task Cancelled", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * PNG is lossless, so the quality argument of 100 has no effect. The whole file is held as a
     * byte array and Base64 then takes about four characters for every three bytes, so a 3,000
     * byte PNG becomes roughly 4,000 characters.
     */
    private fun encodeImage(bm: Bitmap): String {
        val baos = ByteArrayOutputStream()
        bm.compress(Bitmap.CompressFormat.PNG, 100, baos)
        val b = baos.toByteArray()
        return Base64.encodeToString(b, 8192)
    }

    /**
     * Starts the send for the cached subscriber id and provider id; number stays empty unless
     * showPhoneDialog supplies one. The progress bar shown here is hidden by observeSend.
     */
    internal fun pSendCLM(subsID: String, mPID: String, number: String = "") {
        viewModel.initP_SEND_CLM(subsID, mPID, number)
        binding.progressBar12.visible(true)


    }

    /**
     * Acts on the first element of the response by its pRETURN code. The callback gets true for
     * "2", "4", "1" and unknown codes, false for "-2", and is not called when success is not true
     * or on Failure.
     */
    internal fun observeSend(result: (Boolean) -> Unit) {

        val showModel = viewModel.sendSingleLiveData
        showModel.observe(viewLifecycleOwner) { resource: Resource<AddSymptomsWrapper>? ->
            when (resource) {
                is Resource.Success -> {

                    binding.progressBar12.visible(false)

                    // Removed before handling, so the same Success is not handled again by this
                    // observer.
                    showModel.removeObservers(viewLifecycleOwner)

                    if (resource.value.success == true) {

                        when {
                            // "2" means waiting: the button is disabled, the status is cached as
                            // 2, and the pending dialog offers the way back to
                            // MainProviderActivity.
                            resource.value.response!![0].pRETURN == "2" -> {
                                binding.sendBtn.setText(getString(R.string.wating))
                                binding.sendBtn.enable(false)
                                binding.sendBtn.setBackgroundColor(requireActivity().getColor(R.color.disble_gray))
                                val toast = CuteToast.ct(requireContext(), getString(R.string.cant_send_claim), 5000, CuteToast.ERROR, true)
                                toast.setGravity(Gravity.TOP, 0, 300)
                                toast.show()
                                toast.show()
                                toast.show()

                                binding.waitingAlert.visible(true)
                                CacheManager.instance.setvstStatus(2)

                                pendingDialog()
                                result.invoke(true)
                            }
                            // "4" means halted: the status is cached as 4 and the same pending
                            // dialog is shown, without the waiting alert.
                            resource.value.response!![0].pRETURN == "4" -> {
                                binding.sendBtn.setText(getString(R.string.halted))
                                binding.sendBtn.enable(false)
                                binding.sendBtn.setBackgroundColor(requireActivity().getColor(R.color.disble_gray))
                                val toast = CuteToast.ct(requireContext(), getString(R.string.cant_send_claim), 5000, CuteToast.ERROR, true)
                                toast.setGravity(Gravity.TOP, 0, 300)
                                toast.show()
                                toast.show()
                                toast.show()
                                CacheManager.instance.setvstStatus(4)
                                pendingDialog()
                                result.invoke(true)
                            }
                            // "1" means completed: status 1 is cached whether or not amounts came
                            // back, and the add button is hidden only when they did.
                            resource.value.response!![0].pRETURN == "1" -> {
                                binding.sendBtn.setText(getString(R.string.completed))
                                binding.sendBtn.enable(false)
                                binding.sendBtn.setBackgroundColor(requireActivity().getColor(R.color.disble_gray))
                                // The error toast is shown only when all three fields turn into
                                // empty text. A null field would turn into the text "null", which
                                // is not empty, and would go on to formatting.
                                if (resource.value.response!![0].p_CLAIMED.toString().isEmpty() && resource.value.response!![0].p_COINSURANCE.toString().isEmpty() && resource.value.response!![0].p_NET.toString().isEmpty()) {
                                    val toast = CuteToast.ct(requireContext(), getString(R.string.cant_send_claim), 5000, CuteToast.ERROR, true)
                                    toast.setGravity(Gravity.TOP, 0, 300)
                                    toast.show()
                                    toast.show()
                                    toast.show()
                                } else {
                                    val claimedAmt = resource.value.response!![0].p_CLAIMED.toString()
                                    binding.addAttachBtn.visible(false)
                                    // Each amount is formatted to three decimals by decimalFormat
                                    // before it goes into the invoice dialog.
                                    val claimed = decimalFormat(claimedAmt)
                                    val coins = decimalFormat(
                                        resource.value.response!![0].p_COINSURANCE.toString()
                                    )
                                    val netAmt = decimalFormat(resource.value.response!![0].p_NET.toString())
                                    invoiceDialog(claimed, coins, netAmt, resource.value.response!![0].p_VST_NO.toString())
                                }
                                CacheManager.instance.setvstStatus(1)
                                result.invoke(true)
                            }
                            // "-2" only reports false, leaving the button and the status alone;
                            // showPhoneDialog uses this to show its phone error and stay open.
                            resource.value.response!![0].pRETURN == "-2" -> {
                                result.invoke(false)
                            }
                            else -> {
                                // Both paths reset the send button to enabled blue, cancel the
                                // dialog reached through the OpenVisitFragment class, and report
                                // true.
                                if (viewModel.resultDelete == -1) {
                                    val toast = CuteToast.ct(requireContext(), getString(R.string.cant_send_claim), 5000, CuteToast.ERROR, true)
                                    toast.setGravity(Gravity.TOP, 0, 300)
                                    toast.show()
                                    toast.show()
                                    toast.show()
                                    binding.sendBtn.setText(getString(R.string.send))
                                    binding.sendBtn.enable(true)
                                    binding.sendBtn.setBackgroundResource(R.drawable.blue_button)
                                    OpenVisitFragment.dialog.cancel()
                                    result.invoke(true)
                                } else {
                                    val toast = CuteToast.ct(requireContext(), getString(R.string.cant_send_claim), 5000, CuteToast.ERROR, true)
                                    toast.setGravity(Gravity.TOP, 0, 300)
                                    toast.show()
                                    toast.show()
                                    toast.show()
                                    binding.sendBtn.setText(getString(R.string.send))
                                    binding.sendBtn.enable(true)
                                    binding.sendBtn.setBackgroundResource(R.drawable.blue_button)
                                    OpenVisitFragment.dialog.cancel()
                                    result.invoke(true)
                                }
                            }
                        }
                    } else {
                        // The request reached the server but success was not true; only the error
                        // toast is shown, and the callback is not invoked.
                        binding.progressBar12.visible(false)
                        val toast = CuteToast.ct(requireContext(), getString(R.string.cant_send_claim), 5000, CuteToast.ERROR, true)
                        toast.setGravity(Gravity.TOP, 0, 300)
                        toast.show()
                        toast.show()
                        toast.show()

                    }

                }
                is Resource.Failure -> {
                    // The observer is removed only on Success, so after a Failure it stays
                    // attached until the view is destroyed.
                    binding.progressBar12.visible(false)
                    val toast = CuteToast.ct(requireContext(), getString(R.string.cant_send_claim), 5000, CuteToast.ERROR, true)
                    toast.setGravity(Gravity.TOP, 0, 300)
                    toast.show()
                    toast.show()
                    toast.show()
                }
                else -> {
                }
            }
        }
    }

    private fun decimalFormat(num: String): String {
        val decimalFormat: DecimalFormat
        val amt: String
        return if (num == "0") {
            if (CacheManager.instance.lang == 1) {
                "0.000"
            } else {
                "\u06f0,\u06f0\u06f0\u06f0"
            }
        } else {
            decimalFormat = DecimalFormat("0.000")
            decimalFormat.roundingMode = RoundingMode.CEILING
            amt = decimalFormat.format(num.toDouble()).toString()
            amt
        }
    }

    /**
     * Shows progress and starts the upload of the image already placed on App.insertAttach.
     */
    private fun insertImg() {
        binding.progressBar10.visible(true)

        viewModel.insertAttach()
    }

    /**
     * A Success whose msg is exactly "OK" shows a success dialog and reloads the list, which
     * enables the add button again. Any other msg enables the button and shows that msg in the
     * error dialog. A Failure only enables the button.
     */
    private fun observeInsertAttach() {

        val showModel = viewModel.insertAttachSingleLiveData

        showModel.observe(viewLifecycleOwner) { resource: Resource<AttachModel>? ->
            when (resource) {
                is Resource.Success -> {

                    binding.progressBar10.visible(false)

                    showModel.removeObservers(viewLifecycleOwner)
                    if (resource.value.msg == "OK") {
                        try {
                            val snackbar_msg: String = getString(R.string.record_add)
                            val duration: Int = Constants.SNACK_DURATION
                            try {
                                // Dialog text and duration are passed through fields on the dialog
                                // class that are set before show; any exception from showing is
                                // swallowed so the list reload still runs.
                                val dialog = ToastDialogSuscessFragment()
                                ToastDialogSuscessFragment.msg = snackbar_msg

                                ToastDialogSuscessFragment.duration = duration.toString()
                                dialog.show(childFragmentManager, "simple dialog")
                            } catch (e: Exception) {
                            }
                            pGetAttach()
                        } catch (ex: Exception) {
                            Log.d("", "")
                        }
                    } else {
                        try {
                            binding.progressBar10.visible(false)
                            binding.addAttachBtn.enable(true)
                            binding.addAttachBtn.setBackgroundResource(R.drawable.blue_button)
                            val snackbar_msg: String = resource.value.msg.toString()
                            val duration: Int = Constants.SNACK_DURATION
                            try {
                                val dialog = ToastDialogTwoFragment()
                                ToastDialogTwoFragment.msg = snackbar_msg
                                ToastDialogTwoFragment.duration = duration.toString()
                                dialog.show(childFragmentManager, "simple dialog")
                            } catch (e: Exception) {
                            }
                        } catch (ex: Exception) {
                            Log.d("", "")
                        }
                    }
                }
                is Resource.Failure -> {
                    binding.progressBar10.visible(false)
                    binding.addAttachBtn.enable(true)
                    binding.addAttachBtn.setBackgroundResource(R.drawable.blue_button)
                }
                else -> {
                    Log.d("", "")
                }
            }
        }
    }

    /**
     * Mirrors the insert observer for deletes. success true shows a dialog and reloads the list,
     * success false shows messageText, and Failure only hides progress.
     */
    private fun observeDelete() {
        val showModel = viewModel.deleteAttachSingleLiveData
        showModel.observe(viewLifecycleOwner) { resource: Resource<DeleteAttach>? ->
            when (resource) {
                is Resource.Success -> {

                    binding.progressBar10.visible(false)
                    showModel.removeObservers(viewLifecycleOwner)

                    if (resource.value.success == true) {
                        val snackbar_msg: String =  getString(R.string.record_delete)
                        val duration: Int = Constants.SNACK_DURATION
                        try {
                    val dialog = ToastDialogSuscessFragment()
                            ToastDialogSuscessFragment.msg = snackbar_msg
                            ToastDialogSuscessFragment.duration = duration.toString()
                            dialog.show(childFragmentManager, "simple dialog")
                        } catch (e: Exception) {
                        }
                        // pGetAttach disables the add button until the new list arrives and then
                        // enables it again.
                        pGetAttach()

                    } else {
                        binding.progressBar10.visible(false)
                        val snackbar_msg: String = resource.value.messageText.toString()
                        val duration: Int = Constants.SNACK_DURATION
                        try {
                            val dialog = ToastDialogTwoFragment()
                            ToastDialogTwoFragment.msg = snackbar_msg
                            ToastDialogTwoFragment.duration = duration.toString()
                            dialog.show(childFragmentManager, "simple dialog")
                        } catch (e: Exception) {
                        }
                    }
                }
                is Resource.Failure -> {
                    binding.progressBar10.visible(false)
                }
                else -> {
                    Log.d("", "")
                }
            }
        }
    }

    /**
     * Disables adding and shows progress until a non-null list arrives. Each call replaces the
     * previous observer with one tied to viewLifecycleOwner. This runs after every insert and
     * delete, and the observer rebuilds the adapter when modelAttach changes.
     */
    private fun pGetAttach() {

        binding.addAttachBtn.enable(false)
        binding.addAttachBtn.setBackgroundColor(requireActivity().getColor(R.color.disble_gray))
        binding.progressBar10.visible(true)

        viewModel.initP_GET_ATTACH()
        // Removing first leaves one observer on modelAttach, even though this runs after every
        // insert and delete.
        viewModel.modelAttach.removeObservers(viewLifecycleOwner)
        viewModel.modelAttach.observe(viewLifecycleOwner) { model ->
            if (model != null) {
                binding.addAttachBtn.enable(true)
                binding.progressBar10.visible(false)
                binding.addAttachBtn.setBackgroundResource(R.drawable.blue_button)
                // The !! throws if the list arrives without a response. A new adapter and a
                // three-column grid are built on every emission.
                val adapter = AttachListBindingAdapter(model.response!!.toMutableList(), requireContext(), false)
                adapter.setClickListenerAttach(this)
                binding.rvAttach.layoutManager = GridLayoutManager(requireContext(), 3)
                binding.rvAttach.adapter = adapter
            }
        }
    }


    /**
     * Only the submit button moves on, and only while the fragment's send button is enabled;
     * otherwise it shows the cannot-send toast.
     */
    fun confirmSend() {
        val dialog = Dialog(requireContext())
        dialog.setContentView(R.layout.confirm_send)

        val window = dialog.window
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
        window.setGravity(Gravity.CENTER)
        dialog.show()

        val submitBtn: Button = dialog.findViewById(R.id.submitBtn)
        val cancelBtn: Button = dialog.findViewById(R.id.cancelBtn)
        cancelBtn.setSafeOnClickListener{
            dialog.cancel()
        }
        submitBtn.setSafeOnClickListener{
            if (binding.sendBtn.isEnabled) {

                dialog.cancel()


                // The launched coroutine only waits, so checkShowPhone runs at once and does not
                // wait for it.
                val scope = GlobalScope
                scope.launch {
                    delay(500)

                }
                checkShowPhone()

            } else {
                val toast = CuteToast.ct(requireContext(), getString(R.string.cant_send_claim), 5000, CuteToast.ERROR, true)
                toast.setGravity(Gravity.TOP, 0, 300)
                toast.show()
                toast.show()
                toast.show()
            }
        }
        // Touching outside does not close the dialog; cancelability is otherwise left unchanged.
        dialog.setCanceledOnTouchOutside(false)

    }
    /**
     * Asks whether a patient phone is needed. messageText "0" sends with no number, "1" opens
     * showPhoneDialog, and any other value only hides progress and removes the observer.
     */
    private fun checkShowPhone() {
        viewModel.showPatPhone()
        val showModel = viewModel.showPatPhoneSingleLiveData
        showModel.observe(viewLifecycleOwner) { resource: Resource<ShowPhoneWrapper>? ->
            when (resource) {
                is Resource.Success -> {

                    binding.progressBar10.visible(false)
                    showModel.removeObservers(viewLifecycleOwner)


                    when {
                        resource.value.messageText == "0" -> {
                            // Same provider lookup as the send button, with the same need for a
                            // stored, non-empty list.
                            val pMPID = Paper.book().read<List<ProviderAuthModel>>("providerInfo")!!
                            pSendCLM(CacheManager.instance.subsIdVST, pMPID[0].pMPID!!.toString(), "")
                            observeSend{ ok ->

                            }
                        }
                        resource.value.messageText == "1" -> {
                            showPhoneDialog()
                        }
                        else -> {

                        }
                    }

                }
                is Resource.Failure -> {
                    binding.progressBar10.visible(false)
                }
                else -> {
                    Log.d("", "")
                }
            }
        }
    }

    /**
     * Fills the invoice layout with the formatted amounts and visit number. Its finish button
     * starts MainProviderActivity and finishes the current activity, so only this button leaves
     * the screen.
     */
    fun invoiceDialog(claimedAMT: String, coINS: String, netAMT: String, visitNo: String) {

        val dialog = Dialog(requireContext())
        dialog.setContentView(R.layout.invoice_dialog)

        val window = dialog.window
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
        window.setGravity(Gravity.CENTER)
        dialog.show()

        val submitBtn: Button = dialog.findViewById(R.id.finishBtn)
        val claimed: TextView = dialog.findViewById(R.id.textView60)
        val Coins: TextView = dialog.findViewById(R.id.CoInsurance)
        val net: TextView = dialog.findViewById(R.id.NetAmount)
        val visitNoTxt: TextView = dialog.findViewById(R.id.vst_number)
        claimed.text = claimedAMT
        Coins.text = coINS
        net.text = netAMT
        visitNoTxt.text = visitNo

        submitBtn.setSafeOnClickListener{
            dialog.cancel()
            startActivity(Intent(requireContext(), MainProviderActivity::class.java))
            requireActivity().finish()
        }
        dialog.setCanceledOnTouchOutside(false)

    }


    /**
     * Collects the patient phone when the server asks for one. The dialog stays open after a "-2"
     * reply so the number can be corrected.
     */
    fun showPhoneDialog() {

        val dialog = Dialog(requireContext())
        dialog.setContentView(R.layout.check_phone_dialog)


        val window = dialog.window
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
        window.setGravity(Gravity.CENTER)
        dialog.show()

        val submitBtn: Button = dialog.findViewById(R.id.submitBtn)
        val phoneField: EditText = dialog.findViewById(R.id.phoneField)
        val cancelBtn: ImageView = dialog.findViewById(R.id.cancelBtn)
        val phoneFieldError: TextView = dialog.findViewById(R.id.phoneField_error)


        cancelBtn.setSafeOnClickListener{
            dialog.cancel()
        }

        submitBtn.setSafeOnClickListener{

            // Only the trimmed length is checked, and digits are not required. "05123" (5 chars)
            // is rejected and "0512345678" (10) is accepted.
            if (phoneField.text.trim().isEmpty() || phoneField.text.trim().length < 10) {

                it.hideKeyboard()
                // lifecycleScope ties the waits to the fragment. The dialog closes after 500 ms
                // and the warning appears after a further 500 ms, unless the fragment is destroyed
                // first.
                lifecycleScope.launch {
                    delay(500)
                    dialog.cancel()
                    delay(500)
                    val toast = CuteToast.ct(requireContext(), App.instance.getString(R.string.please_enter_the_patient_s_mobile_phone_number), Toast.LENGTH_LONG, CuteToast.WARN, true)
                    toast.setGravity(Gravity.TOP, 0, 300)
                    toast.show()
                }
            } else {
                it.hideKeyboard()
                val pMPID = Paper.book().read<List<ProviderAuthModel>>("providerInfo")!!
                // Sends the trimmed number. The callback closes the dialog on true and shows the
                // inline error on false.
                pSendCLM(CacheManager.instance.subsIdVST, pMPID[0].pMPID!!.toString(), phoneField.text.trim().toString())
                observeSend{ ok ->
                    if (ok) {
                        phoneFieldError.visible(false)
                        dialog.cancel()

                    } else {
                        phoneFieldError.visible(true)
                    }
                }


            }

        }
        dialog.setCanceledOnTouchOutside(false)

    }

    /**
     * Shown for return codes "2" and "4"; its only button takes the user back to
     * MainProviderActivity and finishes the current activity.
     */
    fun pendingDialog() {

        val dialog = Dialog(requireContext())
        dialog.setContentView(R.layout.pending_dialog)

        val window = dialog.window
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
        window.setGravity(Gravity.CENTER)
        dialog.show()

        val submitBtn: Button = dialog.findViewById(R.id.submitBtn)

        submitBtn.setSafeOnClickListener{
            dialog.cancel()
            startActivity(Intent(requireContext(), MainProviderActivity::class.java))
            requireActivity().finish()
        }
        dialog.setCanceledOnTouchOutside(false)

    }

    /**
     * Any tap on a tile deletes that attachment at once by its id, with no confirmation;
     * observeDelete is attached after the request starts.
     */
    override fun onItemClickAttach(position: Int, item: GetAttachResponse, view: View) {
        viewModel.deleteAttach(item.id.toString())
        binding.progressBar10.visible(true)
        observeDelete()
    }

}
