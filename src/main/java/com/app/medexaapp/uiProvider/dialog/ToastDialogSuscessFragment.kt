/*
 * Shows a green toast-style dialog with text and delay read from companion fields shared by all
 * instances, which callers set before showing it; it closes after the delay or on a tap.
 */
package com.app.medexaapp.uiProvider.dialog

import android.os.Bundle
import android.os.Handler
import android.view.View
import com.app.medexaapp.R
import com.app.medexaapp.databinding.GreenToastAlertDialogFragmentBinding
import com.app.medexaapp.ui.base.BaseToastFragment
import com.app.medexaapp.ui.utlis.setSafeOnClickListener

class ToastDialogSuscessFragment :
	BaseToastFragment<GreenToastAlertDialogFragmentBinding>() {
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		viewDataBinding.msg.text = msg
		// A non-numeric duration makes toLong throw; the catch drops it, so no timer runs and only
		// a tap closes the dialog.
		try {
			Handler().postDelayed(
				{
					if (isAdded) dismissAllowingStateLoss()
				},
				duration.toLong()
			)
		} catch (e: Exception) {
			
		}
		viewDataBinding.item.setSafeOnClickListener {
			dismiss()
		}
	}
	
	override fun getLayoutId() = R.layout.green_toast_alert_dialog_fragment
	
	companion object {
		
		var msg = ""
		
		var duration = ""
		
		fun newInstance(): ToastDialogSuscessFragment {
			return ToastDialogSuscessFragment()
		}
		
	}
	
}
