/*
 * Shows the details of one notification. The title, description and time come from
 * companion-object strings, which a caller has to set before it launches this activity. A fixed
 * notification icon is loaded through Glide, and the back button falls back to the normal back
 * handling.
 */
package com.app.medexaapp.ui.notifications.notificationDetails

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.app.medexaapp.R
import com.bumptech.glide.Glide

class NotificationDetailsActivity : AppCompatActivity() {
    /**
     * These are static values shared by every launch, not intent extras. They start as empty text
     * and keep their last values until something overwrites them.
     */
    companion object{
       var  nameDetails : String = ""
        var  desc : String = ""
        var  time : String = ""
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notification_details)
        Glide.with(this).load(R.drawable.ic_notification_list).into(findViewById(R.id.rowCommentUserImage))
        findViewById<TextView>(R.id.notificationTitle).text = nameDetails
        findViewById<TextView>(R.id.notificationDesc).text = desc
        findViewById<ImageView>(R.id.backBtn).setOnClickListener {
            onBackPressed()
        }

        // The time string goes into the view with the generic id textView29.
        findViewById<TextView>(R.id.textView29).text = time
    }
}
