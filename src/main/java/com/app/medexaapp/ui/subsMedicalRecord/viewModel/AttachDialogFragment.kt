/*
 * Loads the attachments for one visit and claim and shows them in a three-column grid, with a
 * cancel button that closes the dialog. The visit and claim ids are read from the companion fields
 * when the view is created, so they must be set before then. onViewCreated creates a SendViewModel
 * scoped to this fragment, starts the request, and the observer replaces the progress bar with the
 * adapter once a non-null model arrives.
 */
package com.app.medexaapp.ui.subsMedicalRecord.viewModel

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.app.medexaapp.R
import com.app.medexaapp.ui.base.BaseDialogFragment
import com.app.medexaapp.ui.utlis.setSafeOnClickListener
import com.app.medexaapp.ui.utlis.visible
import com.app.medexaapp.databinding.AttachDialogBinding
import com.app.medexaapp.uiProvider.send.AttachListBindingAdapter
import com.app.medexaapp.uiProvider.send.SendViewModel

class AttachDialogFragment : BaseDialogFragment<AttachDialogBinding>() {

    private lateinit var viewModelAttach: SendViewModel


    override fun getLayoutId(): Int {
        return R.layout.attach_dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModelAttach = ViewModelProvider(this)[SendViewModel::class.java]

        pGetAttach()

        viewDataBinding.cancelBtn.setSafeOnClickListener { dismiss() }

    }



    private fun pGetAttach() {
        viewDataBinding.progressBar13.visible(visibility = true)
        viewModelAttach.initP_GET_ATTACH_Record(vstID.toString(), clmID.toString())
        // The activity is the lifecycle owner here, so this observer lives as long as the activity
        // rather than the dialog's view.
        viewModelAttach.modelAttach.observe(requireActivity()) { modelAttach ->
            if (modelAttach != null) {
                val claimsAdapter =
                    AttachListBindingAdapter(modelAttach.response!!.toMutableList(), requireContext(), true)
                viewDataBinding.progressBar13.visible(visibility = false)
                viewDataBinding.rvAttach.layoutManager = GridLayoutManager(requireContext(), 3)
                viewDataBinding.rvAttach.adapter = claimsAdapter
            }
        }

    }

    /**
     * Shared across every dialog instance; VSTNo is not read in this class.
     */
    companion object {
        var vstID = 0
        var clmID = 0
        var VSTNo = ""
    }

}
