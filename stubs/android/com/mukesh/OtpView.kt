/*
 * Stand-in for OtpView of the OTP view library (com.github.mukeshsolanki:android-otpview-pinview), which
 * the Maven registry does not serve. The app's activity_otp layout holds it as otpField and treats it as
 * an EditText. It is a one-line EditText for the code; once as many characters as its item count are
 * typed, it passes the code to its OnOtpCompletionListener. The item count is the layout's
 * android:maxLength (this stand-in declares no attributes of its own), 4 without one.
 */
package com.mukesh

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

class OtpView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs, android.R.attr.editTextStyle) {

    private var listener: OnOtpCompletionListener? = null

    private val itemCount: Int
        get() = filters.filterIsInstance<InputFilter.LengthFilter>().firstOrNull()?.max ?: 4

    init {
        isSingleLine = true
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s != null && s.length == itemCount) listener?.onOtpCompleted(s.toString())
            }
        })
    }

    fun setOtpCompletionListener(otpCompletionListener: OnOtpCompletionListener?) {
        listener = otpCompletionListener
    }
}
