/*
 * Sends a delete-user request for a national number entered by the user. A click shows a spinner
 * and then checks the field. If the field is empty, a top-positioned error toast appears and the
 * spinner is hidden. Otherwise control passes to deleteUser, which hands the trimmed number to
 * OtpViewModel and shows the first message of the response.
 */
package com.app.medexaapp.ui.splash

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import com.app.medexaapp.R
import com.app.medexaapp.data.common.Constants
import com.app.medexaapp.ui.auth.otp.OtpViewModel
import com.app.medexaapp.ui.utlis.hideKeyboard
import com.app.medexaapp.ui.utlis.setSafeOnClickListener
import com.app.medexaapp.ui.utlis.visible
import com.rejowan.cutetoast.CuteToast

class ServicesActivity : AppCompatActivity() {
    private lateinit var viewModel: OtpViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_services)
        // The OtpViewModel is scoped to this activity, so it lives across configuration changes
        // while the activity stays in place.
        viewModel = ViewModelProvider(this).get(OtpViewModel::class.java)

        findViewById<Button>(R.id.button).setSafeOnClickListener {
            // The spinner appears before validation, so each branch below has to hide it again.
            findViewById<ProgressBar>(R.id.progressBar15).visible(true)
            val nationNo = findViewById<EditText>(R.id.phoneField).text
            // The text is trimmed first, so input of only spaces, such as "   ", counts as empty.
            if (nationNo.trim().toString().isEmpty()) {
                CuteToast.ct(
                    this, "Please fill the national Number field!", Constants.SNACK_DURATION, CuteToast.ERROR, true
                ).apply {
                    setGravity(Gravity.TOP, 0, 300)
                    show()
                    show()
                }.show()

                findViewById<ProgressBar>(R.id.progressBar15).visible(false)
            } else {
                // "it" is the clicked button view, which deleteUser later uses to hide the
                // keyboard.
                deleteUser(it)
            }
        }
    }

    private fun deleteUser(view: View) {
        val nationNo = findViewById<EditText>(R.id.phoneField).text
        viewModel.DeleteUser(nationNo.trim().toString())
        // The observer is tied to this activity's lifecycle. A null value does nothing, so the
        // spinner keeps showing until a non-null response arrives.
        viewModel.deleteResponse.observe(this) {
            if (it != null) {
                findViewById<ProgressBar>(R.id.progressBar15).visible(false)
                Toast.makeText(
                    this,
                    (it
                        .response
                        ?.get(0)
                        ?.msg
                        .toString()),
                    Toast.LENGTH_LONG
                ).show()
                view.hideKeyboard()
            }
        }
    }
}
