package com.app.medexaapp.ui.auth.otp

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.app.medexaapp.R
import com.app.medexaapp.databinding.ActivityOtpRestBinding
import com.app.medexaapp.ui.base.BaseActivity
import com.app.medexaapp.ui.utlis.setSafeOnClickListener
import com.app.medexaapp.ui.utlis.visible

/**
 * Forgot-password flow, opened from LoginActivity with the national number in [username]: asks
 * for an OTP, checks the typed code against it, then sends the new password
 * (Users/ForgetPassword). On success it closes and the user is back on the login screen.
 */
class OtpActivityReset : BaseActivity() {
    private lateinit var viewModel: OtpViewModel
    lateinit var mainBinding: ActivityOtpRestBinding
    private var serverOtp = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mainBinding = DataBindingUtil.setContentView(this, R.layout.activity_otp_rest)
        viewModel = ViewModelProvider(this)[OtpViewModel::class.java]

        mainBinding.backBtn.setSafeOnClickListener { onBackPressed() }
        mainBinding.goToLoginHelpBtn.setSafeOnClickListener { finish() }
        mainBinding.resendCodeBtn.setSafeOnClickListener { viewModel.getOtp(getDeviceId_2(), username) }
        mainBinding.validateButton.setSafeOnClickListener {
            if (serverOtp.isEmpty() || mainBinding.otpField.text.toString() != serverOtp) {
                showAlert(getString(R.string.otp_invalid))
            } else {
                mainBinding.alertMsg.visible(false)
                createPasswordDialog()
            }
        }

        // Code 1 carries the OTP in messageText; any other code carries the reason in messageText.
        viewModel.otpModel.observe(this) {
            if (it?.messageCode == 1) serverOtp = "${it.messageText}" else showAlert("${it?.messageText}")
        }
        // Same reply shape as Users/InsertUser: code 1 and an id above 0 mean the password changed.
        viewModel.model.observe(this) {
            mainBinding.progressBarOtp.visible(false)
            val row = it?.response?.getOrNull(0)
            if (it?.messageCode == 1 && (row?.id ?: 0.0) > 0) {
                Toast.makeText(this, "${row?.msgDesc}", Toast.LENGTH_LONG).show()
                finish()
            } else {
                showAlert("${row?.msgDesc ?: it?.messageText}")
            }
        }
        viewModel.getOtp(getDeviceId_2(), username)
    }

    private fun showAlert(msg: String) {
        mainBinding.alertMsg.text = msg
        mainBinding.alertMsg.visible(true)
    }

    private fun createPasswordDialog() {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.create_password_dialog)
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window!!.setGravity(Gravity.CENTER)
        dialog.show()
        val newPassword = dialog.findViewById<EditText>(R.id.editTextTextPassword)
        val newPassword2 = dialog.findViewById<EditText>(R.id.editTextTextPasswordConfirm)
        dialog.findViewById<ImageView>(R.id.cancelBtn).setSafeOnClickListener { dialog.cancel() }
        dialog.findViewById<View>(R.id.submitBtn).setSafeOnClickListener {
            when {
                newPassword.text.isNullOrEmpty() -> newPassword.error = getString(R.string.pass_required)
                newPassword2.length() < 6 -> newPassword2.error = getString(R.string.start_password_short)
                newPassword.text.toString().trim() != newPassword2.text.toString().trim() ->
                    newPassword2.error = getString(R.string.start_password_mismatch)
                else -> {
                    mainBinding.progressBarOtp.visible(true)
                    viewModel.forgetPassword(username, newPassword.text.toString().trim(), getDeviceId_2())
                    dialog.cancel()
                }
            }
        }
    }

    companion object {
        var username = ""
    }
}
