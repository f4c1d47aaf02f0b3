/*
 * Shows the visit records of the signed-in subscriber, or of one of their dependents, as a list. A
 * spinner switches between them, and tapping a visit opens a detail dialog. onViewCreated creates
 * the view models, loads visits for subsFilterId and fills the spinner. Choosing a spinner item
 * changes subsFilterId and reloads through getPatVisitOnePage, which shows the refresh indicator
 * and attaches an observer that clears it. A local "logoutNoti" broadcast carrying key "Logout"
 * wipes the cache and restarts at the splash screen. The receiver is registered only between
 * onStart and onStop, and binding is usable only between onCreateView and onDestroyView.
 */
package com.app.medexaapp.ui.subsMedicalRecord

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.app.medexaapp.R
import com.app.medexaapp.data.common.Constants
import com.app.medexaapp.data.model.medicalRecord.PatVstModel
import com.app.medexaapp.data.model.medicalRecord.Table
import com.app.medexaapp.data.model.medicalRecord.claims.PatClaimResponse
import com.app.medexaapp.data.network.Resource
import com.app.medexaapp.databinding.SubsMedicalRecordFragmentBinding
import com.app.medexaapp.manager.CacheManager
import com.app.medexaapp.ui.auth.signIn.LoginViewModel
import com.app.medexaapp.ui.home.HomeViewModel
import com.app.medexaapp.ui.splash.SplashScreen
import com.app.medexaapp.ui.subsMedicalRecord.adapter.VSTBindingAdapter
import com.app.medexaapp.ui.subsMedicalRecord.viewModel.SubsMedicalRecordViewModel
import com.app.medexaapp.ui.utlis.setSafeOnClickListener
import com.app.medexaapp.ui.utlis.visible
import com.app.medexaapp.uiProvider.claimDetails.viewModel.ClaimDetailsViewModel
import com.app.medexaapp.uiProvider.dialog.ToastDialogTwoFragment
import com.app.medexaapp.uiProvider.icd.ICDClaimViewModel
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import java.io.File

/**
 * Implements VSTBindingAdapter.ItemClickListener so the visits adapter can report taps back
 * through onItemClickPatVst.
 */
class SubsMedicalRecordFragment : Fragment(), VSTBindingAdapter.ItemClickListener {

    /**
     * Nullable so onDestroyView can drop the view hierarchy; the binding getter below throws if it
     * is read outside the view's lifetime.
     */
    private var _binding: SubsMedicalRecordFragmentBinding? = null

    private lateinit var viewModel: SubsMedicalRecordViewModel

    private lateinit var viewModelSubs: HomeViewModel
    internal lateinit var viewModelAuth: LoginViewModel

    /**
     * Read from the cached subscriber id when the fragment object is constructed. The !! and
     * toInt() throw if that id is missing or is not a plain integer string.
     */
    var subsFilterId: Int = CacheManager.getInstance().subsId!!.toInt()
    private var vastList = PatClaimResponse()

    companion object {
        fun newInstance() = SubsMedicalRecordFragment()
    }

    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = SubsMedicalRecordFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ViewModelProvider(this) scopes every view model to this fragment, so they outlive view
        // recreation but not the fragment itself.
        viewModel = ViewModelProvider(this).get(SubsMedicalRecordViewModel::class.java)
        icdViewModel = ViewModelProvider(this).get(ICDClaimViewModel::class.java)
        viewModelCDTL = ViewModelProvider(this).get(ClaimDetailsViewModel::class.java)
        viewModelSubs = ViewModelProvider(this).get(HomeViewModel::class.java)
        viewModelAuth = ViewModelProvider(this).get(LoginViewModel::class.java)

        // Any exception from the initial loads is only logged, so the screen stays up with
        // whatever state the binding already has.
        try {
            getPatVisitOnePage()

            getDependencies()

        } catch (e: Exception) {
            Log.d("TAG", e.message.toString())
        }

        // Pull-to-refresh waits 1300 ms on the main thread and then reloads. getPatVisitOnePage
        // sets isRefreshing to true again, so the indicator stays visible during the wait.
        binding.swipeRefreshAllNetwork.setOnRefreshListener {

            Handler().postDelayed({

                getPatVisitOnePage()

            }, 1300)
        }

    }


    private lateinit var viewModelCDTL: ClaimDetailsViewModel
    private lateinit var icdViewModel: ICDClaimViewModel
    private fun getPatClaims(pVstId: Int) {
        viewModel.P_GET_VST_CLAIMS(pVstId, subsFilterId)
    }

    /**
     * The indicator is turned on before the request and turned off by the observer on Success or
     * Failure. Each call attaches a fresh observer through observeVST.
     */
    private fun getPatVisitOnePage() {
        binding.swipeRefreshAllNetwork.isRefreshing = true
        viewModel.getPatVisitOnePage(subsFilterId)
        observeVST()
    }

    private fun observeVST() {
        try {
            // Tied to viewLifecycleOwner, so delivery stops when the view is destroyed. On Success
            // every observer for this owner is removed, which keeps the next reload from stacking
            // handlers.
            viewModel.patVSTSingleLiveData.observe(viewLifecycleOwner) { response ->
                when (response) {
                    is Resource.Success -> {
                        binding.swipeRefreshAllNetwork.isRefreshing = false

                        viewModel.patVSTSingleLiveData.removeObservers(viewLifecycleOwner)

                        // A null response, a null table or an empty table all show the no-data
                        // view instead of the list.
                        if (response.value.response?.table.isNullOrEmpty()) {
                            binding.noDataView.visible(true)
                            binding.rvVST.visible(false)
                        } else {
                            binding.rvVST.visible(true)
                            binding.noDataView.visible(false)

                            // A new adapter replaces the previous one on each successful load. The
                            // !! calls rely on the non-empty check just above.
                            val adapter = VSTBindingAdapter(
                                (response.value as PatVstModel).response!!.table!!
                            )
                            binding.rvVST.adapter = adapter
                            // Registers this fragment as the adapter's click target, which routes
                            // taps to onItemClickPatVst.
                            adapter.setClickListenerPatVst(this)
                        }
                    }
                    is Resource.Loading -> {
                    }

                    is Resource.Failure -> {
                        binding.swipeRefreshAllNetwork.isRefreshing = false
                    }
                }
            }
        } catch (e: Exception) {
            Log.d("TAG", e.message.toString())
        }
    }

    override fun onItemClickPatVst(position: Int, item: Table) {
        val vstDialogFragment = VSTRecordDialogFragment()

        // The dialog reads these companion values, so they must be set before show().
        VSTRecordDialogFragment.vstID = item.oL2VISITSID!!.toInt()
        VSTRecordDialogFragment.VSTNo = item.vsTNO!!
        VSTRecordDialogFragment.subsID = subsFilterId

        vstDialogFragment.show(childFragmentManager, "simple dialog")
    }

    /**
     * Builds the spinner's entries. Entry 0 is always the subscriber's own full name, followed by
     * the dependents left after filtering.
     */
    private fun getDependencies() {
        val id = CacheManager.getInstance().subsId

        val spinnerInfo = arrayListOf<String?>()
        binding.SubsListSpinner.text = CacheManager.getInstance().getsubsFullName()

        try {
            viewModelSubs.getDependenciesInfo(id!!.toDouble().toInt().toString())
            // This observer is never removed, so every emission clears and rebuilds spinnerInfo
            // and replaces the selection listener.
            viewModelSubs.dependenciesResponse.observe(viewLifecycleOwner) {

                if (it != null) {

                    if (it.response != null) {
                        spinnerInfo.clear()
                        val spinner = binding.SubsListSpinner
                        val response = it.response!!

                        // only dependents that are not enabled yet are listed
                        response.removeAll {
                            // removeAll changes the response list in place. The spinner index
                            // mapping further down depends on this filtered list.
                            it.isEnabled == true
                        }

                        //ADD SELF
                        var pos = 0
                        spinnerInfo.add(pos, CacheManager.getInstance().getsubsFullName())

                        // Language 1 uses namEE and any other value uses namEA. A missing name
                        // throws through !!.
                        for (i in 0 until response.size) {
                            if (CacheManager.getInstance().lang == 1) {
                                spinnerInfo.add(response[i].namEE!!)
                            } else {
                                spinnerInfo.add(response[i].namEA!!)
                            }
                        }
                        spinner.setItems(spinnerInfo)
                        // Position 0 is the subscriber, and position p > 0 maps to response[p -
                        // 1]; for example, position 2 selects response[1]. The subscriber is
                        // recognised by comparing the selected text with the cached full name.
                        spinner.setOnItemSelectedListener { _, position, _, item ->

                            if (item == CacheManager.getInstance().getsubsFullName()) {
                                subsFilterId = CacheManager.getInstance().subsId!!.toInt()
                                getPatVisitOnePage()
                            } else {
                                subsFilterId = (response[position - 1].subSID!!.toInt())
                                Log.d("asdasdasdasdas111111",response[position-1].isEnabled.toString())

                                getPatVisitOnePage()
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Shows a centred, transparent-background dialog that cannot be dismissed by tapping outside
     * it. Submitting runs a login for the given national id.
     */
    private fun createPasswordDialog(
        nationalID: String
    ) {
        val dialog = Dialog(requireContext())
        dialog.setContentView(R.layout.valid_dependent_pass_dialog)
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window!!.setGravity(Gravity.CENTER)
        dialog.show()

        val passField = dialog.findViewById<EditText>(R.id.dependentPassword)

        val cancelImg = dialog.findViewById<ImageView>(R.id.cancelBtn)
        val submitBtn = dialog.findViewById<View>(R.id.submitDependentBtn)

        dialog.setCanceledOnTouchOutside(false)

        cancelImg.setSafeOnClickListener {
            dialog.cancel()
        }
        submitBtn.setSafeOnClickListener {
            // An empty field or fewer than six characters sets an error and leaves the dialog
            // open. The length check counts the untrimmed text, while the login receives the
            // trimmed text.
            if (passField.text.isNullOrEmpty()) {
                passField.error = "please fill this field"
            } else if (passField.length() < 6) {
                passField.error = "Password must contain at least six characters"
            } else {
                binding.swipeRefreshAllNetwork.visible(true)

                //call login
                //login for specific subs id
                viewModelAuth.login(
                    nationalID,
                    passField.text.toString().trim(),
                    deviceId
                )
                // observeLogin is attached right after the login call so it can receive that
                // call's result, and then the dialog closes.
                observeLogin()
                dialog.cancel()
            }
        }
    }

    /*provide device id*/
    val deviceId: String
        get() {
            val android_id: String

            if (isGMSAvailable()) {
                android_id = Settings.Secure.getString(
                    requireContext().contentResolver,
                    Settings.Secure.ANDROID_ID
                )

            } else {
                android_id = Settings.Secure.getString(
                    requireContext().contentResolver,
                    Settings.Secure.ANDROID_ID
                )
            }
            return android_id
        }

    /**
     * True only when Play Services reports ConnectionResult.SUCCESS; every other status code
     * counts as unavailable.
     */
    private fun isGMSAvailable(): Boolean {
        val googleApiAvailability = GoogleApiAvailability.getInstance()
        val status =
            googleApiAvailability.isGooglePlayServicesAvailable(requireContext())
        return status == ConnectionResult.SUCCESS
    }

    internal fun observeLogin() {
        // Observes with the fragment itself as owner, not viewLifecycleOwner, and removes itself
        // on the first Success. Visits reload only when success is true, messageCode is not 2,
        // response is non-null and messageText equals "Data Returned Successfully" exactly. Any
        // other successful reply shows error_msg_five.
        viewModelAuth.getLoginSingleLiveData.observe(this) { response ->
            when (response) {
                is Resource.Success -> {
                    binding.swipeRefreshAllNetwork.visible(false)

                    viewModelAuth.getLoginSingleLiveData.removeObservers(this)
                    if (response.value.success == true) {
                        if (response.value.messageCode != 2 && response.value.response != null && response.value.messageText.toString() == "Data Returned Successfully") {
                            getPatVisitOnePage()
                            val duration = Constants.SNACK_DURATION
                            try {
                                // ToastDialogTwoFragment reads its message and duration from
                                // companion fields, so they are assigned before show(). Any
                                // exception from showing is swallowed.
                                val toastDialog = ToastDialogTwoFragment()
                                ToastDialogTwoFragment.msg = "doneeeeeeeeeee"
                                ToastDialogTwoFragment.duration = duration.toString()
                                toastDialog.show(childFragmentManager, "simple dialog")
                            } catch (e: Exception) {
                            }
                        } else {
                            val message = getString(R.string.error_msg_five)
                            val duration = Constants.SNACK_DURATION
                            try {
                                val toastDialog = ToastDialogTwoFragment()
                                ToastDialogTwoFragment.msg = message
                                ToastDialogTwoFragment.duration = duration.toString()
                                toastDialog.show(childFragmentManager, "simple dialog")
                            } catch (e: Exception) {
                            }
                        }
                    } else {
                        binding.swipeRefreshAllNetwork.visible(false)
                    }
                }
                is Resource.Failure -> {
                    binding.swipeRefreshAllNetwork.visible(false)
                }
                is Resource.Loading -> {
                }
            }
        }
    }

    /**
     * Reacts only to intents whose "key" extra equals "Logout"; any other key is ignored.
     */
    private val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                val key = intent.getStringExtra("key")
                if (key == "Logout") {
                    // FLAG_ACTIVITY_CLEAR_TOP together with finishAffinity below ends this task's
                    // activities and leaves the splash screen as the entry point.
                    val intent = Intent(requireContext(), SplashScreen::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    deleteCache(requireContext())
                    CacheManager.getInstance().clearAll()
                    // Assigned after clearAll, so the clearing cannot overwrite it.
                    CacheManager.getInstance().subsId = "-1"

                    startActivity(intent)
                    requireActivity().finishAffinity()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(receiver, IntentFilter("logoutNoti"))
    }

    override fun onStop() {
        super.onStop()
        // Unregistered here and registered in onStart, so the receiver is active while the
        // fragment is started.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(receiver);
    }

    /**
     * Releasing the binding here avoids holding the destroyed view hierarchy while the fragment
     * instance lives on.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Deletes the app cache directory recursively and then marks the login flag. If deletion
     * throws, the flag is not set and the stack trace is printed.
     */
    fun deleteCache(context: Context) {
        try {
            val dir = context.cacheDir
            deleteDir(dir)
            CacheManager.getInstance().setIsLoginBefore(true)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Depth-first deletion: each child is removed before its parent, and the first failing child
     * stops the walk with false. A null or non-existent path returns false. dir.list()!! throws if
     * the directory cannot be listed.
     */
    fun deleteDir(dir: File?): Boolean {
        if (dir != null && dir.isDirectory) {
            val children = dir.list()!!
            for (i in children.indices) {
                val success = deleteDir(File(dir, children[i]))
                if (!success) {
                    return false
                }
            }
            return dir.delete()
        } else if (dir != null && dir.isFile) {
            return dir.delete()
        } else {
            return false
        }
    }
}
