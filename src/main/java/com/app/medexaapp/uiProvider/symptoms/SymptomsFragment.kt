/*
 * Shows the symptoms recorded for the current visit and adds new ones. On activity creation it
 * loads the visit's list through SymptomsViewModel into the RecyclerView. The search field opens
 * SearchSymptomsDialogFragment with this fragment as callback, and the picked item comes back
 * through onItemClick. The add button runs several checks before calling P_ADD_SYMPTOMS and
 * observing the result, and local broadcasts registered in onStart and removed in onStop trigger
 * list reloads.
 */
package com.app.medexaapp.uiProvider.symptoms

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.app.medexaapp.R
import com.app.medexaapp.data.callBacks.SymptomsListener
import com.app.medexaapp.data.common.Constants
import com.app.medexaapp.data.model.provider.auth.ProviderAuthModel
import com.app.medexaapp.data.network.Resource
import com.app.medexaapp.databinding.SymptomsFragmentBinding
import com.app.medexaapp.manager.CacheManager
import com.app.medexaapp.ui.utlis.rxExtention.log
import com.app.medexaapp.ui.utlis.hideKeyboard
import com.app.medexaapp.ui.utlis.setSafeOnClickListener
import com.app.medexaapp.ui.utlis.visible
import com.app.medexaapp.uiProvider.dialog.SearchSymptomsDialogFragment
import com.app.medexaapp.uiProvider.dialog.ToastDialogSuscessFragment
import com.app.medexaapp.uiProvider.dialog.ToastDialogTwoFragment
import com.app.medexaapp.uiProvider.dialog.ToastDialogWarningFragment
import com.app.medexaapp.uiProvider.icd.ICDModel
import com.app.medexaapp.uiProvider.icd.IcdItemAdapter
import com.app.medexaapp.uiProvider.icd.IcdVewModel
import io.paperdb.Paper

/**
 * Implements SymptomsListener so the search dialog can hand the chosen ICD item back to
 * onItemClick.
 */
class SymptomsFragment : Fragment(), SymptomsListener {
    companion object {
        fun newInstance() = SymptomsFragment()
    }

    /**
     * Set in onCreateView; read through binding below.
     */
    private var _binding: SymptomsFragmentBinding? = null

    /**
     * Throws NullPointerException while _binding is null, which is why the catch block in
     * pGetVisitSymptoms uses _binding?. instead.
     */
    private val binding get() = _binding!!

    private lateinit var viewModel: SymptomsViewModel


    /**
     * Holds the picked item's data.id, not the displayed ICD code; null means nothing is chosen,
     * which blocks the add button, and it is reset to null after a successful add.
     */
    private var icdCode: String? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = SymptomsFragmentBinding.inflate(inflater, container, false)
        val root: View = binding.root
        return root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this).get(SymptomsViewModel::class.java)

        // Needs viewModel, so it must run after the ViewModelProvider call above.
        pGetVisitSymptoms()

        SymptomsViewModel.fragment = this
        binding.icdSearchField.setSafeOnClickListener {
            // Both static flags are set to "1" before the dialog opens, and the callback is
            // registered statically so a selection reaches onItemClick.
            IcdItemAdapter.sysID = "1"
            IcdVewModel.P_SYMPTOMS = "1"
            SearchSymptomsDialogFragment.setCallBack(this)
            val manager = SearchSymptomsDialogFragment()
            manager.show(childFragmentManager, "simple dialog")
        }

        binding.button2.setSafeOnClickListener {
            // Checks run in order: a nonzero visit status blocks edits first, then a missing open
            // visit while ISNEWVISIT is set, then a missing ICD choice. For example, status 0 with
            // ISVisit false and ISNEWVISIT true shows the open-visit warning, and only when every
            // check passes is the add sent.
            if (CacheManager.instance.getvstStatus() != 0) {
                val msg = getString(R.string.cant_modify_record)
                val time = Constants.SNACK_DURATION
                try {
                    val manager = ToastDialogWarningFragment()
                    // Message and duration are static fields on the dialog class, so they must be
                    // set before show; any exception from showing is swallowed.
                    ToastDialogWarningFragment.msg = msg
                    ToastDialogWarningFragment.duration = "$time"
                    manager.show(childFragmentManager, "simple dialog")
                } catch (e: Exception) {
                }
            } else if (!CacheManager.instance.ISVisit && CacheManager.instance.ISNEWVISIT) {
                val msg = getString(R.string.open_visit_mindatory)
                val time = Constants.SNACK_DURATION
                try {
                    val manager = ToastDialogWarningFragment()
                    ToastDialogWarningFragment.msg = msg
                    ToastDialogWarningFragment.duration = "$time"
                    manager.show(childFragmentManager, "simple dialog")
                } catch (e: Exception) {
                }
            } else if (icdCode == null) {
                val msg = getString(R.string.error_icd_empty)
                val time = Constants.SNACK_DURATION
                try {
                    val manager = ToastDialogWarningFragment()
                    ToastDialogWarningFragment.msg = msg
                    ToastDialogWarningFragment.duration = "$time"
                    manager.show(childFragmentManager, "simple dialog")
                } catch (e: Exception) {
                }
            } else {
                // The request is sent before the observer is attached; the observer removes itself
                // once a Success arrives.
                addSymptoms(it)
                observeAddSymptoms()
            }
        }

    }

    fun pGetVisitSymptoms() {
        try {
            binding.progressBarVstPlan.visibility = View.VISIBLE
            // toInt throws NumberFormatException for a non-numeric visit id, which the catch below
            // logs before hiding the progress bar.
            viewModel.getVisitSymptomsList(CacheManager.instance.P_OL2VISITS_ID.toInt())
            // Clearing earlier observers first keeps each reload from stacking another observer on
            // model.
            viewModel.model.removeObservers(viewLifecycleOwner)
            viewModel.model.observe(viewLifecycleOwner) {
                it?.let {
                    val list = it.response
                    // A new adapter is built on each emission, and the !! requires response to be
                    // non-null.
                    val adapter = SymptomsListBindingAdapter(list!!, viewModel,requireContext())
                    binding.rvIcdList.adapter = adapter
                    binding.progressBarVstPlan.visibility = View.INVISIBLE
                }
            }
        } catch (e: Exception) {
            "SymptomsFragment".log(e.toString())
            _binding?.progressBarVstPlan?.visibility = View.INVISIBLE
        }
    }

    override fun onStart() {
        super.onStart()
        // One receiver handles three actions; receiver2 handles only the page refresh action.
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(receiver, IntentFilter("SymptomsName"))


        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(receiver, IntentFilter("removeSymp"))

        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(receiver, IntentFilter("UpdateNewVisitData"))

        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(receiver2, IntentFilter("refreshOPENVISITPAGE"))
    }

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Either extra triggers a reload, so an intent carrying both "true" and "UPDATE"
            // reloads twice.
            if (intent.getStringExtra("key") == "true") {
                pGetVisitSymptoms()
            }
            if (intent.getStringExtra("Key1") == "UPDATE") {
                pGetVisitSymptoms()
            }

        }
    }

    private val receiver2 = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.getStringExtra("keyVSTREFRESH") == "true") {
                pGetVisitSymptoms()
            }

        }
    }

    /**
     * Substitutes "." for empty notes so the request never carries a blank note; a blank field
     * yields ".", anything else is sent as typed.
     */
    private fun checkNoteFields(): String {
        if (binding.notes.text.toString().isEmpty()){
            return "."
        }
        else{
            return binding.notes.text.toString()
        }
    }

    private fun addSymptoms(view: View) {
        // Reads the provider list cached by Paper under "providerInfo"; the !! and the [0] below
        // require it to be stored with at least one entry, whose PUSERID is sent.
        val userData = Paper.book().read<List<ProviderAuthModel>>("providerInfo")!!

        viewModel.P_ADD_SYMPTOMS(icdCode!!,"${userData[0].PUSERID}", checkNoteFields())
        binding.progressBar11.visible(true)

    }

    private fun observeAddSymptoms() {
        // Loading is ignored, and the progress bar is hidden on both Success and Failure.
        viewModel.addSymptomsSingleLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    binding.progressBar11.visible(false)
                    viewModel.addSymptomsSingleLiveData.removeObservers(viewLifecycleOwner)

                    if (it.value.success == true) {
                        val result = it.value.response
                        // The first response entry's PRETURN is compared as text. On "1" the list
                        // reloads and the form resets: the code shows "0000", notes go back to "."
                        // and are disabled with the gray background, and icdCode becomes null, so
                        // the next add needs a new pick.
                        if ("${result!![0].PRETURN}" == "1") {
                            pGetVisitSymptoms()
                            binding.icdCode.text = "0000"
                            binding.icdSearchField.setText(getString(R.string.search))
                            binding.notes.setText(".")
                            binding.notes.isEnabled =false
                            binding.notes.setBackgroundResource(R.drawable.gray_background)
                            icdCode = null
                            view!!.hideKeyboard()
                            val msg = getString(R.string.record_add)
                            val time = Constants.SNACK_DURATION
                            val manager = ToastDialogSuscessFragment()
                            ToastDialogSuscessFragment.msg = msg
                            ToastDialogSuscessFragment.duration = "$time"
                            manager.show(childFragmentManager, "simple dialog")

                        } else {
                            // Any other PRETURN shows the error dialog for 5000 instead of the
                            // usual snack duration.
                            val dialog = ToastDialogTwoFragment()
                            val message = getString(R.string.add_record_error)
                            ToastDialogTwoFragment.msg = message
                            ToastDialogTwoFragment.duration = "5000"
                            dialog.show(childFragmentManager, "simple dialog")
                            view!!.hideKeyboard()

                        }
                    } else {
                        // A response with success not true only hides the progress bar and shows
                        // no message.
                        binding.progressBar11.visible(false)
                    }

                }
                is Resource.Loading -> {}
                is Resource.Failure -> {
                    binding.progressBar11.visible(false)
                }
            }

        }
    }

    override fun onStop() {
        // Pairs with the registrations in onStart, so broadcasts reload the list only while the
        // fragment is started.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(receiver)
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(receiver2)
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(receiver)
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(receiver2)
    }

    override fun onItemClick(view: View, position: Int, item: ICDModel.IcdItem?) {

        // The stored id is what addSymptoms sends; the visible text depends on language, desCE
        // when lang is 1 and desCA otherwise, while the code field always shows icDCODE.
        icdCode = "${item!!.data.id}"
        if (CacheManager.instance.lang == 1) {
            binding.icdSearchField.text = "${item.data.desCE}"
            binding.icdCode.text = "${item.data.icDCODE}"
        } else {
            binding.icdSearchField.text = "${item.data.desCA}"
            binding.icdCode.text = "${item.data.icDCODE}"
        }
        // Re-enables notes with the normal background, undoing the disabled state left after a
        // successful add.
        binding.notes.isEnabled =true
        binding.notes.setBackgroundResource(R.drawable.icd_background)
    }
}
