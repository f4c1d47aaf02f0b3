package com.app.medexaapp.uiProvider.home

import android.app.AlertDialog
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.medexaapp.R
import com.app.medexaapp.data.common.Constants
import com.app.medexaapp.data.network.Resource
import com.app.medexaapp.databinding.ProviderHomeFragmentBinding
import com.app.medexaapp.manager.CacheManager
import com.app.medexaapp.ui.utlis.setSafeOnClickListener
import com.app.medexaapp.ui.utlis.visible
import com.app.medexaapp.uiProvider.builder.RSAVerificationBuilder
import com.app.medexaapp.uiProvider.dialog.QrCodeCheckVisitDialogFragment
import com.app.medexaapp.uiProvider.dialog.ToastDialogWarningFragment
import com.app.medexaapp.uiProvider.home.sicIntegration.callSicIntegrationEXT
import com.app.medexaapp.uiProvider.home.sicIntegration.toINT
import com.app.medexaapp.uiProvider.mainProvider.MainClaimActivity
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

/**
 * A public top-level constant, so files in this package use it unqualified.
 */
const val url = "https://www.portal.example/"

/**
 * The provider's home: the provider's claims, and the three ways to start a new visit: the QR of
 * the provider's push token that the member scans (answered by the "OpenVisit" broadcast), the
 * member ID, and the member ID confirmed with the code sent to the member. A member whom the
 * identity check passes goes through the SIC check first.
 */
class ProviderHomeFragment : Fragment() {

    var _binding: ProviderHomeFragmentBinding? = null
    val binding get() = _binding!!

    private lateinit var viewModel: ProviderHomeViewModel

    /** The QR dialog; QrCodeCountDownTimer cancels it when the code expires. */
    lateinit var dialog: Dialog

    /** The member whose code was asked for, "" while none is; and the code the server sent. */
    private var otpSubsID = ""
    private var serverOtp = ""

    private val openVisitReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val subId = intent.getStringExtra("key11")
            if (::dialog.isInitialized) dialog.cancel()
            CacheManager.instance.setvstStatus(0)
            CacheManager.instance.ISNEWVISIT = true
            CacheManager.instance.ISVisit = false
            checkIdentity(subId.toString()) {
                binding.progressBar14.visible(false)
                ReceiverValidationCallback(this@ProviderHomeFragment, subId)(it)
            }
        }
    }

    private val removeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.getStringExtra("keyVST") == "true") viewModel.getClaimList()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ProviderHomeFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this).get(ProviderHomeViewModel::class.java)
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(openVisitReceiver, IntentFilter("OpenVisit"))

        binding.rvClaimList.layoutManager = LinearLayoutManager(requireContext())
        viewModel.model.observe(viewLifecycleOwner) { data ->
            binding.rvClaimList.adapter = ClaimListBindingAdapter(data.response!!, viewModel, this, requireContext())
        }
        viewModel.getClaimList()

        binding.qrCodeBtn.setSafeOnClickListener { showQrCode() }

        binding.newVisitUsingIdBtn.setSafeOnClickListener {
            val subsID = readSubsID() ?: return@setSafeOnClickListener
            checkIdentity(subsID, ValidationResultCallback(this, subsID, it))
        }

        // The code path: the member's national number from the member's info, then the code
        // sent to the member, which the provider types into optViewFiled.
        binding.newVisitBtn.setSafeOnClickListener {
            otpSubsID = readSubsID() ?: return@setSafeOnClickListener
            viewModel.getSubsInfo(otpSubsID)
        }
        viewModel.response.observe(viewLifecycleOwner) { info ->
            val nationalNo = info.response?.firstOrNull()?.nationaLNO
            if (otpSubsID.isNotEmpty() && nationalNo != null) {
                viewModel.getOtp(CacheManager.instance.deviceId, nationalNo)
            } else if (otpSubsID.isNotEmpty()) refuseOtp(info.messageText)
        }
        viewModel.otpModel.observe(viewLifecycleOwner) {
            if (otpSubsID.isEmpty()) return@observe
            if (it.messageCode != 1) return@observe refuseOtp(it.messageText)
            serverOtp = it.messageText.toString()
            binding.optView.visible(true)
            binding.newVisitBtn.visible(false)
            binding.newVisitUsingIdBtn.visible(false)
        }
        binding.optViewFiled.doAfterTextChanged { code ->
            if (code == null || code.length != 6 || otpSubsID.isEmpty()) return@doAfterTextChanged
            if (code.toString() == serverOtp) {
                val subsID = otpSubsID
                otpSubsID = ""
                checkIdentity(subsID, OtpValidationCallback(this, binding.optViewFiled, subsID))
            } else {
                warn(getString(R.string.otp_invalid))
            }
        }
    }

    /** An unknown member, or one who can't be sent a code: the server's reason is shown. */
    private fun refuseOtp(reason: String?) {
        otpSubsID = ""
        warn(reason.toString())
    }

    /** The typed member ID, or null after a warning when the field is empty. */
    private fun readSubsID(): String? {
        if (binding.subsIDFiled.text.isBlank()) {
            warn(getString(R.string.subs_id_required))
            return null
        }
        return binding.subsIDFiled.text.toINT().toString()
    }

    /** Asks the server about the member; an unknown member is refused, any other's answer (true: SIC) goes to result. */
    private fun checkIdentity(subsID: String, result: (Boolean) -> Unit) {
        CacheManager.instance.subsIdVST = subsID
        binding.progressBar14.visible(true)
        viewModel.P_GET_SUBS_IDENTITY(subsID)
        viewModel.getValidationSingleLiveData().observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    viewModel.getValidationSingleLiveData().removeObservers(viewLifecycleOwner)
                    // The answer's text tells whether the member is externally insured (SIC).
                    if (it.value.success == true) result(it.value.messageText == "1")
                    else { binding.progressBar14.visible(false); warn(it.value.messageText.toString()) }
                }
                is Resource.Failure -> {
                    viewModel.getValidationSingleLiveData().removeObservers(viewLifecycleOwner)
                    binding.progressBar14.visible(false)
                }
                else -> {}
            }
        }
    }

    private fun showQrCode() {
        dialog = Dialog(requireContext())
        dialog.setContentView(R.layout.qr_code_provider_dialog)
        val photo = dialog.findViewById<ImageView>(R.id.qrCodeImg)
        val progress = dialog.findViewById<ProgressBar>(R.id.progressQr)
        val timer = QrCodeCountDownTimer(dialog.findViewById(R.id.timer), this).start()
        dialog.setOnDismissListener { timer.cancel() }
        dialog.findViewById<Button>(R.id.generateQrBtn)
            .setSafeOnClickListener(GenerateQrClickListener(progress, this, photo))
        dialog.show()
        generateQrCode("TESTQRCODEFORCLAIM", QrBitmapCallback(photo))
    }

    /**
     * Like QrCodeCheckVisitDialogFragment, the QR carries the cached push token, not text: the
     * member's app sends it back so that the server can push "OpenVisit" to this device. The
     * member's scanner reads the first character as the device type ("1": FCM, else HMS).
     */
    fun generateQrCode(text: String, callback: (Bitmap) -> Unit) {
        val device = if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(requireContext()) == ConnectionResult.SUCCESS) "1" else "2"
        QrCodeCheckVisitDialogFragment().createImage(device + CacheManager.instance.token)?.let(callback)
    }

    /** Asks the provider to go on with the SIC check; the answer goes to callback. */
    fun sicWarning(callback: (Boolean) -> Unit) {
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.sic_warning)
            .setCancelable(false)
            .setPositiveButton(android.R.string.ok) { _, _ -> callback(true) }
            .setNegativeButton(android.R.string.cancel) { _, _ -> callback(false) }
            .show()
    }

    /**
     * A SIC member (P_CALL_SIC_INTEGRATION id 1) is verified on the portal in webView: the page the
     * portal sends back carries the signed data and its signature as its two query values, which
     * RSAVerificationBuilder checks. Only a passed check opens the visit: a failed
     * or refused (repeated within 3 s) SIC call opens nothing.
     */
    fun setupSicIntegrationView(webView: WebView, subsID: String, valid: Boolean) {
        if (!valid) {
            binding.progressBar14.visible(false)
            return
        }
        viewModel.callSicIntegrationEXT(subsID.toInt(), binding, this) { isSucceed ->
            if (!isSucceed) {
                binding.progressBar14.visible(false)
                return@callSicIntegrationEXT
            }
            webView.settings.javaScriptEnabled = true
            webView.webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                    val uri = request.url
                    val data = uri.queryParameterNames.map { uri.getQueryParameter(it).toString() }
                    if (uri.toString().startsWith(url) || data.size < 2) return false
                    checkSicData(webView, uri.toString(), data[0], data[1], subsID)
                    return true
                }
            }
            webView.alpha = 0f
            webView.animate().alpha(1f).setDuration(500).setListener(WebViewAnimationListener(webView))
            webView.loadUrl(url)
        }
    }

    private fun checkSicData(webView: WebView, urlEnc: String, data: String, signature: String, subsID: String) {
        binding.progressBar14.visible(true)
        RSAVerificationBuilder(
            data, signature, Constants.modEhub, Constants.modTelsa, Constants.expPublic,
            Constants.expPrivate, Constants.p1, Constants.q1, Constants.db, Constants.dq1,
            Constants.inversQ, Constants.mod, webView
        ).build(viewModel, this, binding, urlEnc, viewModel.data[0].PMPID.toString(), subsID) { status, message, _ ->
            binding.progressBar14.visible(false)
            webView.visible(false)
            if (status) openNewVisit(subsID) else warn(message)
        }
    }

    private fun openNewVisit(subsID: String) {
        CacheManager.instance.subsIdVST = subsID
        CacheManager.instance.setvstStatus(0)
        CacheManager.instance.ISNEWVISIT = true
        CacheManager.instance.ISVisit = false
        startActivity(Intent(requireContext(), MainClaimActivity::class.java))
    }

    /** Listens for "removeVisit", sent when a claim row's visit is deleted, to reload the list. */
    fun startRemoveService() {
        val manager = LocalBroadcastManager.getInstance(requireContext())
        manager.unregisterReceiver(removeReceiver)
        manager.registerReceiver(removeReceiver, IntentFilter("removeVisit"))
    }

    private fun warn(msg: String) {
        ToastDialogWarningFragment.msg = msg
        ToastDialogWarningFragment.duration = Constants.SNACK_DURATION.toString()
        ToastDialogWarningFragment().show(childFragmentManager, "simple dialog")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        val manager = LocalBroadcastManager.getInstance(requireContext())
        manager.unregisterReceiver(openVisitReceiver)
        manager.unregisterReceiver(removeReceiver)
        _binding = null
    }
}
