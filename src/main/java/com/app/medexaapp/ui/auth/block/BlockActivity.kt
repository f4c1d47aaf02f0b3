/*
 * Shows a screen with one sign-out button that leaves the same way as the system back action: it
 * opens the guest main screen and closes this activity.
 */
package com.app.medexaapp.ui.auth.block

import android.content.Intent
import android.os.Bundle
import android.widget.Button

import com.app.medexaapp.R
import com.app.medexaapp.ui.base.BaseActivity
import com.app.medexaapp.ui.main.MainGuestActivity
import com.app.medexaapp.ui.utlis.setSafeOnClickListener

class BlockActivity : BaseActivity() {

    lateinit var signOutBtn :Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_block)

        signOutBtn = findViewById(R.id.signOutBtn)

        // signOutBtn click
        signOutBtn.setSafeOnClickListener {
            // Sends the click through onBackPressed so the button and the back key share one exit
            // path.
            onBackPressed()
        }

    }

    // back pressed
    override fun onBackPressed() {
        val intent = Intent(this, MainGuestActivity::class.java)
        // With CLEAR_TOP, if the guest screen is already in the task, every activity above it is
        // removed instead of a second copy being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        finish()
    }


}
