/*
 * Runs a four-step claim flow (visit, diagnosis, claim details, send) inside a nested
 * NavHostFragment and keeps a StateProgressBar matched to the current step. A step changes either
 * when one of the four state views is tapped or when a local "NextStatusBar" broadcast carries a
 * "key" extra. Both paths set stateNumber, navigate through NavClaimDtlDirections and move the
 * progress bar. A separate "IcdGuide" broadcast shows GuideView hints gated by CacheManager flags.
 * Receivers exist only between onStart and onStop, and the binding only between onCreateView and
 * onDestroyView.
 */
package com.app.medexaapp.uiProvider.visit

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import com.app.medexaapp.NavClaimDtlDirections
import com.app.medexaapp.R
import com.app.medexaapp.data.common.Constants
import com.app.medexaapp.databinding.VisitFragmentBinding
import com.app.medexaapp.manager.CacheManager
import com.app.medexaapp.ui.utlis.setSafeOnClickListener
import com.app.medexaapp.ui.utlis.visible
import com.app.medexaapp.uiProvider.dialog.ToastDialogWarningFragment
import com.kofigyan.stateprogressbar.StateProgressBar
import com.rejowan.cutetoast.CuteToast
import smartdevelop.ir.eram.showcaseviewlib.GuideView
import smartdevelop.ir.eram.showcaseviewlib.config.DismissType
import smartdevelop.ir.eram.showcaseviewlib.config.Gravity

class VisitFragment : Fragment() {


    private var currentStatePage: Int = 1

    /**
     * Assigned from the nested nav host in onActivityCreated and again on every "NextStatusBar"
     * broadcast; the private setter keeps assignment inside this fragment.
     */
    lateinit var navController: NavController
        private set

    companion object {
        fun newInstance() = VisitFragment()
    }

    /**
     * Evaluated once when the fragment instance is created: lang 1 picks the English labels, any
     * other value picks the Arabic ones. A "\n" splits a label over two lines under its step.
     */
    var descriptionData: Array<String> = if (CacheManager.getInstance().lang == 1)
        arrayOf("Visit", "Diagnosis", "Claim\nDetails", "Send")
    else
        arrayOf("الزيارة", "التشخيص", "تفاصيل\nالمطالبة", "إرسال")

    var _binding: VisitFragmentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView. The receivers read it too, so
     * they depend on being registered only while the view exists.
     */
    private val binding get() = _binding!!



    private  var dtlGuideState = 0
    private var icdGuideState = 0



    /**
     * Current step, 1 to 4, mirroring the progress bar; each click handler compares against it to
     * detect a tap on the step already shown. It starts at 1 to match the visit screen.
     */
    private  var stateNumber = 1

    /**
     * Maps the "key" extra of a "NextStatusBar" broadcast to a step: "VISITINFO" is 1, "Icd" is 2,
     * "CDTL" is 3, "Send" is 4. A null or unrecognised key changes nothing. The nav host is looked
     * up again on each broadcast rather than reusing the one found in onActivityCreated.
     */
    private val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val navHostFragment: NavHostFragment =
                childFragmentManager.findFragmentById(R.id.my_nav_host_fragment_visit) as NavHostFragment
            navController = navHostFragment.navController
            // here you check the Intent or its extras and act accordingly
            try {
                val key = intent.getStringExtra("key")

                if (key != null) {

                    when (key) {
                        "Icd" -> {

                                stateNumber = 2
                                val directions: NavDirections =
                                    NavClaimDtlDirections.actionToIcd()
                                navController.navigate(directions)
                                // Steps one and two also re-apply the description labels after
                                // moving the bar, as their click handlers do; steps three and four
                                // only move the bar.
                                binding.yourStateProgressBarId.setCurrentStateNumber(StateProgressBar.StateNumber.TWO)
                                binding.yourStateProgressBarId.setStateDescriptionData(descriptionData)



                        }


                        "CDTL" -> {


                                stateNumber = 3
                                val directions: NavDirections =
                                    NavClaimDtlDirections.actionToClaimDTL()
                                navController.navigate(directions)
                                binding.yourStateProgressBarId.setCurrentStateNumber(StateProgressBar.StateNumber.THREE)





                        }

                        "Send" -> {

                            stateNumber = 4
                            val directions: NavDirections =
                                NavClaimDtlDirections.actionToSend()
                            navController.navigate(directions)
                            binding.yourStateProgressBarId.setCurrentStateNumber(StateProgressBar.StateNumber.FOUR)

                        }

                        "VISITINFO" -> {

                            stateNumber = 1
                            val directions: NavDirections =
                                NavClaimDtlDirections.actionToOpenVisit()
                            navController.navigate(directions)
                            binding.yourStateProgressBarId.setCurrentStateNumber(StateProgressBar.StateNumber.ONE)
                            binding.yourStateProgressBarId.setStateDescriptionData(descriptionData)
                        }
                    }
                }


            } catch (e: Exception) {
                // Any exception, such as a failed navigate or cast, is printed and logged instead
                // of reaching the broadcast dispatcher.
                e.printStackTrace()
                Log.d("ssssssssss", e.message.toString())
            }


        }
    }

    private val receiver4: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
        }
    }

    /**
     * Shows a one-time hint per key: "dtl" points at step three and is gated by icdGuide, while
     * "send" points at step four and is gated by dtlGuide. Each flag is set to 1 right after its
     * hint is shown, so the hint appears only while the flag is still 0.
     */
    private val receiverGuid: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {

            // toString turns a missing extra into the text "null", which matches neither branch,
            // so such a broadcast shows nothing.
            val key = intent.getStringExtra("key").toString()
            if (key == "dtl") {
                if (CacheManager.getInstance().icdGuide == 0) {
                    GuideView.Builder(requireContext())
                        .setTitle(requireContext().getString(R.string.add_clm_dtl_guide))
                        .setContentText(requireContext().getString(R.string.des1_guide_dtl)+"\n ....."+requireContext().getString(R.string.des2_guide_dtl)+"\n ....."+requireContext().getString(R.string.des3_guide_dtl)+" .....")
                        .setGravity(Gravity.auto)
                        .setDismissType(DismissType.anywhere)
                        .setTargetView(binding.stateThree)
                        .setContentTextSize(12)
                        .setTitleTextSize(14)
                        .build()
                        .show()
                    CacheManager.getInstance().icdGuide = 1

                }


            } else if (key == "send") {
                if (CacheManager.getInstance().dtlGuide == 0) {
                    GuideView.Builder(requireContext())
                        .setTitle("Send This Claim")
                        .setContentText("When you finish entering the claim details,\n .....you can press the number 4\n .....until you go to the screen for send this claim .....")
                        .setGravity(Gravity.auto)
                        .setDismissType(DismissType.anywhere)
                        .setTargetView(binding.stateFour)
                        .setContentTextSize(12)
                        .setTitleTextSize(14)
                        .build()
                        .show()
                    CacheManager.getInstance().dtlGuide = 1
                }


            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment system attaches the returned root itself.
        _binding = VisitFragmentBinding.inflate(inflater, container, false)

        return binding.root
    }


    private lateinit var viewModel: VisitViewModel

    /**
     * Runs after onCreateView, so the binding is already set. It wires the labels, the nav
     * controller and the four step buttons.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel = ViewModelProvider(this).get(VisitViewModel::class.java)





        binding.yourStateProgressBarId.setStateDescriptionData(descriptionData)


        // The nav host is a child fragment found by layout id. The cast throws if that id is
        // missing or holds another fragment type.
        val navHostFragment: NavHostFragment =
            childFragmentManager.findFragmentById(R.id.my_nav_host_fragment_visit) as NavHostFragment
        navController = navHostFragment.navController


        // Steps two and three are tied to IsSecretary being false, so a secretary user gets only
        // the visit and send steps.
        binding.stateTwo.visible(!CacheManager.getInstance().IsSecretary)
        binding.stateThree.visible(!CacheManager.getInstance().IsSecretary)




        // Each step handler checks in the same order. First, a tap on the current step shows a
        // warning and stops. Next, if ISNEWVISIT is true while ISVisit is false, the "open visit"
        // warning shows and the step stays put. Only then does it navigate. For example, with
        // stateNumber 3, ISNEWVISIT true and ISVisit false, tapping step one shows the
        // mandatory-visit message and stateNumber remains 3.
        binding.stateOne.setSafeOnClickListener {


            if (stateNumber.equals(1)) {





                try {
                    val dialog = ToastDialogWarningFragment()
                    // msg and duration live on the companion, not on the dialog instance. They are
                    // shared by every ToastDialogWarningFragment and have to be set before show.
                    ToastDialogWarningFragment.msg = "you are now in current page"
                    ToastDialogWarningFragment.duration = Constants.SNACK_DURATION.toString()
                    // A failure while showing the dialog is swallowed, and the handler still
                    // returns without navigating.
                    dialog.show(childFragmentManager, "simple dialog")
                } catch (e: Exception) {
                }

                return@setSafeOnClickListener
            }
            if (!CacheManager.getInstance().ISVisit && CacheManager.getInstance().ISNEWVISIT) {


                try {
                    val dialog = ToastDialogWarningFragment()
                    ToastDialogWarningFragment.msg = getString(R.string.open_visit_mindatory)
                    ToastDialogWarningFragment.duration = Constants.SNACK_DURATION.toString()
                    dialog.show(childFragmentManager, "simple dialog")
                } catch (e: Exception) {
                }
                return@setSafeOnClickListener
            }




            stateNumber = 1


            val directions: NavDirections =
                NavClaimDtlDirections.actionToOpenVisit()
            // Navigates through the navHostFragment captured when the listeners were set up, not
            // through the navController property.
            navHostFragment.navController.navigate(directions)
            binding.yourStateProgressBarId.setCurrentStateNumber(StateProgressBar.StateNumber.ONE)
            binding.yourStateProgressBarId.setStateDescriptionData(descriptionData)
        }

        binding.stateTwo.setSafeOnClickListener {


            if (stateNumber.equals(2)) {




                try {
                    val dialog = ToastDialogWarningFragment()
                    ToastDialogWarningFragment.msg = "you are now in current page"
                    // This path passes "1" as the duration rather than Constants.SNACK_DURATION.
                    ToastDialogWarningFragment.duration = 1.toString()
                    dialog.show(childFragmentManager, "simple dialog")
                } catch (e: Exception) {
                }

                return@setSafeOnClickListener
            }
            if (!CacheManager.getInstance().ISVisit && CacheManager.getInstance().ISNEWVISIT) {


                try {
                    val dialog = ToastDialogWarningFragment()
                    ToastDialogWarningFragment.msg = getString(R.string.open_visit_mindatory)
                    ToastDialogWarningFragment.duration = Constants.SNACK_DURATION.toString()
                    dialog.show(childFragmentManager, "simple dialog")
                } catch (e: Exception) {
                }
                return@setSafeOnClickListener
            }

            // stateNumber changes only after both guards pass, so a blocked tap leaves the current
            // step unchanged.
            stateNumber = 2

            val directions: NavDirections =
                NavClaimDtlDirections.actionToIcd()
            navHostFragment.navController.navigate(directions)
            binding.yourStateProgressBarId.setCurrentStateNumber(StateProgressBar.StateNumber.TWO)
            binding.yourStateProgressBarId.setStateDescriptionData(descriptionData)
        }




        binding.stateThree.setSafeOnClickListener {
            if (stateNumber.equals(3)) {




                // Steps three and four report "already here" with a CuteToast rather than the
                // dialog. The toast is placed at the top of the screen, 300 pixels down.
                CuteToast.ct(
                    requireContext(),
                    requireContext().getString(R.string.current_page),
                    Toast.LENGTH_LONG,
                    CuteToast.WARN,
                    true
                ).apply {
                    setGravity(android.view.Gravity.TOP, 0, 300)
                    show()
                }

                return@setSafeOnClickListener
            }


            if (!CacheManager.getInstance().ISVisit && CacheManager.getInstance().ISNEWVISIT) {


                try {
                    val dialog = ToastDialogWarningFragment()
                    ToastDialogWarningFragment.msg = getString(R.string.open_visit_mindatory)
                    ToastDialogWarningFragment.duration = Constants.SNACK_DURATION.toString()
                    dialog.show(childFragmentManager, "simple dialog")
                } catch (e: Exception) {
                }
                return@setSafeOnClickListener
            }






            stateNumber = 3

            val directions: NavDirections =
                NavClaimDtlDirections.actionToClaimDTL()
            navHostFragment.navController.navigate(directions)
            // The description labels are not re-applied here, unlike steps one and two.
            binding.yourStateProgressBarId.setCurrentStateNumber(StateProgressBar.StateNumber.THREE)

        }



        binding.stateFour.setSafeOnClickListener {
            if (stateNumber.equals(4)) {




                CuteToast.ct(
                    requireContext(),
                    requireContext().getString(R.string.current_page),
                    Toast.LENGTH_LONG,
                    CuteToast.WARN,
                    true
                ).apply {
                    setGravity(android.view.Gravity.TOP, 0, 300)
                    show()
                }

                return@setSafeOnClickListener
            }


            if (!CacheManager.getInstance().ISVisit && CacheManager.getInstance().ISNEWVISIT) {


                try {
                    val dialog = ToastDialogWarningFragment()
                    ToastDialogWarningFragment.msg = getString(R.string.open_visit_mindatory)
                    ToastDialogWarningFragment.duration = Constants.SNACK_DURATION.toString()
                    dialog.show(childFragmentManager, "simple dialog")
                } catch (e: Exception) {
                }
                return@setSafeOnClickListener
            }


            stateNumber = 4


            val directions: NavDirections =
                NavClaimDtlDirections.actionToSend()
            navHostFragment.navController.navigate(directions)
            binding.yourStateProgressBarId.setCurrentStateNumber(StateProgressBar.StateNumber.FOUR)
        }

    }


    override fun onStart() {
        super.onStart()

        // Senders must use LocalBroadcastManager with these exact action strings, because
        // system-wide broadcasts do not reach these receivers.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
            receiver,
            IntentFilter("NextStatusBar")
        )




        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
            receiver4,
            IntentFilter("Guide")
        )


        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
            receiverGuid,
            IntentFilter("IcdGuide")
        )
    }


    /**
     * Unregisters the same three receivers registered in onStart. This keeps the pairs balanced,
     * and broadcasts sent while the fragment is stopped are not handled.
     */
    override fun onStop() {
        super.onStop()
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(receiver)
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(receiver4)
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(receiverGuid)
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view hierarchy reference, because the fragment instance can outlive its view.
        // After this, any binding access throws until onCreateView runs again.
        _binding = null
    }

}
