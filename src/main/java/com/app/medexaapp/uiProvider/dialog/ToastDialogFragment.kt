/*
 * Shows a toast-style dialog with text and display time taken from navigation arguments, closing
 * it after that delay or on a tap of its item view, whichever comes first.
 */
package com.app.medexaapp.uiProvider.dialog

import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.navigation.fragment.navArgs
import com.app.medexaapp.R
import com.app.medexaapp.databinding.ToastAlertDialogFragmentBinding
import com.app.medexaapp.ui.base.BaseToastFragment
import com.app.medexaapp.ui.utlis.setSafeOnClickListener

class ToastDialogFragment :
	BaseToastFragment<ToastAlertDialogFragmentBinding>() {
	
	/**
	 * Read lazily from the fragment's arguments bundle on first access.
	 */
	private val args: ToastDialogFragmentArgs by navArgs()
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		viewDataBinding.msg.text = args.msg
		// Dismisses after duration milliseconds while still added. The Handler posts to the looper of the thread
		// running onViewCreated.
		Handler().postDelayed(
			{
				// Skips dismissal once the fragment is detached, as after a tap; the state-loss
				// variant still works after state is saved.
				if (isAdded) dismissAllowingStateLoss()
			},
			args.duration.toLong()
		)
		viewDataBinding.item.setSafeOnClickListener {
			dismiss()
		}
	}
	
	override fun getLayoutId() = R.layout.toast_alert_dialog_fragment
	
	companion object {
		
		var msg = ""
		
		var duration = ""
		
		fun newInstance(): ToastDialogFragment {
			return ToastDialogFragment()
		}
		
	}
	
}
