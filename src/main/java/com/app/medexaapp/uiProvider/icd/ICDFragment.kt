/*
 * Shows the ICD codes attached to the current visit and lets the user add a code chosen in a
 * search dialog or delete a listed one. The list is loaded through claimViewModel.model and
 * rebuilt as a fresh adapter after every successful add or delete. The search dialog reports the
 * chosen code back through the ICDListener callback, which stores it in icdCode. For both add and
 * delete, the request is sent first and the matching LiveData observer is attached afterwards. The
 * add and delete observers remove themselves once a Success result arrives.
 */
package com.app.medexaapp.uiProvider.icd

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController
import com.app.medexaapp.R
import com.app.medexaapp.data.callBacks.ICDListener
import com.app.medexaapp.data.common.Constants
import com.app.medexaapp.data.model.provider.delete.DeleteWrapper
import com.app.medexaapp.data.model.provider.visitIcds.VisitICDResponse
import com.app.medexaapp.data.network.Resource
import com.app.medexaapp.databinding.ICDFragmentBinding
import com.app.medexaapp.manager.CacheManager
import com.app.medexaapp.ui.App
import com.app.medexaapp.ui.utlis.hideKeyboard
import com.app.medexaapp.ui.utlis.safeNavigate
import com.app.medexaapp.ui.utlis.setSafeOnClickListener
import com.app.medexaapp.ui.utlis.visible
import com.app.medexaapp.uiProvider.dialog.ToastDialogSuscessFragment
import com.app.medexaapp.uiProvider.dialog.ToastDialogTwoFragment
import com.app.medexaapp.uiProvider.dialog.ToastDialogWarningFragment
import com.rejowan.cutetoast.CuteToast

/**
 * Implements two callbacks: ICDListener receives a selection from the search dialog, and
 * DeleteItemClickListener receives a delete tap on a row from IcdListBindingAdapter.
 */
class ICDFragment : Fragment(), ICDListener, IcdListBindingAdapter.DeleteItemClickListener {
    private lateinit var claimViewModel: ICDClaimViewModel
    /**
     * Id of the code picked in the search dialog. Null means nothing is picked, and the add button
     * refuses to act while it is null. It is set back to null after a successful add.
     */
    private var icdCode: String? = null
    private var _binding: ICDFragmentBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView. Reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = ICDFragmentBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so the list, add and delete LiveData share one ViewModel
        // instance.
        claimViewModel = ViewModelProvider(this).get(ICDClaimViewModel::class.java)
        pGetVisitICD()


        // Resets the shared static filters to "0" before opening the search dialog. Passing this
        // as the listener routes the chosen item to onItemClick(view, position, item).
        binding.icdSearchField.setSafeOnClickListener {
            IcdItemAdapter.sysID = "0"
            IcdVewModel.P_SYMPTOMS = "0"
            findNavController().safeNavigate(
                ICDFragmentDirections.actionICDFragmentToSearchICDDialogFragment(this)
            )
        }

        binding.button2.setSafeOnClickListener {
            // A nonzero visit status locks the record. This check comes before the empty-selection
            // check, so a locked visit always shows the "can't modify" warning.
            if (CacheManager.instance.getvstStatus() != 0) {
                try {
                    val warningDialog = ToastDialogWarningFragment()
                    ToastDialogWarningFragment.msg = getString(R.string.cant_modify_record)
                    ToastDialogWarningFragment.duration = Constants.SNACK_DURATION.toString()
                    warningDialog.show(childFragmentManager, "simple dialog")
                } catch (e: Exception) {
                }
            } else if (icdCode == null) {
                try {
                    val warningDialog = ToastDialogWarningFragment()
                    ToastDialogWarningFragment.msg = getString(R.string.error_icd_empty)
                    ToastDialogWarningFragment.duration = Constants.SNACK_DURATION.toString()
                    warningDialog.show(childFragmentManager, "simple dialog")
                } catch (e: Exception) {
                }
            } else {
                // The request is issued before its observer is attached, and the observer then
                // reports the outcome.
                addICDs(it)
                observeAddIcd()
            }
        }


    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun pGetVisitICD() {
        binding.progressBarIcd.visible(true)
        // p_OL2VISITS_ID is parsed with toInt, so a non-numeric id throws NumberFormatException
        // here.
        claimViewModel.getClaimList(CacheManager.instance.p_OL2VISITS_ID.toInt())
        // Clears earlier observers first, because this method runs again after each add and delete
        // and would otherwise stack duplicate observers on model.
        claimViewModel.model.removeObservers(viewLifecycleOwner)
        claimViewModel.model.observe(viewLifecycleOwner) {

            if (it != null) {
                // A value with a null response throws here rather than showing an empty list.
                val icdLsit = it.response!!
                // Builds a new adapter on every emission instead of updating the old one, and
                // registers this fragment as its delete listener.
                val adapter = IcdListBindingAdapter(
                    icdLsit, newInstance(), claimViewModel, requireContext(), Activity()
                )
                adapter.setClickListenerICD(this)
                binding.rvIcdList.adapter = adapter

                // The spinner is hidden only when a non-null value arrives, so a null emission
                // leaves it spinning.
                binding.progressBarIcd.visibility = View.INVISIBLE
            }
        }
    }

    private fun addICDs(view: View) {
        if (icdCode == null) {
            try {
                val warningDialog = ToastDialogWarningFragment()
                ToastDialogWarningFragment.msg = getString(R.string.error_icd_empty)
                ToastDialogWarningFragment.duration = Constants.SNACK_DURATION.toString()
                warningDialog.show(childFragmentManager, "simple dialog")
            } catch (e: Exception) {
            }
        } else {
            // icdCode is parsed as an Int, so a non-numeric id from the search result throws here.
            claimViewModel.P_ADD_VST_ICD(
                icdCode!!.toInt(), CacheManager.instance.p_OL2VISITS_ID
            )
            // progressBar7 is shared by add and delete, and the add and delete observers hide it
            // on every result except Loading.
            binding.progressBar7.visible(true)

        }
    }

    private fun observeAddIcd() {
        claimViewModel.addICDSingleLiveData.observe(viewLifecycleOwner, Observer {
            when (it) {
                is Resource.Success -> {
                    binding.progressBar7.visible(false)

                    // Detaches after the first Success, so the next button press gets a single,
                    // fresh observer.
                    claimViewModel.addICDSingleLiveData.removeObservers(viewLifecycleOwner)
                    if (it.value.success == true) {
                        // PRETURN "1" means the code was added. The list is reloaded, the code and
                        // search fields are reset to "0000" and the search hint, the selection is
                        // cleared, and a success dialog and the guide broadcast follow.
                        if ((it.value).response!![0].PRETURN.toString() == "1") {
                            pGetVisitICD()
                            binding.icdCode.setText("0000")
                            binding.icdSearchField.setText(getString(R.string.search))
                            icdCode = null
                            val successDialog = ToastDialogSuscessFragment()
                            ToastDialogSuscessFragment.msg = getString(R.string.record_add)
                            ToastDialogSuscessFragment.duration = Constants.SNACK_DURATION.toString()
                            successDialog.show(childFragmentManager, "simple dialog")
                            setGuideView()
                            // Even on success the server may send a PMSG. It is shown as a warning
                            // toast 2000 ms later so it does not overlap the success dialog.
                            if (!(it.value).response!![0].PMSG.isNullOrEmpty()) {
                                Handler(Looper.getMainLooper()).postDelayed({
                                    // The fragment may have been detached during the delay, in
                                    // which case context is null and the toast is skipped.
                                    val toastContext = context ?: return@postDelayed
                                    val toast = CuteToast.ct(
                                        toastContext,
                                        (it.value).response!![0].PMSG.toString(),
                                        Constants.SNACK_DURATION,
                                        CuteToast.WARN,
                                        true
                                    )
                                    // Places the toast at the top of the screen with a 300-pixel
                                    // vertical offset.
                                    toast.setGravity(Gravity.TOP, 0, 300)
                                    toast.show()
                                }, 2000)

                            }

                            hideKeyboard(view!!)

                        } else if ((it.value).response!![0].PRETURN.toString() == "0") {
                            try {
                                val messageDialog = ToastDialogTwoFragment()
                                ToastDialogTwoFragment.msg = (it.value).response!![0].PMSG.toString()
                                ToastDialogTwoFragment.duration = Constants.SNACK_DURATION.toString()
                                messageDialog.show(childFragmentManager, "simple dialog")
                            } catch (e: Exception) {
                            }
                            hideKeyboard(view!!)
                        }
                    } else {

                        // A false success flag only hides the spinner and shows no message.
                        binding.progressBar7.visible(false)

                    }
                }
                is Resource.Loading -> {}
                is Resource.Failure -> {
                    binding.progressBar7.visible(false)

                }
            }
        })
    }

    private fun setGuideView() {
        // Sends the "IcdGuide" action with key "dtl" through the app-wide LocalBroadcastManager,
        // so only receivers registered in this process get it.
        val guide_1 = LocalBroadcastManager.getInstance(App.instance)
        val guide_1_intent = Intent("IcdGuide")
        guide_1_intent.putExtra(
            "key", "dtl"
        )
        guide_1.sendBroadcast((guide_1_intent))
    }

    companion object {
        @JvmStatic
        fun newInstance() = ICDFragment()
        /**
         * These are static fields, so their values are shared by every instance of this fragment.
         */
        var vsID: Int? = null
        var oL2VISITSID: String? = null
        /**
         * An alias for oL2VISITSID. The JvmName annotations give its Java accessors different
         * names, because both properties would otherwise compile to getOL2VISITSID/setOL2VISITSID.
         */
        @get:JvmName("getOL2VISITSIDAlias") @set:JvmName("setOL2VISITSIDAlias") var OL2VISITSID: String? get() = oL2VISITSID; set(v) { oL2VISITSID = v }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Called by the search dialog. The id is stored before the text fields are filled. If item is
     * null, the !! throws before anything changes and the exception is only logged.
     */
    override fun onItemClick(view: View, position: Int, item: ICDModel.IcdItem?) {
        try {
            icdCode = item!!.data.id
            // Language 1 shows the desCE description, and every other language shows desCA.
            if (CacheManager.instance.lang == 1) {
                binding.icdSearchField.setText(
                    item.data.desCE.toString()
                )

            } else {
                binding.icdSearchField.setText(
                    item.data.desCA.toString()
                )
            }

            // The ICD code field displays the code itself, while icdCode keeps the id that is sent
            // to the server.
            binding.icdCode.setText(item.data.icDCODE)
        } catch (e: Exception) {
            Log.d("", "")
        }

    }

    private fun observeDelete() {
        // Follows the same pattern as observeAddIcd. It hides the spinner, detaches itself on
        // Success and acts on the response's PRETURN value.
        claimViewModel.pDELETESingleLiveData.observe(viewLifecycleOwner, Observer {
            when (it) {
                is Resource.Success -> {

                    binding.progressBar7.visible(false)

                    claimViewModel.pDELETESingleLiveData.removeObservers(viewLifecycleOwner)
                    if ((it.value as DeleteWrapper).success == true) {

                        // PRETURN is parsed as an Int. A value of 1 reloads the list and shows the
                        // success dialog, -1 shows an error toast, and any other value does
                        // nothing more.
                        if (((it.value as DeleteWrapper).response!![0].PRETURN!!.toInt()) == 1) {
                            pGetVisitICD()
                            try {
                                val successDialog = ToastDialogSuscessFragment()
                                ToastDialogSuscessFragment.msg = getString(R.string.record_delete)
                                ToastDialogSuscessFragment.duration = Constants.SNACK_DURATION.toString()
                                successDialog.show(childFragmentManager, "simple dialog")
                            } catch (e: Exception) {
                            }
                        } else if (((it.value as DeleteWrapper).response!![0].PRETURN!!
                                .toInt()) == -1
                        ) {
                            val toast = CuteToast.ct(
                                requireContext(),
                                getString(R.string.delete_record_error),
                                Constants.SNACK_DURATION,
                                CuteToast.DELETE,
                                true
                            )
                            toast.setGravity(Gravity.TOP, 0, 300)
                            toast.show()

                        }

                    } else {

                        binding.progressBar7.visible(false)

                    }
                }
                is Resource.Loading -> {}
                is Resource.Failure -> {
                    binding.progressBar7.visible(false)

                }
            }
        })
    }

    /**
     * Called by the list adapter for a row's delete action. The row's icDID is sent as a string,
     * and observeDelete is attached after the request is issued.
     */
    override fun onItemClick(position: Int, item: VisitICDResponse, view: View) {
        claimViewModel.P_DELETE(item.icDID.toString())
        observeDelete()
    }
}
