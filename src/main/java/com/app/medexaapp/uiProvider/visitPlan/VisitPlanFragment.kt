/*
 * Shows the plan list for the current visit above a two-tab pager of drug and procedure pages, and
 * reloads that list when asked to. Each reload pairs getVisitPlanList, which shows the spinner and
 * fires the view model request, with observeGetVisiPlan, which builds a fresh adapter when a
 * Success arrives. Reloads come from local broadcasts, a child fragment result, the child pages'
 * static callbacks, and a successful delete. Deletes start in onItemClick(item, type, view), and
 * observeDelete turns the returned pRETURN code into a dialog or a toast.
 */
package com.app.medexaapp.uiProvider.visitPlan

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.app.medexaapp.R
import com.app.medexaapp.data.callBacks.DrugListenerUpdate
import com.app.medexaapp.data.callBacks.ProcListenerUpdate
import com.app.medexaapp.data.common.Constants
import com.app.medexaapp.data.model.provider.delete.DeleteResponse
import com.app.medexaapp.data.model.provider.getVisitPlan.VisitPlanResponse
import com.app.medexaapp.data.network.Resource
import com.app.medexaapp.databinding.VisitPlanFragmentBinding
import com.app.medexaapp.manager.CacheManager
import com.app.medexaapp.ui.App
import com.app.medexaapp.ui.base.BaseFragment
import com.app.medexaapp.ui.utlis.visible
import com.app.medexaapp.uiProvider.dialog.ToastDialogSuscessFragment
import com.app.medexaapp.uiProvider.dialog.ToastDialogTwoFragment
import com.app.medexaapp.uiProvider.pager.FCViewPager
import com.app.medexaapp.uiProvider.pager.MyVisitPlanAdapter
import com.app.medexaapp.uiProvider.visitPlan.drug.DrugFragment
import com.app.medexaapp.uiProvider.visitPlan.proc.ProceVisitPlanFragment
import com.google.android.material.tabs.TabLayout
import com.rejowan.cutetoast.CuteToast

import java.util.Observable

class VisitPlanFragment : BaseFragment<VisitPlanFragmentBinding>(),
    VisitPlanListBindingAdapter.DeleteItemClickListener, ProcListenerUpdate, DrugListenerUpdate {
    private lateinit var viewModel: VisitPlanViewModel

    /**
     * Registered in onStart for three actions, and reloads when any of three extras holds its
     * magic value. The keys differ in case ("Key1", "key", "Key"). A missing extra becomes the
     * text "null" inside the string template, so it never matches.
     */
    private val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if ("${intent.getStringExtra("Key1")}" == "UPDATE") {
                getVisitPlanList()
                observeGetVisiPlan()
            }

            // Tab switches send "CleanDrugValues" with key "DRUG" or "PROC", which is not "All",
            // so a tab switch alone does not trigger a reload here.
            if ("${intent.getStringExtra("key")}" == "All") {
                getVisitPlanList()
                observeGetVisiPlan()
            }

            if ("${intent.getStringExtra("Key")}" == "true") {
                getVisitPlanList()
                observeGetVisiPlan()
            }
        }
    }

    /**
     * Listens only for "refreshOPENVISITPAGE" and reloads when its extra is exactly "true".
     */
    private val receiver2: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if ("${intent.getStringExtra("keyVSTREFRESH")}" == "true") {
                getVisitPlanList()
                observeGetVisiPlan()
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.visit_plan_fragment

    companion object {
        fun newInstance() = VisitPlanFragment()
    }

    override fun update(p0: Observable?, p1: Any?) {
        TODO("Not yet implemented")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is scoped to this fragment, so both LiveData streams survive a view
        // rebuild.
        viewModel = ViewModelProvider(this).get(VisitPlanViewModel::class.java)
        // The child pages report changes through these static fields, which land in
        // onItemClick(Boolean) and onItemClickDrug.
        ProceVisitPlanFragment.callBack = this
        DrugFragment.callBack = this
        // Any exception during pager setup is swallowed, so the list below is still requested even
        // if the tabs fail.
        try {
            val adapter = MyVisitPlanAdapter(requireContext(), childFragmentManager)
            val pager = requireView().findViewById<FCViewPager>(R.id.fragmentContainer)
            pager.adapter = adapter
            binding.navigationTabs.setupWithViewPager(pager)
            // Keeps up to two pages on each side alive, so with two tabs neither page is torn down
            // when switching.
            pager.offscreenPageLimit = 2
            pager.currentItem = 0
            pager.setPageTransformer(true, null)
            // On each selection, the pager is moved, the other tabs' pages are told which tab is
            // now shown, and one page's static callback is pointed back at this fragment again.
            binding.navigationTabs.setOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tabPosition: TabLayout.Tab) {
                    pager.currentItem = tabPosition.position
                    val localBroadcastManager =
                        LocalBroadcastManager.getInstance(App.instance)
                    val intent = Intent("CleanDrugValues")
                    if (tabPosition.position == 0) {
                        intent.putExtra("key", "DRUG")
                        localBroadcastManager.sendBroadcast(intent)
                        ProceVisitPlanFragment.callBack = this@VisitPlanFragment
                    } else if (tabPosition.position == 1) {
                        intent.putExtra("key", "PROC")
                        localBroadcastManager.sendBroadcast(intent)
                        DrugFragment.callBack = this@VisitPlanFragment
                    }
                }

                override fun onTabUnselected(tabPosition: TabLayout.Tab) {}
                override fun onTabReselected(tabPosition: TabLayout.Tab) {}
            })
        } catch (exception: Exception) {
        }

        getVisitPlanList()
        observeGetVisiPlan()

        // A child posts under "requestKey", and only a true "bundleKey" reloads; a bundle without
        // that key reads as false and is ignored.
        childFragmentManager.setFragmentResultListener("requestKey", this)
        { requestKey, bundle ->
            val result = bundle.getBoolean("bundleKey")
            if (result) {
                Log.d("VisitPlanFragment", result.toString())
                getVisitPlanList()
                observeGetVisiPlan()
            }
        }

    }

    fun View.hideKeyboard() {
        val inputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
    }

    /**
     * When nothing has focus, a new throwaway View stands in, so the call still has a view to take
     * a window token from.
     */
    fun Activity.hideKeyboard() {
        hideKeyboard(currentFocus ?: View(this))
    }

    fun Context.hideKeyboard(view: View) {
        view.hideKeyboard()
    }

    /**
     * Requests the visit plan list for the current visit and shows the loading indicator.
     */
    fun getVisitPlanList() {
        // The request uses the visit id held in CacheManager, so the list always follows whichever
        // visit is cached at call time.
        binding.progressBarVstPlan.visible(true)
        viewModel.P_GET_VST_PLAN(CacheManager.instance.P_OL2VISITS_ID)
        binding.progressBar8.visibility = View.INVISIBLE
    }

    private fun observeGetVisiPlan() {
        // A new observer is added on every reload. Only the Success branch clears the observers
        // for this owner, so the next call starts from a single observer again.
        viewModel.getVisitPlanSingleLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    binding.progressBar8.visible(false)
                    viewModel.getVisitPlanSingleLiveData.removeObservers(viewLifecycleOwner)
                    // The call can succeed at the network level yet report success false; that
                    // case just hides both spinners and keeps the old adapter.
                    if (it.value.success == true) {
                        val visitPlanList: List<VisitPlanResponse> =
                            it.value.response!!
                        // A new adapter replaces the old one wholesale, with no diffing, and gets
                        // the view model and this fragment as its listener.
                        val adapter = VisitPlanListBindingAdapter(
                            visitPlanList, viewModel, this, requireContext()
                        )
                        // Row delete taps come back to onItemClick(item, type, view) below.
                        adapter.setClickListenerVSTPlan(this)
                        binding.visitPlanRv.adapter = adapter
                        binding.progressBarVstPlan.visibility = View.INVISIBLE
                    } else {
                        binding.progressBar8.visible(false)
                        binding.progressBarVstPlan.visibility = View.INVISIBLE
                        return@observe
                    }
                }
                is Resource.Loading -> {}
                is Resource.Failure -> {
                    binding.progressBar8.visible(false)
                    binding.progressBarVstPlan.visibility = View.INVISIBLE
                    return@observe
                }

            }
        }
    }

    /**
     * The first receiver is registered three times, once per action, so the same instance handles
     * all three broadcasts. Registration is tied to the started state, so broadcasts sent while
     * stopped are not seen.
     */
    override fun onStart() {
        super.onStart()
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(receiver, IntentFilter("UpdateNewVisitData"))
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(receiver, IntentFilter("CleanDrugValues"))
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(receiver, IntentFilter("removePLANN"))
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(receiver2, IntentFilter("refreshOPENVISITPAGE"))
    }

    override fun onStop() {
        super.onStop()
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(receiver)
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(receiver2)
    }

    /**
     * Repeats the unregistering from onStop, after the fragment has already been stopped.
     */
    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(receiver)
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(receiver2)
    }

    /**
     * The spinner is shown before observing, and observeDelete hides it on any outcome that
     * reaches Success or Failure.
     */
    override fun onItemClick(item: String, type: String, view: View) {
        viewModel.P_DELETE(type, item)
        binding.progressBar8.visible(true)
        observeDelete()

    }

    /**
     * Reads only the first response entry's pRETURN and parses it as an integer. For example, "1"
     * reloads the list and shows the success dialog for 5000, "-2" shows the in-use dialog for
     * 7000, and "-1" or any other number shows the error toast.
     */
    private fun observeDelete() {
        viewModel.pDELETESingleLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    binding.progressBar8.visible(false)
                    viewModel.pDELETESingleLiveData.removeObservers(viewLifecycleOwner)
                    if (it.value.success == true) {
                        val successMessage: List<DeleteResponse> =
                            it.value.response!!
                        val result: String = successMessage[0].pRETURN!!
                        if (result.toInt() == 1) {
                            getVisitPlanList()
                            observeGetVisiPlan()
                            val dialog = ToastDialogSuscessFragment()
                            // The dialog's message and duration are static fields set before show,
                            // so they must be filled in on every call or the previous values would
                            // be reused.
                            ToastDialogSuscessFragment.msg = getString(R.string.record_delete)
                            ToastDialogSuscessFragment.duration = "5000"
                            dialog.show(childFragmentManager, "simple dialog")
                        } else if ((it.value.response!![0].pRETURN!!).toInt() == -2) {
                            val message = getString(R.string.vst_plan_used)
                            // A failure to show the in-use dialog is swallowed, so nothing is
                            // displayed in that case.
                            try {
                                val dialog = ToastDialogTwoFragment()
                                ToastDialogTwoFragment.msg = message
                                ToastDialogTwoFragment.duration = "7000"
                                dialog.show(childFragmentManager, "simple dialog")
                            } catch (exception: Exception) {
                            }
                        } else if ((it.value.response!![0].pRETURN!!).toInt() == -1) {
                            val toast: Toast = CuteToast.ct(
                                requireContext(),
                                getString(R.string.delete_record_error),
                                Constants.SNACK_DURATION,
                                CuteToast.DELETE,
                                true
                            )
                            // The toast is pinned to the top with a 300-pixel vertical offset,
                            // away from the list rows.
                            toast.setGravity(Gravity.TOP, 0, 300)
                            toast.show()
                        } else {
                            val toast: Toast = CuteToast.ct(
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
                        // The server answered but reported failure, so only the spinner is cleared
                        // and no message appears.
                        binding.progressBar8.visible(false)
                    }

                }
                is Resource.Loading -> {}
                is Resource.Failure -> {
                    binding.progressBar8.visible(false)
                }

            }
        }
    }

    /**
     * Called by the procedure page through its static callback; the list reloads whatever isUpdate
     * says.
     */
    override fun onItemClick(isUpdate: Boolean) {
        getVisitPlanList()
        observeGetVisiPlan()
    }

    /**
     * Same reload for the drug page's callback, also ignoring isUpdate.
     */
    override fun onItemClickDrug(isUpdate: Boolean) {
        getVisitPlanList()
        observeGetVisiPlan()
    }

}
