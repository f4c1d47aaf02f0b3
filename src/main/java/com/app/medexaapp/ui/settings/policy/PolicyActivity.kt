package com.app.medexaapp.ui.settings.policy

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import com.app.medexaapp.R
import com.app.medexaapp.ui.base.BaseActivity

/**
 * Privacy-policy screen, laid out like AboutActivity: a back arrow and one text view, which shows
 * the title and the policy in the current language.
 */
class PolicyActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about)
        findViewById<ImageView>(R.id.backServices).setOnClickListener { onBackPressed() }
        findViewById<TextView>(R.id.textView24).text =
            getString(R.string.privacy_policy) + "\n\n" + getString(R.string.privacy_policy_text)
    }
}
