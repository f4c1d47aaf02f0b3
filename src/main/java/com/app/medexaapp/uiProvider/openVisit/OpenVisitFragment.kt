/*
 * Builds the screen that opens a new visit for the subscriber whose id is in
 * CacheManager.instance.subsIdVST, and shows that subscriber's policy and identity details.
 * Spinner listeners, the doctor search dialog and the "mpDoctorName" broadcast fill the private id
 * fields docID, P_SPECIALTY_ID, P_CLM_TYPE_ID and P_AUTO_GENATE_VST_NO. The save button checks
 * them, pAddVISIT sends them, and observeAddVisit handles the result by storing the new visit ids
 * in CacheManager and refreshing the claim list. Two things pick between the empty form card and
 * the filled info card: the CacheManager flags ISNEWVISIT and ISVisit, and the companion-object
 * strings visitDate, visitNo, claimType, doctorDesc and specialityDesc. Three local broadcast
 * receivers are registered in onStart and unregistered in onStop, so they only react while the
 * fragment is started.
 */
package com.app.medexaapp.uiProvider.openVisit

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.transition.ChangeBounds
import android.transition.TransitionManager
import android.transition.TransitionSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.app.medexaapp.R
import com.app.medexaapp.data.common.Constants
import com.app.medexaapp.data.model.provider.auth.ProviderAuthModel
import com.app.medexaapp.data.model.provider.pClaims.PGetClaimResponse
import com.app.medexaapp.data.network.Resource
import com.app.medexaapp.databinding.OpenVisitFragmentBinding
import com.app.medexaapp.manager.CacheManager
import com.app.medexaapp.ui.App
import com.app.medexaapp.ui.home.HomeViewModel
import com.app.medexaapp.ui.network.adapter.NotificationsLoadStateAdapter
import com.app.medexaapp.ui.utlis.enable
import com.app.medexaapp.ui.utlis.setSafeOnClickListener
import com.app.medexaapp.ui.utlis.visible
import com.app.medexaapp.uiProvider.dialog.ToastDialogSuscessFragment
import com.app.medexaapp.uiProvider.dialog.ToastDialogTwoFragment
import com.app.medexaapp.uiProvider.dialog.ToastDialogWarningFragment
import com.app.medexaapp.uiProvider.home.ProviderHomeViewModel
import com.app.medexaapp.uiProvider.mainProvider.MainProviderActivity
import com.app.medexaapp.uiProvider.visit.MpVisitItemAdapter
import com.app.medexaapp.uiProvider.visit.MpVisitVewModel
import com.app.medexaapp.uiProvider.visitPlan.VisitPlanViewModel
import com.arlib.floatingsearchview.FloatingSearchView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.jaredrummler.materialspinner.MaterialSpinner.OnItemSelectedListener
import io.paperdb.Paper

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Objects

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Creating an instance reads "claimListInfo" from Paper in a property initializer, so a null read
 * fails the !! during construction, before any lifecycle callback runs.
 */
class OpenVisitFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; binding throws outside that window,
     * which is why the delayed callback in observeAddVisit uses _binding?. instead.
     */
    private var _binding: OpenVisitFragmentBinding? = null
    private val binding get() = _binding!!
    internal lateinit var postsAdapter: MpVisitItemAdapter
    private lateinit var viewModel: OpenVisitViewModel
    private lateinit var viewModelHome: ProviderHomeViewModel
    private lateinit var viewModelVSTPLAN: VisitPlanViewModel

    /**
     * One flag shared by advancedBtn and advancedLabelBtn: true means the next click of either
     * button calls the basic variant, and each click flips it.
     */
    private var expandValue = true
    internal val mpViewModel: MpVisitVewModel by viewModel()
    private lateinit var subsViewModel: HomeViewModel


    /**
     * Ids sent by pAddVISIT. Until the doctor lookup, the specialty and claim type observers or
     * the visit number spinner write them, they stay empty, and an empty docID or
     * P_AUTO_GENATE_VST_NO makes the save button show a warning instead of submitting.
     */
    private var docID = ""
    private var P_SPECIALTY_ID = ""
    private var P_CLM_TYPE_ID = ""
    private var P_AUTO_GENATE_VST_NO = ""


    // get Data
    val data: List<PGetClaimResponse> = Paper.book().read("claimListInfo")!!


    // Interfaces
    interface ItemClickListener {
        fun onItemClickUpdateVSTDTL(item: Boolean)
    }

    /**
     * Holds whatever was passed to setClickListenerUpdateVSTDTL; it stays null until then.
     */
    private var mClickListener: ItemClickListener? = null
    /**
     * The coroutine that currently feeds mpData pages into postsAdapter; it is cancelled before
     * each new launch, so only the latest collector submits data.
     */
    private var mpJob: Job? = null

    /**
     * Handles "mpDoctorName": shows the "key" extra in doctorData, keeps "codeID" as docID and
     * reloads the specialty spinner. A missing extra becomes the text "null" through toString().
     */
    private val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(
            context: Context,
            intent: Intent
        ) {
            val doctorData = intent.getStringExtra("key")
            val specialtyData = intent.getStringExtra("key2")
            val docIDData = intent.getStringExtra("codeID")
            binding.doctorData.setText(doctorData.toString())
            docID = docIDData.toString()
            getSpecialty(specialtyData.toString())

        }
    }

    /**
     * Handles "refreshOPENVISITPAGE" only when keyVSTREFRESH is "true". It re-broadcasts
     * "UpdateNewVisitData" with Key=UPDATE, then shows either the empty form or the info card
     * filled from the companion strings.
     */
    private val receiver2: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {

            if (intent.getStringExtra("keyVSTREFRESH") == "true") {
                LocalBroadcastManager.getInstance(App.instance!!)
                    .sendBroadcast(
                        Intent("UpdateNewVisitData").putExtra(
                            "Key",
                            "UPDATE"
                        )
                    )
                // Any exception while touching binding, such as after the view is destroyed, is
                // swallowed, so the rebroadcast above still happens.
                try {
                    if (CacheManager.instance.ISNEWVISIT) {
                        binding.visitCardView.visibility = View.VISIBLE
                        binding.visitInfoCard.visibility = View.GONE

                    } else {
                        binding.visitCardView.visibility = View.GONE
                        binding.visitInfoCard.visibility = View.VISIBLE

                        binding.visitDate.setText(
                            visitDate
                        )
                        binding.visiNoTxt.setText(
                            visitNo
                        )
                        binding.doctorNameTxt.setText(
                            doctorDesc
                        )
                        binding.claimTypeTxt.setText(
                            claimType
                        )
                        binding.specailtyTxt.setText(
                            specialityDesc
                        )
                        // Expands the form card rows even though only the info card is visible in
                        // this branch.
                        basicView()
                    }

                } catch (c: Exception) {

                }

            }
        }
    }
    /**
     * Handles "removeVisit": when keyVST is "true" it asks for the claim list again and starts
     * MainProviderActivity; any other value, including a missing extra ("null"), does nothing.
     */
    private val receiver3: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(
            context: Context,
            intent: Intent
        ) {
            val backData = intent.getStringExtra("keyVST").toString()
            if (backData == "true") {
                pGetClaims()
                startActivity(Intent(requireContext(), MainProviderActivity::class.java))
            }
        }
    }

    /**
     * These values live on the class, not on an instance, so they survive fragment recreation and
     * are shared by every OpenVisitFragment.
     */
    companion object {
        fun newInstance(): OpenVisitFragment {
            return OpenVisitFragment()
        }

        // Get Data
        var doctorName = ""
        /**
         * visitDate through specialityDesc are written by the updateOpenVisitDetailsUI observer
         * and read whenever the info card is shown.
         */
        var visitDate = ""
        var visitNo = ""
        var claimType = ""
        var doctorDesc = ""
        var specialityDesc = ""
        var isNewVisit: Boolean = false

        /**
         * The doctor search dialog; onViewCreated gives it a first value, mpSearchDialog replaces
         * it on each open, and onDestroyView swaps in a fresh one.
         */
        lateinit var dialog: Dialog


        /**
         * Throws UninitializedPropertyAccessException if called before any OpenVisitFragment has
         * reached onViewCreated.
         */
        fun closeMpDialog() {
            dialog.cancel()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself.
        _binding = OpenVisitFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Requests the claim list for subsIdVST and renders each emission of viewModelHome.model into
     * rvClaimList with a new ClaimListOpenBindingAdapter.
     */
    private fun pGetClaims() {

        viewModelHome.getClaimListPat(CacheManager.instance.subsIdVST)
        // This observer is bound to the view lifecycle. Each call replaces the previous one on
        // model.
        viewModelHome.model.removeObservers(viewLifecycleOwner)
        viewModelHome.model.observe(viewLifecycleOwner) { data ->
            if (data != null) {

                val adapter = ClaimListOpenBindingAdapter(
                    data.response!!,
                    viewModelHome,
                    requireContext()
                )
                binding.rvClaimList.setAdapter(adapter)
                val instance = CacheManager.instance
                // The status comes from the row whose OL2VISITSID equals P_OL2VISITS_ID; a new
                // visit has no row yet.
                val list =
                    data.response!!.filter { it.OL2VISITSID == CacheManager.instance.P_OL2VISITS_ID }
                // firstOrNull leaves the stored status unchanged when no row matches, and only the
                // first matching row's status is used; a null status there fails the !!.
                list.firstOrNull()?.let { instance.setvstStatus(it.status!!) }
            }
        }
    }

    /**
     * Shows the progress bar and sends the form values; getVisitDate returns the date as
     * MM/dd/yyyy and, as a side effect, rewrites visitDateTxt. The reply arrives through
     * getAddVisitSingleLiveData, which the save button observes via observeAddVisit right after
     * this call.
     */
    private fun pAddVISIT() {

        binding.progressBar5.visibility = View.VISIBLE
        viewModelHome.addVISIT(
            binding.visitNumberField.text.toString().trim(),
            CacheManager.instance.subsIdVST,
            docID,
            P_SPECIALTY_ID,
            P_CLM_TYPE_ID,
            getVisitDate(),
            P_AUTO_GENATE_VST_NO
        )
    }

    /**
     * Observes the add-visit result on the view lifecycle. A Success with success == true either
     * shows the PMSG text (PRETURN "0") or stores the new visit and claim ids and schedules the
     * follow-up UI. A Success with success == false shows messageText. Failure only hides the
     * progress bar, and Loading does nothing.
     */
    private fun observeAddVisit(it: View) {
        it.hideKeyboard()
        viewModelHome.getAddVisitSingleLiveData().observe(
            viewLifecycleOwner
        ) {
            when (it) {
                is Resource.Success -> {
                    binding.progressBar5.visible(false)
                    // Only the Success branch detaches observers, so the next save starts from one
                    // fresh observer instead of stacking a second one.
                    viewModelHome.getAddVisitSingleLiveData().removeObservers(viewLifecycleOwner)

                    val data = it.value
                    if (data.success == true) {
                        // PRETURN is compared as text, so "0" takes this branch whatever its type;
                        // ISVisit is left false and no ids are stored.
                        if (data.response!![0].PRETURN.toString() == "0") {
                            val message = data.response!![0].PMSG.toString()
                            try {
                                val myFragment = ToastDialogTwoFragment()
                                ToastDialogTwoFragment.msg = message
                                // The duration is passed as the string "9500", not
                                // Constants.SNACK_DURATION like the other toasts here.
                                ToastDialogTwoFragment.duration = 9500.toString()
                                myFragment.show(childFragmentManager, "simple dialog")
                            } catch (e: Exception) {

                            }
                            CacheManager.instance.ISVisit = false
                        } else {
                            // P_OL2VISITS_ID written here is the key pGetClaims later filters on
                            // to find this visit's status.
                            CacheManager.instance.P_OL2VISITS_ID =
                                data.response!![0].POL2VISITSID.toString()
                            CacheManager.instance.P_OL2CLAIMS_ID =
                                data.response!![0].POL2CLAIMSID.toString()
                            binding.progressBar5.visibility = View.VISIBLE
                            try {
                                viewModelHome.getClaimListPat(CacheManager.instance.subsIdVST)
                                // This observer has an empty body and the activity as owner; the
                                // rows themselves are drawn by the pGetClaims observer bound to
                                // the view lifecycle.
                                viewModelHome.model.observe(requireActivity()) {
                                }
                            } catch (e: Exception) {

                            }

                            // Sent on childFragmentManager, so only listeners registered with
                            // "requestKey" on this fragment's child manager receive
                            // bundleKey=true.
                            childFragmentManager.setFragmentResult("requestKey", bundleOf("bundleKey" to true))
                            // Uses extra "Key1", unlike receiver2's rebroadcast which uses "Key",
                            // so receivers can tell the two sources apart.
                            LocalBroadcastManager.getInstance(App.instance!!).sendBroadcast(
                                Intent("UpdateNewVisitData").putExtra(
                                    "Key1",
                                    "UPDATE"
                                )
                            )
                            try {
                                // Runs 2000 ms later on the main thread. isAdded guards the UI
                                // refresh, and resources and childFragmentManager calls sit inside
                                // try blocks, so a detached fragment skips the toasts instead of
                                // crashing.
                                Handler(Looper.getMainLooper()).postDelayed(
                                    {

                                        if (isAdded) updateOpenVisitDetailsUI()
                                        // An empty PMSG shows the add_vst success text; a
                                        // non-empty PMSG is shown as a warning even though the
                                        // visit ids were already stored.
                                        if (data.response!![0].PMSG.isNullOrEmpty()) {
                                            try {
                                                val myFragment = ToastDialogSuscessFragment()
                                                ToastDialogSuscessFragment.msg =
                                                    resources.getString(R.string.add_vst)
                                                ToastDialogSuscessFragment.duration =
                                                    Constants.SNACK_DURATION.toString()
                                                myFragment.show(
                                                    childFragmentManager,
                                                    "simple dialog"
                                                )
                                            } catch (e: Exception) {

                                            }
                                        } else {
                                            val message: String = data.response!![0].PMSG.toString()
                                            try {
                                                val myFragment = ToastDialogWarningFragment()
                                                ToastDialogWarningFragment.msg = message
                                                ToastDialogWarningFragment.duration =
                                                    Constants.SNACK_DURATION.toString()
                                                myFragment.show(
                                                    childFragmentManager,
                                                    "simple dialog"
                                                )
                                            } catch (e: Exception) {

                                            }
                                        }

                                        _binding?.progressBar5?.visibility = View.GONE
                                        // Cleared after updateOpenVisitDetailsUI has run, so that
                                        // call still sees the old ISNEWVISIT value; later screens
                                        // see false and show the info card.
                                        CacheManager.instance.ISNEWVISIT = false
                                        CacheManager.instance.ISVisit = true

                                    },
                                    2000
                                )
                            } catch (c: Exception) {

                            }
                        }
                    } else {
                        // success == false: the server's messageText is shown, no ids are stored,
                        // and the CacheManager flags are left as they were.
                        binding.progressBar5.visible(false)
                        val message = data.messageText.toString()
                        try {
                            val myFragment = ToastDialogTwoFragment()
                            ToastDialogTwoFragment.msg = message
                            ToastDialogTwoFragment.duration = Constants.SNACK_DURATION.toString()
                            myFragment.show(childFragmentManager, "simple dialog")
                        } catch (e: Exception) {

                        }
                    }
                }
                is Resource.Loading -> {}
                is Resource.Failure -> {
                    // A failed request only removes the spinner; no message is shown and the
                    // observer stays attached.
                    binding.progressBar5.visible(false)
                }
            }
        }
    }

    fun setClickListenerUpdateVSTDTL(itemClickListener: ItemClickListener) {
        mClickListener = itemClickListener
    }

    /**
     * ViewModelProvider(this) scopes all three view models to this fragment, so their LiveData
     * starts empty for each new instance. The lookups started below (doctor, claims, subscriber,
     * claim type) run in parallel, and each fills its own part of the screen when it returns.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this).get(OpenVisitViewModel::class.java)
        // A failed claim type, doctor or specialty request leaves its field empty; the warning says why.
        viewModel.failure.observe(viewLifecycleOwner) {
            try {
                val myFragment = ToastDialogWarningFragment()
                ToastDialogWarningFragment.msg = it.message.toString()
                ToastDialogWarningFragment.duration = Constants.SNACK_DURATION.toString()
                myFragment.show(childFragmentManager, "simple dialog")
            } catch (e: Exception) {

            }
        }
        viewModelHome = ViewModelProvider(this).get(ProviderHomeViewModel::class.java)
        subsViewModel = ViewModelProvider(this).get(HomeViewModel::class.java)
        viewModelVSTPLAN = ViewModelProvider(this).get(VisitPlanViewModel::class.java)

        // Created here so the lateinit companion dialog is set before onDestroyView dismisses it,
        // even if the search dialog is never opened.
        dialog = Dialog(requireContext())
        dialog.setContentView(R.layout.mp_spinner_dialog)

        // Stopped and hidden by the getSubsInfo observer on its first emission, including a null
        // one.
        binding.shimmerViewContainer.startShimmerAnimation()
        // ISNEWVISIT true shows the empty form card; false shows the info card filled from the
        // companion strings of the last loaded visit.
        if (CacheManager.instance.ISNEWVISIT) {
            binding.visitCardView.visibility = View.VISIBLE
            binding.visitInfoCard.visibility = View.GONE

        } else {
            binding.visitCardView.visibility = View.GONE
            binding.visitInfoCard.visibility = View.VISIBLE
            binding.visitDate.setText(
                visitDate
            )


            binding.visiNoTxt.setText(
                visitNo
            )
            binding.doctorNameTxt.setText(
                doctorDesc
            )
            binding.claimTypeTxt.setText(
                claimType
            )
            binding.specailtyTxt.setText(
                specialityDesc
            )
        }
        // Secretaries get the next button disabled; the check runs once here and is not
        // re-evaluated later.
        binding.nextBtnIcd.enable(!CacheManager.instance.getIsSecretary())
        // default MP
        getMPDocsDefault()
        binding.nextBtnIcd.setSafeOnClickListener {
            it.hideKeyboard()
            // Asks the host to move its status bar to the "Icd" step; the fragment itself does not
            // navigate.
            LocalBroadcastManager.getInstance(App.instance!!)
                .sendBroadcast(
                    Intent("NextStatusBar").putExtra(
                        "key",
                        "Icd"
                    )
                )
        }
        // Must exist before mpSearchDialog runs, because the dialog's RecyclerView and retry
        // button use this adapter.
        postsAdapter = MpVisitItemAdapter()
        pGetClaims()
        getSubsInfo()
        // Called only for its side effect of writing today's date into visitDateTxt; the returned
        // MM/dd/yyyy string is discarded.
        getVisitDate()
        // With expandValue true the first click calls basicView (rows shown, label "basic") and
        // sets the flag to false; the next click calls advancedView (rows hidden, label
        // "advanced").
        binding.advancedBtn.setSafeOnClickListener {
            if (expandValue) {
               basicView()

            } else {
                advancedView()
            }
            expandValue = !expandValue
        }
        // Because expandValue is shared, clicking this button also changes what the next
        // advancedBtn click does. For example, after one click here the flag is false, so
        // advancedBtn's next click hides its rows instead of showing them.
        binding.advancedLabelBtn.setSafeOnClickListener {
            if (expandValue) {
               basicLabelView()

            } else {
                advancedLabelView()
            }
            expandValue = !expandValue
        }
        binding.exitBtn.setSafeOnClickListener {
            startActivity(Intent(requireContext(), MainProviderActivity::class.java))
            // finishAffinity closes every activity of this affinity below the new
            // MainProviderActivity, so Back does not return here.
            requireActivity().finishAffinity()

        }

        getVisitNumberType()
        binding.doctorData.setSafeOnClickListener {
            mpSearchDialog()
        }

        // Stays disabled until the visit number type spinner selects "Form Number".
        binding.visitNumberField.isEnabled = false
        getClaimType()
        // Checks run in this order: "Form Number" chosen with an empty field stops with a field
        // error; then an empty P_AUTO_GENATE_VST_NO (no type chosen yet) shows the format error;
        // then an empty docID asks for a doctor; only then is the visit sent. Example: type not
        // chosen and docID "5" gives the format error.
        binding.saveBtn.setSafeOnClickListener {
            if (P_AUTO_GENATE_VST_NO == "0") {
                if (binding.visitNumberField.text.isNullOrEmpty()) {
                    binding.visitNumberField.error = "Please add visit number !!"
                    try {
                        val myFragment = ToastDialogWarningFragment()
                        ToastDialogWarningFragment.msg = "Please add visit number"
                        ToastDialogWarningFragment.duration = Constants.SNACK_DURATION.toString()
                        myFragment.show(childFragmentManager, "simple dialog")
                    } catch (e: Exception) {

                    }
                    return@setSafeOnClickListener
                }
            }
            if (P_AUTO_GENATE_VST_NO == "") {
                try {
                    val myFragment = ToastDialogWarningFragment()
                    ToastDialogWarningFragment.msg =
                        resources.getString(R.string.open_visit_format_error)
                    ToastDialogWarningFragment.duration = Constants.SNACK_DURATION.toString()
                    myFragment.show(childFragmentManager, "simple dialog")
                } catch (e: Exception) {

                }
            } else if (docID == "") {
                try {
                    val myFragment = ToastDialogWarningFragment()
                    ToastDialogWarningFragment.msg = resources.getString(R.string.choose_doctor)
                    ToastDialogWarningFragment.duration = Constants.SNACK_DURATION.toString()
                    myFragment.show(childFragmentManager, "simple dialog")
                } catch (e: Exception) {

                }
            } else {
                // The request is started before the observer is attached; observeAddVisit reads
                // the result from getAddVisitSingleLiveData.
                pAddVISIT()
                observeAddVisit(it)
            }

        }
    }

    /**
     * Registers an activity-owned observer on viewModelHome.model that copies row 0 of each
     * emitted claim list into the companion strings, choosing English fields when lang is 1 and
     * Arabic ones otherwise. It then switches cards using the companion values as they stand at
     * that moment.
     */
    private fun updateOpenVisitDetailsUI() {
        viewModelHome.model.observe(
            requireActivity()
        ) { data ->

            val adapter = ClaimListOpenBindingAdapter(
                data.response!!,
                viewModelHome,
                requireContext()
            )
            // This adapter is never attached to a RecyclerView.
            adapter.notifyItemInserted(0)

            // An empty response makes [0] throw inside the observer; row 0 is treated as the visit
            // just added.
            visitDate = data.response!![0].vsTDATE.toString()
            visitNo = data.response!![0].vsTNO.toString()
            claimType = if (CacheManager.instance.lang == 1) {
                data.response!![0].clM_TYPE_DESC_E.toString()
            } else {
                data.response!![0].clM_TYPE_DESC_A.toString()
            }
            doctorDesc = if (CacheManager.instance.lang == 1) {
                data.response!![0].doC_NAME_E.toString()
            } else {
                data.response!![0].doC_NAME_A.toString()
            }
            specialityDesc = if (CacheManager.instance.lang == 1) {
                data.response!![0].specialtY_DESC_E.toString()
            } else {
                data.response!![0].specialtY_DESC_A.toString()
            }
        }

        // Here ISNEWVISIT false shows the empty form card and true fills the info card. The
        // delayed call in observeAddVisit runs before that flag is cleared.
        try {
            if (!CacheManager.instance!!.ISNEWVISIT) {
                binding.visitCardView.visibility = View.VISIBLE
                binding.visitInfoCard.visibility = View.GONE

            } else {
                binding.visitCardView.visibility = View.GONE
                binding.visitInfoCard.visibility = View.VISIBLE

                binding.visitDate.setText(
                    visitDate
                )


                binding.visiNoTxt.setText(
                    visitNo
                )
                binding.doctorNameTxt.setText(
                    doctorDesc
                )
                binding.claimTypeTxt.setText(
                    claimType
                )
                binding.specailtyTxt.setText(
                    specialityDesc
                )

            }

        } catch (c: Exception) {

        }
    }

    /**
     * Fills the visit number type spinner from R.array.visit_number_type. The chosen item is
     * compared with the literal "Form Number": a match enables the field, white background, hint
     * and "0"; any other item clears the field, grey background and "1".
     */
    private fun getVisitNumberType() {
        val type = this.binding.visitNumberType
        type.setItems(resources.getStringArray(R.array.visit_number_type).toMutableList())
        type.setOnItemSelectedListener(
            OnItemSelectedListener<Any> { view, position, id, item ->
                val snackDuration = Constants.SNACK_DURATION
                binding.visitNumberField.isEnabled = item == "Form Number"
                if (item == "Form Number") {
                    P_AUTO_GENATE_VST_NO = "0"
                    binding.visitNumberField.setBackgroundResource(R.drawable.white_visit_background)
                    binding.visitNumberField.hint = getString(R.string.enter_vst_no)
                } else {
                    binding.visitNumberField.setBackgroundResource(R.drawable.gray_background)
                    P_AUTO_GENATE_VST_NO = "1"
                    binding.visitNumberField.text.clear()
                    binding.visitNumberField.hint = ""

                }
            })
    }

    /**
     * Collapses the form card: hides the claim-type/doctor and specialty rows with a ChangeBounds
     * transition and relabels the button "advanced".
     */
    private fun advancedView() {
        val mainLayout = binding.visitCardView
        val newLayoutHeight = mainLayout.layoutParams
        val mainCol = binding.visitCardView
        val secCol = binding.claimTypeAndDoctor
        val terCol = binding.specailty

        // beginDelayedTransition must come before the visibility changes so the transition
        // captures the start bounds.
        TransitionManager.beginDelayedTransition(mainCol, TransitionSet().addTransition(ChangeBounds()))
        mainCol.layoutParams = newLayoutHeight
        secCol.visibility = View.GONE
        terCol.visibility = View.GONE

        binding.advancedBtn.text = getString(R.string.advanced)

        newLayoutHeight.height = ViewGroup.LayoutParams.WRAP_CONTENT
        newLayoutHeight.width = ViewGroup.LayoutParams.MATCH_PARENT
    }
    /**
     * Same collapse as advancedView, applied to the info card and advancedLabelBtn.
     */
    private fun advancedLabelView() {
        val mainLayout = binding.visitInfoCard
        val newLayoutHeight = mainLayout.layoutParams
        val mainCol = binding.visitInfoCard
        val secCol = binding.claimTypeAndDoctorCard
        val terCol = binding.specailtyCard

        TransitionManager.beginDelayedTransition(mainCol, TransitionSet().addTransition(ChangeBounds()))
        mainCol.layoutParams = newLayoutHeight
        secCol.visibility = View.GONE
        terCol.visibility = View.GONE

        binding.advancedLabelBtn.text = getString(R.string.advanced)

        newLayoutHeight.height = ViewGroup.LayoutParams.WRAP_CONTENT
        newLayoutHeight.width = ViewGroup.LayoutParams.MATCH_PARENT
    }


    /**
     * Opens a new doctor search dialog each time, replacing the companion dialog. It pages mpData
     * into postsAdapter with a retry footer, and on each query change stores the text in
     * MpVisitVewModel.P_DOC_NAME and restarts collection.
     */
    fun mpSearchDialog() {
        dialog = Dialog(requireContext())
        dialog.setContentView(R.layout.mp_spinner_dialog)
        Objects.requireNonNull(dialog.window)!!
            .setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window!!.setGravity(Gravity.CENTER)
        dialog.show()
        val recyclerView = dialog.findViewById<RecyclerView>(R.id.recyclerView)
        val retry_btn = dialog.findViewById<Button>(R.id.btn_retry)
        val floatingSearchView = dialog.findViewById<FloatingSearchView>(R.id.floating_search_view)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.setHasFixedSize(true)
        // withLoadStateFooter wraps postsAdapter with a footer whose retry calls
        // postsAdapter.retry(), the same call as the dialog's retry button.
        recyclerView.adapter = postsAdapter.withLoadStateFooter(
            footer = NotificationsLoadStateAdapter { postsAdapter.retry() }
        )
        // This collector runs on the fragment's lifecycleScope. Each dialog open or query change
        // cancels the previous one and starts a new one.
        mpJob?.cancel()
        // Launched on the fragment's lifecycleScope, not the dialog's, so the collector keeps
        // running after the dialog closes until it is cancelled or the fragment is destroyed.
        mpJob = lifecycleScope.launch {
            mpViewModel.mpData.collectLatest { pagingData ->
                postsAdapter.submitData(pagingData)
            }
        }
        retry_btn.setSafeOnClickListener { postsAdapter.retry() }
        // Search
        floatingSearchView.setOnQueryChangeListener { oldQuery, newQuery ->
            MpVisitVewModel.P_DOC_NAME = newQuery.toString()
            // The layout manager and footer-wrapped adapter are rebuilt on every keystroke before
            // collection restarts.
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.setHasFixedSize(true)
            recyclerView.adapter = postsAdapter.withLoadStateFooter(
                footer = NotificationsLoadStateAdapter { postsAdapter.retry() }
            )
            mpJob?.cancel()
            mpJob = lifecycleScope.launch {
                mpViewModel.mpData.collectLatest { pagingData ->
                    postsAdapter.submitData(pagingData)
                }
            }
        }
    }

    /**
     * Reads "providerInfo" from Paper (a null read fails the !!) and requests claim types for the
     * first provider's PMPTYPE. The activity-owned observer lists each desCE and preselects id 0.
     * Example: ids "3","7" give P_CLM_TYPE_ID "3" until the user picks position 1, which gives
     * "7".
     */
    private fun getClaimType() {
        val data: List<ProviderAuthModel> = Paper.book().read("providerInfo")!!

        viewModel.getClaimType(data[0].PMPTYPE.toString())
        viewModel.model.observe(requireActivity(),
            { data ->
                if (data != null) {
                    val items = ArrayList<String>()
                    items.clear()
                    val view = binding.spinner
                    for (i in 0 until data.response!!.size) {
                        items.add(data.response!![i].desCE!!)
                    }
                    view.setItems(items)
                    // An empty response throws here; a null desCE or id also fails its !!.
                    P_CLM_TYPE_ID = data.response!![0].id!!
                    view.setOnItemSelectedListener(
                        OnItemSelectedListener<Any> { view, position, id, item ->
                            val snackDuration = Constants.SNACK_DURATION
                            P_CLM_TYPE_ID = data.response!![position].id!!

                        })
                }
            })
    }

    /**
     * Requests doctors for the first provider's PMPID and PSYSMPTYPE. More than 5 results uses
     * CacheManager's defualtDocId and leaves doctorData untouched; 5 or fewer takes row 0 and
     * shows its English (lang 1) or Arabic name. Example: 6 rows use the default id; 1 row uses
     * that row.
     */
    private fun getMPDocsDefault() {
        val data: List<ProviderAuthModel> = Paper.book().read("providerInfo")!!

        viewModel.getMPDocsDefault(data[0].PMPID.toString(), data[0].PSYSMPTYPE.toString())
        viewModel.modelDOC.observe(requireActivity(),
            { data ->
                if (data != null) {
                    if (data.response!!.size > 5) {
                        docID = CacheManager.instance.defualtDocId
                        getSpecialty(docID)
                    } else {
                        // Specialty
                        getSpecialty(data.response!![0].doCID.toString())

                        docID = data.response!![0].doCID.toString()
                        if (CacheManager.instance.lang == 1) {
                            binding.doctorData.setText(
                                data.response!![0].namEE
                            )
                        } else {
                            binding.doctorData.setText(
                                data.response!![0].namEA
                            )

                        }
                    }


                }
            })
    }

    /**
     * Requests specialties using the first provider's PDOCID from Paper and fills specailtySpinner
     * from desCE, preselecting the first id. It is called from getMPDocsDefault and from receiver.
     */
    private fun getSpecialty(defult: String) {

        val data: List<ProviderAuthModel> = Paper.book().read("providerInfo")!!

        viewModel.getSpecialtyVisit(data[0].PDOCID.toString())
        // Removing the earlier observer before adding a new one keeps a single observer, so
        // repeated calls do not rebuild the spinner several times per emission.
        viewModel.modelSpecialtyVisit.removeObservers(viewLifecycleOwner)
        viewModel.modelSpecialtyVisit.observe(
            viewLifecycleOwner
        ) { data ->
            if (data != null) {
                val items = ArrayList<String>()
                items.clear()
                val view = binding.specailtySpinner
                for (i in 0 until data.response!!.size) {
                    items.add(data.response!![i].desCE!!)
                }
                view.setItems(items)
                P_SPECIALTY_ID = data.response!![0].id!!
                view.setOnItemSelectedListener(
                    OnItemSelectedListener<Any> { view, position, id, item ->
                        val snackDuration = Constants.SNACK_DURATION
                        // Position indexes data.response directly, so the spinner's order must
                        // match the response order built above.
                        P_SPECIALTY_ID = data.response!![position].id!!.toString()
                    })
            }
        }

    }

    /**
     * Expands the form card: restores WRAP_CONTENT/MATCH_PARENT, shows both extra rows and
     * relabels the button "basic".
     */
    private fun basicView(){
        val mainLayout = binding.visitCardView
        val newLayoutHeight = mainLayout.layoutParams
        val mainCol = binding.visitCardView
        val secCol = binding.claimTypeAndDoctor
        val terCol = binding.specailty

        TransitionManager.beginDelayedTransition(mainCol, TransitionSet().addTransition(ChangeBounds()))
        newLayoutHeight.height = ViewGroup.LayoutParams.WRAP_CONTENT
        newLayoutHeight.width = ViewGroup.LayoutParams.MATCH_PARENT
        mainCol.layoutParams = newLayoutHeight
        secCol.visibility = View.VISIBLE
        terCol.visibility = View.VISIBLE
        binding.advancedBtn.text = getString(R.string.basic)


    }
    /**
     * Same expansion as basicView for the info card and advancedLabelBtn.
     */
    private fun basicLabelView(){
        val mainLayout = binding.visitInfoCard
        val newLayoutHeight = mainLayout.layoutParams
        val mainCol = binding.visitInfoCard
        val secCol = binding.claimTypeAndDoctorCard
        val terCol = binding.specailtyCard

        TransitionManager.beginDelayedTransition(mainCol, TransitionSet().addTransition(ChangeBounds()))
        newLayoutHeight.height = ViewGroup.LayoutParams.WRAP_CONTENT
        newLayoutHeight.width = ViewGroup.LayoutParams.MATCH_PARENT
        mainCol.layoutParams = newLayoutHeight
        secCol.visibility = View.VISIBLE
        terCol.visibility = View.VISIBLE
        binding.advancedLabelBtn.text = getString(R.string.basic)


    }

    /**
     * Returns today as MM/dd/yyyy for the server and shows it as dd/MM/yyyy in visitDateTxt; for
     * day 5 of month 3 it returns "03/05/…" and shows "05/03/…". The English locale keeps digits
     * Latin regardless of the device language.
     */
    private fun getVisitDate(): String {
        @SuppressLint("SimpleDateFormat") val sdf = SimpleDateFormat("MM/dd/yyyy", Locale("en"))
        @SuppressLint("SimpleDateFormat") val sdf2 = SimpleDateFormat("dd/MM/yyyy", Locale("en"))
        val currentDate = sdf.format(Date())
        val currentDate2 = sdf2.format(Date())
        println(currentDate)
        binding.visitDateTxt.setText(currentDate2)
        return currentDate

    }

    /**
     * Loads subscriber details for subsIdVST and fills the header and card views from row 0 of the
     * response. The observer is owned by the activity, so it remains registered after this view is
     * destroyed.
     */
    private fun getSubsInfo() {
        subsViewModel.getSubsInfo(CacheManager.instance.subsIdVST)
        subsViewModel.response.observe(
            requireActivity()
        ) { res ->
            binding.shimmerViewContainer.stopShimmerAnimation()
            binding.shimmerViewContainer.visibility = View.GONE
            if (res != null) {
                val subs = res.response!![0]
                // With no head-of-family id the policy number is cnTID*subSID*0, otherwise
                // cnTID*hoFID*subSID, each with a trailing space; for example cnTID 12, subSID 345
                // and no hoFID give "12*345*0 ".
                if (subs.hoFID == null || subs.hoFID.toString() == "") {
                    binding.policyNoTxt.setText(
                        subs.cnTID!!.toInt().toString() + "*" +
                                subs.subSID!!.toInt().toString() + "*" + 0 + " "
                    )
                } else {
                    binding.policyNoTxt.setText(
                        "${subs.cnTID!!.toInt()}*${subs.hoFID!!.toInt()}*${subs.subSID!!.toInt()} "
                    )
                }

                // lang 1 uses the English fields and the numId view; any other value uses the
                // Arabic fields and numID. Dates keep their first 10 characters, so a value
                // shorter than that throws in substring.
                when (CacheManager.instance.lang) {
                    1 -> {
                        binding.nameTxt.setText(subs.namEE.toString())
                        binding.numId.setText(subs.nationaLNO)
                        CacheManager.instance.username = subs.nationaLNO.toString()
                        binding.date.setText(
                            "${subs.startdate?.substring(0, 10)} - ${subs.enddate?.substring(0, 10)}"
                        )
                        binding.fullName.setText(subs.namEE)
                        binding.degreeTxt.setText(subs.desCE.toString())
                        binding.birthday.setText(subs.birtHDATE?.substring(0, 10))
                        binding.mStatus.setText(subs.mstatuSE)
                        binding.insuranceCompanyName.setText(subs.insurancecompanynameen)

                    }
                    else -> {
                        binding.mStatus.setText(subs.mstatuSA)
                        // The Arabic name is built from parts 1, 2 and 4; a null part appears as
                        // "null" in the text.
                        binding.nameTxt.setText(
                            subs.namE1A + " " + subs.namE2A + " " + subs.namE4A
                        )
                        binding.numID.setText(subs.nationaLNO)
                        CacheManager.instance.username = subs.nationaLNO.toString()
                        binding.date.setText(
                            "${subs.starTDATE?.substring(0, 10)} - ${subs.enDDATE?.substring(0, 10)}"
                        )
                        binding.fullName.setText(subs.namEA)
                        binding.degreeTxt.setText(subs.desCA.toString())
                        binding.birthday.setText(subs.birtHDATE?.substring(0, 10))
                        binding.insuranceCompanyName.setText(subs.insurancecompanynamear)

                    }
                }
                // Hidden when emPNO is null or empty, but the text is still set, so a hidden view
                // may hold "null".
                if (subs.emPNO == null || subs.emPNO == "") {
                    binding.emNo.visibility = View.GONE
                } else {
                    binding.emNo.visibility = View.VISIBLE
                }
                binding.emNo.setText(subs.emPNO.toString())
                binding.numInsurance.setText(subs.subSID!!.toInt().toString())
                binding.photo.loadDefaultImage()
                binding.photo.setImageUrl(subs.subsImage)
                binding.photo.loadImageFromUrl()


                // Insurance company image with rounded corners
                val requestOptionsMain = RequestOptions()
                    .transforms(RoundedCorners(8))
                // RoundedCorners(8) is a radius in pixels; setMaxWidth(300) below also takes
                // pixels.
                Glide.with(requireContext()).load(subs.insuranceCompanyImage.toString())
                    .apply(requestOptionsMain).fitCenter().into(binding.insuranceImg)
                binding.insuranceImg.setMaxWidth(300)

                // Without a company image the company card is hidden and cardView3 gets fresh
                // ConstraintLayout params fixed at 400 by 120 pixels.
                if (!subs.companyImage.isNullOrEmpty()) {
                    binding.cardCompanyImg.visibility = View.VISIBLE

                } else {
                    binding.cardCompanyImg.visibility = View.GONE
                    val params =
                        FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    params.width = 400
                    binding.cardView3.setLayoutParams(ConstraintLayout.LayoutParams(400, 120))
                }

                // Company image with rounded corners
                val requestOptionsCompany = RequestOptions()
                    .transforms(RoundedCorners(8))
                // The company image is requested in both branches, including when its card is
                // hidden and the URL text is "null".
                Glide.with(requireContext()).load(subs.companyImage.toString())
                    .apply(requestOptionsCompany).fitCenter().into(binding.companyImg)
                // These click handlers capture this subs row; a null name for the current language
                // fails the !! when the image is tapped, not when it is loaded.
                binding.companyImg.setSafeOnClickListener {
                    if (CacheManager.instance.lang == 1) {
                        zoomPhoto(subs.companyImage.toString(), subs.companyNameEN!!)
                    } else {
                        zoomPhoto(subs.companyImage.toString(), subs.companyNameAR!!)
                    }
                }

                binding.photo.setSafeOnClickListener {
                    if (CacheManager.instance.lang == 1) {
                        zoomPhoto(subs.subsImage.toString(), subs.namEE!!)
                    } else {
                        zoomPhoto(subs.subsImage.toString(), subs.namEA!!)
                    }
                }
                binding.insuranceImg.setSafeOnClickListener {
                    if (CacheManager.instance.lang == 1) {
                        zoomPhoto(subs.insuranceCompanyImage.toString(), subs.insurancecompanynameen!!)
                    } else {
                        zoomPhoto(subs.insuranceCompanyImage.toString(), subs.insurancecompanynamear!!)
                    }
                }
                // vip shows only when flGVIP equals 1.0 exactly; isHeadOf shows only when hoFID is
                // null. Any exception here is swallowed, leaving both views as they were.
                try {


                    binding.vip.visibility = if (subs.flGVIP == 1.0) View.VISIBLE else View.GONE
                    binding.isHeadOf.visibility = if (subs.hoFID == null) View.VISIBLE else View.GONE
                } catch (c: Exception) {

                }
            }
        }
    }


    /**
     * Shows the image at url with txt as its caption in a new, locally held dialog with a
     * transparent background, centred; it is independent of the companion search dialog.
     */
    fun zoomPhoto(url: String, txt: String) {
        val dialog = Dialog(requireContext())
        dialog.setContentView(R.layout.zoom_photo_dialog_home)
        Objects.requireNonNull(dialog.window)!!
            .setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window!!.setGravity(Gravity.CENTER)
        dialog.show()
        val imageView = dialog.findViewById<ImageView>(R.id.ZoomPhoto)
        val companyName = dialog.findViewById<TextView>(R.id.companyNameTxt)
        Glide.with(requireContext())
            .load(url)
            .fitCenter()
            .into(imageView)
        companyName.text = txt
    }

    /**
     * Clears the binding so delayed callbacks see null, then dismisses the search dialog and
     * replaces it with one on the application context, so closeMpDialog still finds an initialized
     * dialog. Unregistering receivers already removed in onStop does nothing in
     * LocalBroadcastManager.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        dialog.dismiss()
        dialog = Dialog(requireContext().applicationContext)

        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(receiver)
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(receiver3)
    }

    /**
     * The receivers are registered on every start and unregistered on every stop.
     */
    override fun onStart() {
        super.onStart()
        // Because registration happens only while started, broadcasts sent while another screen
        // covers this one are not delivered here and are not queued.
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(receiver, IntentFilter("mpDoctorName"))
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(receiver2, IntentFilter("refreshOPENVISITPAGE"))
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(receiver3, IntentFilter("removeVisit"))

    }

    /**
     * Mirrors onStart, so each start/stop pair registers and removes every receiver exactly once.
     */
    override fun onStop() {
        super.onStop()
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(receiver)
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(receiver2)
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(receiver3)
    }

    /**
     * Member extension, so it is callable only inside this fragment; it hides the soft keyboard
     * for the window this view is attached to.
     */
    fun View.hideKeyboard() {
        val inputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
    }

    /**
     * currentFocus is null when no view has focus; the fresh View has no window token, so the hide
     * request then has no window to act on.
     */
    fun Activity.hideKeyboard() {
        // Fall back to a fresh view when nothing has focus
        hideKeyboard(currentFocus ?: View(this))
    }

    /**
     * Delegates to View.hideKeyboard; the receiving Context itself is not used.
     */
    fun Context.hideKeyboard(view: View) {
        view.hideKeyboard()
    }


}
