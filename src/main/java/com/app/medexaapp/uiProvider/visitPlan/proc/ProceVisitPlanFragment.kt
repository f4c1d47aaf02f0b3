/*
 * Lets the user add a procedure or equipment line to a visit plan. The user picks a provider type
 * from a list filled by the view model, searches for a procedure in a dialog, then enters a count
 * and a note and submits. Choosing a type sets typeValue and clears code. The search dialog gets
 * this fragment as its ProcListener, and onItemClick stores the chosen code and enables the count
 * and note fields. The add button runs a fixed chain of checks before addProc sends the request
 * and observeAdd handles the result. A local broadcast whose key is "PROC" or "All" resets the
 * form through clearValues.
 */
package com.app.medexaapp.uiProvider.visitPlan.proc

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.app.medexaapp.R
import com.app.medexaapp.data.callBacks.ProcListener
import com.app.medexaapp.data.callBacks.ProcListenerUpdate
import com.app.medexaapp.data.common.Constants
import com.app.medexaapp.data.network.Resource
import com.app.medexaapp.databinding.ProceVisitPlanFragmentBinding
import com.app.medexaapp.manager.CacheManager
import com.app.medexaapp.ui.App
import com.app.medexaapp.ui.utlis.convertNumbersToEnglish
import com.app.medexaapp.ui.utlis.visible
import com.app.medexaapp.uiProvider.dialog.SearchProcDialogFragment
import com.app.medexaapp.uiProvider.dialog.ToastDialogSuscessFragment
import com.app.medexaapp.uiProvider.dialog.ToastDialogTwoFragment
import com.app.medexaapp.uiProvider.dialog.ToastDialogWarningFragment
import com.app.medexaapp.uiProvider.visitPlan.PROCModel
import com.app.medexaapp.uiProvider.visitPlan.ProcVPlanVewModel
import com.app.medexaapp.uiProvider.visitPlan.VisitPlanViewModel

class ProceVisitPlanFragment : Fragment(), ProcListener {
    private lateinit var viewModel: VisitPlanViewModel
    /**
     * Non-null only between onCreateView and onDestroyView. The binding getter throws outside that
     * window, so view work from observers or the receiver must happen while the view exists.
     */
    var _binding: ProceVisitPlanFragmentBinding? = null
    private val binding get() = _binding!!
    /**
     * Id of the selected provider type as a string. It stays empty until a type is chosen, and the
     * search button refuses to open the dialog while it is empty.
     */
    var typeValue = ""
    /**
     * Id of the chosen procedure. It is empty before any pick and is reset to empty whenever the
     * provider type changes, so an old procedure is never sent with a new type.
     */
    var code = ""
    var count = "0"

    companion object {
        /**
         * Shared across instances. It is dereferenced with !! after a successful add, so it must
         * be set before that point.
         */
        var callBack: ProcListenerUpdate? = null
        fun newInstance(): ProceVisitPlanFragment = ProceVisitPlanFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ProceVisitPlanFragmentBinding.inflate(inflater, container, false)
        val root: View = binding.root
        return root
    }

    /**
     * The view model and all click listeners are set up here, after the binding exists, because
     * every handler reads or writes the binding.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this)[VisitPlanViewModel::class.java]
        getMPTypes()
        binding.procVPlanSearchBtn.setOnClickListener {
            if (typeValue.isEmpty()) {
                val duration = Constants.SNACK_DURATION
                try {
                    val dialog = ToastDialogWarningFragment()
                    ToastDialogWarningFragment.msg = "Please choose provider type"
                    ToastDialogWarningFragment.duration = duration.toString()
                    dialog.show(childFragmentManager, "simple dialog")
                } catch (e: Exception) {
                }
            } else {
                // Passes this fragment to the dialog through a static field, so onItemClick below
                // is this fragment's ProcListener entry point.
                SearchProcDialogFragment.callBack = this
                val fragobj = SearchProcDialogFragment()
                fragobj.show(childFragmentManager, "simple dialog")
            }
        }
        binding.procAddBtn.setOnClickListener {
            // The checks run in order, and the first failure shows its warning and stops. First
            // the visit-open rule, then a vstStatus other than 0 (record locked), then a missing
            // procedure, then a count that is empty or exactly "0". Only when all of them pass
            // does addProc run.
            if (!CacheManager.instance.getISVisit() && CacheManager.instance.getISNEWVISIT()) {
                val msg = getString(R.string.open_visit_mindatory)
                val duration = Constants.SNACK_DURATION
                try {
                    val dialog = ToastDialogWarningFragment()
                    ToastDialogWarningFragment.msg = msg
                    ToastDialogWarningFragment.duration = duration.toString()
                    dialog.show(childFragmentManager, "simple dialog")
                } catch (e: Exception) {
                }
            } else if (CacheManager.instance.getvstStatus() != 0) {
                val duration = Constants.SNACK_DURATION
                val msg = getString(R.string.cant_modify_record)
                try {
                    val dialog = ToastDialogWarningFragment()
                    ToastDialogWarningFragment.msg = msg
                    ToastDialogWarningFragment.duration = duration.toString()
                    dialog.show(childFragmentManager, "simple dialog")
                } catch (e: Exception) {
                }
            } else if (code.isEmpty() || code == "null") {
                val duration = Constants.SNACK_DURATION
                try {
                    val dialog = ToastDialogWarningFragment()
                    ToastDialogWarningFragment.msg = "You did not choose any procedures/equipment"
                    ToastDialogWarningFragment.duration = duration.toString()
                    dialog.show(childFragmentManager, "simple dialog")
                } catch (e: Exception) {
                }
            } else if (binding.countProc.text.isNullOrEmpty() || binding.countProc.text.toString() == "0"
            ) {
                val duration = Constants.SNACK_DURATION
                val msg = getString(R.string.count_zero)
                try {
                    val dialog = ToastDialogWarningFragment()
                    ToastDialogWarningFragment.msg = msg
                    ToastDialogWarningFragment.duration = duration.toString()
                    dialog.show(childFragmentManager, "simple dialog")
                } catch (e: Exception) {
                }
            } else {
                addProc()
            }
        }
    }

    /**
     * Asks the view model for types and fills the list once the model LiveData emits. Labels are
     * desCE when lang is 1 and desCA otherwise. The list index matches response order, so position
     * maps straight back to response[position].
     */
    private fun getMPTypes() {
        viewModel.getTypes()
        viewModel.model.observe(viewLifecycleOwner) {
            if (it != null) {
                binding.visitNumberType.setItems(ArrayList<String>().apply {
                    this.clear()
                    for (i in it.response!!.indices) {
                        if (CacheManager.instance.lang == 1) {
                            add(it.response!![i].desCE!!)
                        } else {
                            add(it.response!![i].desCA!!)
                        }
                    }
                })
                // Changing the type drops any chosen procedure. The search button and code label
                // return to their defaults and the count goes to "0", so a fresh search is needed
                // before adding.
                binding.visitNumberType.setOnItemSelectedListener { view, position, id, item ->
                    ProcVPlanVewModel.P_MP_TYPE = it.response!![position].id!!
                    typeValue = it.response!![position].id!!.toString()
                    code = ""
                    binding.procVPlanSearchBtn.text = getString(R.string.search)
                    binding.procVPlanCode.text = "0000"
                    binding.countProc.setText("0")
                }
            }
        }
    }

    private fun addProc() {
        // The three empty strings fill unused argument slots. The note is trimmed and its digits
        // converted before sending.
        viewModel.P_ADD_PLAN(
            typeValue, binding.countProc.text.toString(),
            code, "", "", "", binding.note.text.toString().trim().convertNumbersToEnglish()
        )
        binding.progressBar9.visible(true)
        observeAdd()
    }

    private fun observeAdd() {
        // A new observer is attached on each add. Observers are removed only on Success, which
        // stops a later emission from replaying this handling.
        viewModel.pAddPlanSingleLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    binding.progressBar9.visible(false)
                    viewModel.pAddPlanSingleLiveData.removeObservers(viewLifecycleOwner)
                    if (it.value.success == true) {
                        // pRETURN selects the outcome. "1" means added, "-2" shows the
                        // vst_plan_used message for 7000 ms, and any other value shows the generic
                        // add error.
                        if (it.value.response!![0].pRETURN.toString() == "1") {
                            var localBroadcastManager =
                                LocalBroadcastManager.getInstance(App.instance)
                            // Key "All" reaches this fragment's own receiver as well, so a
                            // successful add also clears this form through clearValues.
                            val successIntent = Intent("CleanDrugValues")
                            successIntent.putExtra("key", "All")
                            localBroadcastManager.sendBroadcast(successIntent)
                            // Reports the successful add (true) to the static listener.
                            callBack!!.onItemClick(true)
                            val msg = getString(R.string.record_add)
                            val dialog = ToastDialogSuscessFragment()
                            ToastDialogSuscessFragment.msg = msg
                            ToastDialogSuscessFragment.duration = "5000"
                            dialog.show(childFragmentManager, "simple dialog")
                            requireView().hideKeyboard()
                        } else if (it.value.response!![0].pRETURN.toString() == "-2") {
                            val msg = getString(R.string.vst_plan_used)
                            val duration = 7000
                            try {
                                val dialog = ToastDialogTwoFragment()
                                ToastDialogTwoFragment.msg = msg
                                ToastDialogTwoFragment.duration = duration.toString()
                                dialog.show(childFragmentManager, "simple dialog")
                            } catch (e: Exception) {
                            }
                        } else {
                            val msg = getString(R.string.error_add_record)
                            val dialog = ToastDialogTwoFragment()
                            ToastDialogTwoFragment.msg = msg
                            ToastDialogTwoFragment.duration = "5000"
                            dialog.show(childFragmentManager, "simple dialog")
                            requireView().hideKeyboard()
                        }
                    } else {
                        binding.progressBar9.visible(false)
                    }
                }
                is Resource.Failure -> {
                    binding.progressBar9.visible(false)
                }
                else -> {
                    // Any other Resource state, such as an in-progress one, leaves the progress
                    // bar as it is.
                    Log.d("", "")
                }
            }
        }
    }

    /**
     * Returns the form to its empty state. Count and note are cleared, greyed out and disabled;
     * onItemClick turns them back on after the next procedure pick.
     */
    private fun clearValues() {
        binding.procVPlanSearchBtn.text = getString(R.string.search)
        binding.procVPlanCode.text = "0000"
        binding.countProc.setText("")
        binding.note.setText("")
        binding.note.hint = getString(R.string.notes)
        binding.countProc.setBackgroundResource(R.drawable.gray_background)
        binding.countProc.isEnabled = false
        binding.note.setBackgroundResource(R.drawable.gray_background)
        binding.note.isEnabled = false
    }

    /**
     * One receiver serves both actions and dispatches on the "key" extra, not the action. The
     * single unregister in onStop removes both filters.
     */
    override fun onStart() {
        super.onStart()
        (LocalBroadcastManager.getInstance(requireContext()))
            .registerReceiver(receiver, IntentFilter("ProcVPlanName"))
        (LocalBroadcastManager.getInstance(requireContext()))
            .registerReceiver(receiver, IntentFilter("CleanDrugValues"))
    }

    override fun onStop() {
        super.onStop()
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(receiver)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // Unregisters the receiver a second time, after onStop has already removed it.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(receiver)
    }

    private val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A missing "key" extra becomes the text "null" through toString, so it matches
            // neither case and is ignored.
            when (intent.getStringExtra("key").toString()) {
                "PROC","All" -> clearValues()
            }
        }
    }

    /**
     * Hides the soft keyboard using this view's window token; flag 0 means no extra hide options.
     */
    fun View.hideKeyboard() {
        val inputMethodManager = context.getSystemService(Activity.INPUT_METHOD_SERVICE)
                as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
    }

    fun Activity.hideKeyboard() {
        // When no view has focus, a fresh View stands in, so the call still has a view to work
        // with.
        hideKeyboard(currentFocus ?: View(this))
    }

    fun Context.hideKeyboard(view: View) {
        view.hideKeyboard()
    }

    /**
     * Stores the picked procedure's id as code and shows its name in the language chosen by lang
     * (proCDESCE when lang is 1, proCDESCA otherwise). It then sets the count to "1" so the count
     * check passes by default, and enables the count and note fields.
     */
    override fun onItemClick(view: View, position: Int, item: PROCModel.ProcItem?) {
        code = item!!.data!!.id.toString()
        if (CacheManager.instance.lang == 1) {
            binding.procVPlanSearchBtn.text = item.data.proCDESCE.toString()
            binding.procVPlanCode.text = code
        } else {
            binding.procVPlanSearchBtn.text = item.data.proCDESCA.toString()
            binding.procVPlanCode.text = code
        }
        binding.countProc.setText("1")
        binding.countProc.setBackgroundResource(R.drawable.icd_background)
        binding.countProc.isEnabled = true
        binding.note.setBackgroundResource(R.drawable.icd_background)
        binding.note.isEnabled = true
    }
}
