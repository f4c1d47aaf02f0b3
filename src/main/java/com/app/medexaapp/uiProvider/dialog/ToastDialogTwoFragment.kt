/*
 * Shows a toast-style dialog with text and delay from shared companion fields, set before showing;
 * it closes after the delay or on a tap.
 */
package com.app.medexaapp.uiProvider.dialog

import android.os.Bundle
import android.os.Handler
import android.view.View
import com.app.medexaapp.R
import com.app.medexaapp.databinding.ToastAlertDialogFragmentBinding
import com.app.medexaapp.ui.base.BaseToastFragment
import com.app.medexaapp.ui.utlis.setSafeOnClickListener

class ToastDialogTwoFragment :
	BaseToastFragment<ToastAlertDialogFragmentBinding>() {
	
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		viewDataBinding.msg.text = msg
		// duration is milliseconds as text, e.g. "3000" gives 3000L; non-numeric text throws out
		// of onViewCreated, as nothing catches it here.
		Handler().postDelayed(
			{
				if (isAdded) dismissAllowingStateLoss()
			},
			duration.toLong()
		)
		viewDataBinding.item.setSafeOnClickListener {
			dismiss()
		}
	}
	
	override fun getLayoutId() = R.layout.toast_alert_dialog_fragment
	
	companion object {
		
		var msg = ""
		
		var duration = ""
		
		fun newInstance(): ToastDialogTwoFragment {
			return ToastDialogTwoFragment()
		}
		
	}
	
}
