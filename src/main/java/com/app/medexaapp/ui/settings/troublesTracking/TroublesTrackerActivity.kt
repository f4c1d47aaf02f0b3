/*
 * Inflates the activity_troubles_tracker layout and does nothing more: it looks up no views, sets
 * no listeners and keeps no state.
 */
package com.app.medexaapp.ui.settings.troublesTracking

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.app.medexaapp.R

class TroublesTrackerActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_troubles_tracker)
    }
}
