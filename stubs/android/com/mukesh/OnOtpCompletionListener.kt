/* Stand-in for OnOtpCompletionListener of the OTP view library (com.github.mukeshsolanki:android-otpview-pinview),
 * not served by the Maven registry: OtpView calls it with the whole code once all its items are typed. */
package com.mukesh

interface OnOtpCompletionListener {
    fun onOtpCompleted(otp: String?)
}
