/*
 * Counts down the QR dialog's 30 seconds and shows the seconds left once per second.
 */
package com.app.medexaapp.uiProvider.home

import android.os.CountDownTimer
import android.widget.TextView
import com.app.medexaapp.R

class QrCodeCountDownTimer(val timer: TextView,val fragment:ProviderHomeFragment) : CountDownTimer(30000, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        // Integer division, so 29999 ms shows as 29.
        timer.text=fragment.getString(R.string.timer_qr)+" "+millisUntilFinished/1000+" "+fragment.getString(R.string.second)
    }

    override fun onFinish() {
        timer.text="Session Expired!!"
        // This needs fragment.dialog to be set; showQrCode sets it before starting the timer.
        fragment.dialog.cancel()
    }
}
