/*
 * Shows a dialog with a QR code built from the device's push token and a countdown, and closes it
 * after about 20 seconds. On view creation, generateQrCode fetches the token from Firebase
 * Messaging when isGMSAvailable() is true, and otherwise from HmsInstanceId on a worker thread.
 * Each path stores the token in CacheManager and then calls renderQr on the main thread. renderQr
 * encodes the token with createImage, keeps the bitmap in myBitmap and passes it to the callback
 * that fills the image view. A CountDownTimer updates the timer text every second, and
 * onDestroyView cancels it.
 */
package com.app.medexaapp.uiProvider.dialog

import android.graphics.Bitmap
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.util.Log
import android.view.View

import com.app.medexaapp.R
import com.app.medexaapp.databinding.QrCodeDialogBinding
import com.app.medexaapp.manager.CacheManager
import com.app.medexaapp.ui.base.BaseDialogFragment
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.huawei.hms.aaid.HmsInstanceId
import com.huawei.hms.common.ApiException

class QrCodeCheckVisitDialogFragment: BaseDialogFragment<QrCodeDialogBinding>() {
    companion object {
        fun newInstance(): QrCodeCheckVisitDialogFragment {
            return QrCodeCheckVisitDialogFragment()
        }
    }

    private var myBitmap: Bitmap? = null
    private val size = 1000
    private val size_width = 3000
    private val size_height = 3000

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The bitmap arrives asynchronously once a token is fetched, so the image view stays empty
        // until then or for good if fetching fails.
        generateQrCode("TESTQRCODEFORCLAIM"){
            viewDataBinding.qrCodeImg.setImageBitmap(it)
        }
        timer{
            viewDataBinding.timer.setText(it)
        }
        try {
            // The 20000 ms delay matches the CountDownTimer span, so the dialog closes at about
            // the moment "Session Expired!!" is shown.
            Handler().postDelayed({
                dismiss()
            }, 20000)
        }  catch (e:Exception){

        }
    }

    private fun generateQrCode(text:String, qrCode:(Bitmap) -> Unit) {
        // Both token sources assign this captured variable inside their callbacks, not before the
        // method returns.
        var token = ""
        // Fetch the push token from FCM when Google services are present, otherwise from HMS
        if (isGMSAvailable()) {
            FirebaseMessaging.getInstance().token.addOnCompleteListener(OnCompleteListener { task ->
                if (!task.isSuccessful) {
                    Log.w("TAG", "Fetching FCM registration token failed", task.exception)
                    return@OnCompleteListener
                }
                // Get new FCM registration token
                token = task.result
                CacheManager.getInstance().token = token
                Log.d("TAG", token)
                renderQr(token, qrCode)
            })
        } else {
            // getToken blocks, so it runs on a new thread and posts the result back; if the
            // fragment has no activity by then, nothing is drawn.
            object : Thread() {
                override fun run() {
                    try {
                        token = HmsInstanceId.getInstance(requireContext())
                            .getToken("YOUR_HMS_APP_ID", "HCM")
                        Log.i("TAG", "get token:$token")
                        CacheManager.getInstance().token = token
                        // An empty token is still cached but is not turned into a QR code.
                        if (token.isNotEmpty()) {
                            activity?.runOnUiThread { renderQr(token, qrCode) }
                        }
                    } catch (e: ApiException) {
                        Log.e("TAG", "get token failed, $e")
                    }
                }
            }.start()
        }
    }

    private fun renderQr(token: String, qrCode: (Bitmap) -> Unit) {
        var bitmap: Bitmap? = null
        try {
            bitmap = createImage(token)
            myBitmap = bitmap
        } catch (e: WriterException) {
            e.printStackTrace()
        }
        bitmap?.let {
            qrCode(it)
        }
    }

    @Throws(WriterException::class)
    fun createImage(message: String?): Bitmap? {
        val matrix = MultiFormatWriter().encode(message, BarcodeFormat.QR_CODE, size_width, size_height)
        // The size is read back from the matrix rather than assumed to be the requested 3000 by
        // 3000.
        val width = matrix.width
        val height = matrix.height
        val pixels = IntArray(width * height)
        for (y in 0 until height) {
            for (x in 0 until width) {
                if (matrix.get(x, y))
                    // Pixels are stored row by row; with width 3000, point x=2, y=1 lands at index
                    // 3002.
                    pixels[y * width + x] = -0x1000000
                else pixels[y * width + x] = -0x1
            }
        }
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
        return bitmap
    }

    override fun getLayoutId(): Int {
        return R.layout.qr_code_dialog
    }

    private var countDownTimer: CountDownTimer? = null

    private fun timer(function: (String) -> Unit) {
        // The timer runs 20000 ms and ticks every 1000 ms; a tick at 19500 ms remaining shows 19
        // after the timer_qr text, because of integer division.
        countDownTimer = object : CountDownTimer(20000, 1000) {
            override fun onFinish() {
                function("Session Expired!!")
            }

            override fun onTick(millisUntilFinished: Long) {
                try {
                    function(getString(R.string.timer_qr) + millisUntilFinished / 1000)
                }catch(e:Exception){

                }
            }
        }.start()
    }

    override fun onDestroyView() {
        // Cancelling stops ticks from reaching views that no longer exist.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroyView()
    }

    override fun onStop() {
        super.onStop()
        try {
            // Dismissing on stop means the dialog is not shown again when the screen returns.
            dismiss()
        }catch(e:Exception){}
    }
}
