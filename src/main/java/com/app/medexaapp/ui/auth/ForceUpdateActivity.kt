/*
 * Shows a screen whose two buttons both close the app's task, the first also showing a long toast
 * first.
 */
package com.app.medexaapp.ui.auth

import android.os.Bundle
import android.widget.Button
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.app.medexaapp.R

class ForceUpdateActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_force_update)

        findViewById<Button>(R.id.button3).setOnClickListener {
            Toast.makeText(this,"The Application will available soon in your country!",Toast.LENGTH_LONG).show()
            // finishAffinity closes this activity and every activity below it in the same task.
            finishAffinity()
        }

        findViewById<Button>(R.id.cancel).setOnClickListener {
            finishAffinity()
        }

    }

}
