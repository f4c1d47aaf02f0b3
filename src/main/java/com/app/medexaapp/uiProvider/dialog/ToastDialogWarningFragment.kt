/*
 * Shows a warning toast-style dialog with text and delay from shared companion fields, set before
 * showing; it closes after the delay or on a tap.
 */
package com.app.medexaapp.uiProvider.dialog

import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import com.app.medexaapp.R
import com.app.medexaapp.databinding.WarningToastAlertDialogFragmentBinding
import com.app.medexaapp.ui.base.BaseToastFragment
import com.app.medexaapp.ui.utlis.setSafeOnClickListener

class ToastDialogWarningFragment :
	BaseToastFragment<WarningToastAlertDialogFragmentBinding>() {
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Timer and tap listener share one try, so a non-numeric duration throws before the
		// listener is set, leaving neither way to close the dialog.
		try {
			viewDataBinding.msg.text = msg
			Handler().postDelayed(
				{
					if (isAdded) dismissAllowingStateLoss()
				},
				duration.toLong()
			)
			viewDataBinding.item.setSafeOnClickListener {
				dismiss()
			}
		}catch (e:Exception){
			Log.d("","")
		}
	}
	
	override fun getLayoutId() = R.layout.warning_toast_alert_dialog_fragment
	
	companion object {
		var msg = ""
		
		var duration = ""
		
		fun newInstance(): ToastDialogWarningFragment {
			return ToastDialogWarningFragment()
		}
		
	}
	
}
