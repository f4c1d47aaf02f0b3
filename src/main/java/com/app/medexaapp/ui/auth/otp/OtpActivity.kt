/*
 * Runs the one-time-code step of account setup and then lets the user set a password. onCreate
 * reads the sign-up state held in the companion object, asks the server to check the device, and
 * only then allows a code request. Typed codes are compared against the server's code or a master
 * code. The master code comes from the lookups call and from the "settings/OTPMaster" node of
 * Firebase Realtime Database, and whichever arrives last is kept. A matching code opens a password
 * dialog whose submit goes through OtpViewModel.insertUser, and success stores login state in
 * CacheManager. Resends are rationed by an OTP status counter in CacheManager plus a 60-second
 * CountDownTimer.
 */
package com.app.medexaapp.ui.auth.otp

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.app.medexaapp.R
import com.app.medexaapp.data.common.Constants
import com.app.medexaapp.data.model.LookUpsList
import com.app.medexaapp.data.model.LookUpsResponse
import com.app.medexaapp.data.network.Resource
import com.app.medexaapp.databinding.ActivityOtpBinding
import com.app.medexaapp.manager.CacheManager
import com.app.medexaapp.ui.auth.LoginActivity
import com.app.medexaapp.ui.auth.signIn.RegisterActivity
import com.app.medexaapp.ui.base.BaseActivity
import com.app.medexaapp.ui.main.MainHomeActivity
import com.app.medexaapp.ui.splash.SplashViewModel
import com.app.medexaapp.ui.utlis.hideKeyboard
import com.app.medexaapp.ui.utlis.setSafeOnClickListener
import com.app.medexaapp.ui.utlis.showKeyboard
import com.app.medexaapp.ui.utlis.visible
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase
import com.mukesh.OnOtpCompletionListener
import com.rejowan.cutetoast.CuteToast

/**
 * Acts as its own click listener for the validate button and as the completion listener of an OTP
 * view, so a code can be checked from the text watcher, the button or onOtpCompleted.
 */
class OtpActivity : BaseActivity(), View.OnClickListener, OnOtpCompletionListener {
    lateinit var validateButton: Button
    lateinit var otpView: EditText
    private lateinit var viewModel: OtpViewModel
    private lateinit var viewModelSplash: SplashViewModel
    lateinit var mainBinding: ActivityOtpBinding
    /**
     * Set from messageText of each otpModel emission in getOtp, so every new code request replaces
     * the previously accepted server code.
     */
    private var serverOtp = ""
    /**
     * Written by two asynchronous sources, the lookups observer and the Firebase OTPMaster read,
     * and the later write wins; a missing Firebase value becomes the text "null" through string
     * templating.
     */
    private var masterOTP = ""
    private var finishKey = 0
    /**
     * Non-null only while a resend countdown is running; checkOTPRepetition reads a non-null value
     * as "wait" and refuses another request.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Kept so onDestroy can detach the same listener instance from myRef.
     */
    private var settingsListener: ValueEventListener? = null
    val database: FirebaseDatabase = Firebase.database
    val myRef: DatabaseReference = database.getReference("settings")
    /**
     * A getter, so getDeviceId_2() is evaluated on every read rather than once.
     */
    private val deviceId get() = getDeviceId_2()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before anything touches mainBinding, including initializeUi and all the
        // listeners below.
        mainBinding = DataBindingUtil.setContentView(this, R.layout.activity_otp)
        viewModel = ViewModelProvider(this)[OtpViewModel::class.java]
        viewModelSplash = ViewModelProvider(this)[SplashViewModel::class.java]
        validateButton = findViewById(R.id.validate_button)
        // The request is fired before observeValidation attaches; LiveData hands the latest value
        // to a new observer, so a fast result is not lost.
        viewModelSplash.getLookUps()
        observeValidation()
        mainBinding.backBtn.setSafeOnClickListener {
            onBackPressed()
            phone = ""
            subId = ""
            username = ""
            isEnable = ""
            deviceID = ""
            CacheManager.getInstance().clearAll()
        }

        initializeUi()
        setListeners()
        settingsListener = myRef.addValueEventListener(object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                val value = dataSnapshot.getValue()
            }

            override fun onCancelled(error: DatabaseError) {
                Log.w("Asdfsgdh", "loadPost:onCancelled", error.toException())
            }
        })
        // One-shot read of the OTPMaster child; unlike the persistent listener above, it does not
        // update masterOTP again if the node changes later.
        myRef.child("OTPMaster").get().addOnSuccessListener {
            masterOTP = "${it.value}"
            Log.i("firebase", "Got value")
        }.addOnFailureListener {
            Log.e("firebase", "Error getting data", it)
        }
        // Validates automatically as soon as the field holds exactly six characters, so "12345" is
        // ignored and "123456" is checked.
        mainBinding.otpField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (s != null && s.length == 6) {
                    // A code is accepted if it equals either the server code or the master code;
                    // anything else only shows an error toast and keeps the dialog closed.
                    if (s.toString() != serverOtp && s.toString() != masterOTP.toString() ) {
                        CuteToast.ct(
                            this@OtpActivity,
                            "The code entered is invalid",
                            Toast.LENGTH_SHORT,
                            CuteToast.ERROR,
                            true
                        )
                            .apply {
                                setGravity(Gravity.TOP, 0, 300)
                                show()
                                show()
                                show()
                            }
                        mainBinding.progressBarOtp.visibility = View.GONE
                    } else {
                        mainBinding.progressBarOtp.visible(true)
                        mainBinding.alertMsg.visibility = View.GONE
                        // Each matching six-character state opens a new dialog, so deleting and
                        // retyping the last digit of a correct code opens it again.
                        createPasswordDialog()
                    }
                }
            }
        })
        // Manual path with no length requirement: empty input gets a warning, and any other input
        // goes through the same two-code comparison as the watcher.
        mainBinding.validateButton.setSafeOnClickListener {
            val otp = mainBinding.otpField.text.toString()
            if (otp.isEmpty()) {
                CuteToast.ct(
                    this,
                    "Verification code is required",
                    Constants.SNACK_DURATION,
                    CuteToast.WARN,
                    true,
                )
                    .apply {
                        setGravity(Gravity.TOP, 0, 300)
                        show()
                    }
            } else {
                if (otp != serverOtp && otp != masterOTP.toString() ) {
                    CuteToast.ct(
                        this,
                        "The code entered is invalid",
                        Constants.SNACK_DURATION,
                        CuteToast.WARN,
                        true
                    )
                        .apply {
                            setGravity(Gravity.TOP, 0, 300)
                            show()
                        }
                    mainBinding.progressBarOtp.visibility = View.GONE
                    hideKeyboard(this)
                } else {
                    mainBinding.progressBarOtp.visible(true)
                    mainBinding.alertMsg.visibility = View.GONE
                    createPasswordDialog()
                }
            }
        }
        // This button only becomes visible in the blocked states set by setupUIValidations and
        // checkDeviceId.
        mainBinding.goToLoginHelpBtn.setSafeOnClickListener {
            startActivity(Intent(this, LoginActivity::class.java))
        }
        // Resends go through the same status and timer rationing as the first request.
        mainBinding.resendCodeBtn.setSafeOnClickListener {
            checkOTPRepetition()
        }

        setupUIValidations()
    }

    /**
     * On success it stops observing, so later emissions cannot overwrite masterOTP, and it takes
     * masterOtp from the first list element; an empty list or another element type throws. A
     * Failure closes every activity in the task through finishAffinity.
     */
    private fun observeValidation() {
        viewModelSplash.getLookUpsSingleLiveData.observe(this) { resource ->
            when (resource) {
                is Resource.Success -> {
                    viewModelSplash.getLookUpsSingleLiveData.removeObservers(this)
                    masterOTP = ((resource.value as LookUpsResponse).response[0] as LookUpsList).masterOtp.toString()
                }

                is Resource.Failure -> {
                    finishAffinity()
                }
                else -> {}
            }
        }
    }

    /**
     * Stores key as the next OTP status before the countdown starts, so the status advances even
     * if the activity dies mid-count. The label shows timer_qr plus whole seconds, e.g. 59,999 ms
     * left shows 59; onFinish restores the resend text and clears countDownTimer so
     * checkOTPRepetition will act again.
     */
    private fun timer(key: Int) {
        CacheManager.getInstance().setOtpStatus(key)
        countDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                mainBinding.resendCodeBtn.text = (getString(R.string.timer_qr) + millisUntilFinished / 1000)
            }

            override fun onFinish() {
                mainBinding.resendCodeBtn.text = getString(R.string.resend_code)
                finishKey = key
                countDownTimer = null
            }
        }.start()
    }


    /**
     * Shows the entered text as a toast when the validate button id is clicked; no other id is
     * handled.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.validate_button -> {
                Toast.makeText(this, otpView.text, Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun initializeUi() {
        otpView = findViewById(R.id.otpField)
        validateButton = findViewById(R.id.validate_button)
    }

    private fun setListeners() {
        mainBinding.validateButton.setOnClickListener(this)
    }

    /**
     * Same acceptance rule as the watcher; a null otp never equals the non-null stored codes, so
     * it is rejected.
     */
    override fun onOtpCompleted(otp: String?) {
        if (otp != serverOtp && otp != masterOTP.toString()) {
            CuteToast.ct(this, "The code entered is invalid", Toast.LENGTH_SHORT, CuteToast.ERROR, true)
                .apply {
                    setGravity(Gravity.TOP, 0, 300)
                    show()
                    show()
                    show()
                }
            mainBinding.progressBarOtp.visibility = View.GONE
        } else {
            mainBinding.progressBarOtp.visible(true)
            mainBinding.alertMsg.visibility = View.GONE
            createPasswordDialog()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun createPasswordDialog() {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.create_password_dialog)
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window!!.setGravity(Gravity.CENTER)
        dialog.show()
        val newPassword = dialog.findViewById(R.id.editTextTextPassword) as EditText
        val newPassword2 = dialog.findViewById(R.id.editTextTextPasswordConfirm) as EditText
        val cancelImg = dialog.findViewById(R.id.cancelBtn) as ImageView
        // Touches outside do not close the dialog, so the cancel image and a successful submit are
        // the usual ways out.
        dialog.setCanceledOnTouchOutside(false)
        // Cancelling abandons the sign-up: it opens RegisterActivity, wipes the cache and closes
        // all activities in this task.
        cancelImg.setSafeOnClickListener {
            mainBinding.progressBarOtp.visibility = View.GONE
            val intent = Intent(applicationContext, RegisterActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
            CacheManager.getInstance().clearAll()
            finishAffinity()
            CuteToast.ct(this, "Session Expired !", Toast.LENGTH_LONG, CuteToast.WARN, true)
                .apply {
                    setGravity(Gravity.TOP, 0, 300)
                    show()
                }


        }
        val submitBtn = dialog.findViewById(R.id.submitBtn) as View
        // Checks run in order and stop at the first failure: empty password, empty confirmation,
        // confirmation shorter than six characters, then a mismatch after trimming. For example, a
        // confirmation of "pass1" fails at the length rule before the match is compared.
        submitBtn.setSafeOnClickListener {
            when {
                newPassword.text.isNullOrEmpty() -> {
                    newPassword.error = "please fill this field"
                }
                newPassword2.text.isNullOrEmpty() -> {
                    newPassword2.error = "Please confirm your new password"
                }
                newPassword2.length() < 6 -> {
                    newPassword2.error = "Password must contain at least six characters"
                }
                newPassword.text.toString().trim() != newPassword2.text.toString().trim() -> {
                    CuteToast.ct(
                        this,
                        "password does not match",
                        Constants.SNACK_DURATION,
                        CuteToast.WARN,
                        true
                    )
                        .apply {
                            setGravity(Gravity.TOP, 0, 300)
                            show()
                        }
                }
                else -> {
                    // Sends the trimmed password together with the companion username and subId
                    // and the device id read at this moment.
                    insertNewPassword(
                        username,
                        newPassword.text.toString().trim(),
                        this@OtpActivity.deviceId,
                        subId
                    )
                    mainBinding.progressBarOtp.visibility = View.GONE
                    // The dialog closes as soon as the request is sent; the outcome is shown later
                    // by the observer in insertNewPassword.
                    dialog.cancel()
                }
            }


        }
    }

    /**
     * Starts the insert and observes viewModel.model for this activity's lifetime. messageCode is
     * compared as text, so only a code rendering as "1" reaches the success branch. There a first
     * response id above zero logs the user in, and zero or below shows msgDesc. A null response or
     * a non-numeric id throws.
     */
    fun insertNewPassword(username: String, password: String, deviceId: String, subsId: String) {
        viewModel.insertUser(username, password, deviceId, subsId)
        viewModel.model.observe(this, Observer {

            if (it != null) {
                val p = CacheManager.getInstance()
                when ("${it.messageCode}") {
                    1.toString() -> {
                        if (it.response!![0].id!!.toInt() > 0) {
                            // Persists the session details that MainHomeActivity is started with
                            // below; the device id is read again here, not taken from the request
                            // argument.
                            p.let {
                                it.setIsLogin(true)
                                it.setSubsId(subsId)
                                it.setNationalID(username)
                                it.setDeviceId(this@OtpActivity.deviceId)
                            }
                            val intent = Intent(applicationContext, MainHomeActivity::class.java)
                            // FLAG_ACTIVITY_CLEAR_TOP plus finish() keeps this screen out of the
                            // back stack after a successful login.
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            startActivity(intent)
                            CacheManager.getInstance().setIsLoginBefore(true)
                            finish()
                        } else {
                            mainBinding.alertMsg.text = it.response!![0].msgDesc!!
                            mainBinding.alertMsg.visible(true)
                            mainBinding.progressBarOtp.visibility = View.GONE
                        }
                    }
                    else -> {
                        mainBinding.alertMsg.visibility = View.GONE
                        CuteToast.ct(
                            this,
                            "The process did not complete, please contact customer service",
                            Constants.SNACK_DURATION,
                            CuteToast.ERROR,
                            true
                        )
                            .apply {
                                setGravity(Gravity.TOP, 0, 300)
                                show()
                                show()
                                show()
                            }
                        mainBinding.progressBarOtp.visibility = View.GONE
                    }
                }
            }
        })
    }

    /**
     * Old observers are removed before a new one is added, so repeated resends do not stack
     * callbacks that each rewrite serverOtp.
     */
    private fun getOtp() {
        viewModel.getOtp(deviceId, username)
        viewModel.otpModel.removeObservers(this)
        viewModel.otpModel.observe(this, Observer {

            // A null emission throws here; otherwise the code text is stored even when messageCode
            // is 4.
            it!!.messageText
            serverOtp = "${it.messageText}"
            when (it.messageCode) {
                // Code 4 warns about repeated requests and hides the resend button, blocking
                // further manual resends on this screen.
                4 -> {
                    val msg = this.resources.getString(R.string.otp_error_reppetition)
                    CuteToast.ct(
                        this,
                        msg,
                        Toast.LENGTH_LONG,
                        CuteToast.WARN,
                        true,
                    )
                        .apply {
                            setGravity(Gravity.TOP, 0, 300)
                            show()
                        }
                    mainBinding.resendCodeBtn.visible(false)
                }
            }
        })
    }

    /**
     * The first response element's msgCode is parsed as an Int. 0 moves on to requesting a code;
     * 1, 2 and 3 show an error and swap the code input for the login help button. Any other value
     * changes nothing.
     */
    private fun checkDeviceId() {
        viewModel.checkDeviceID(deviceId, username)
        viewModel.responseCheckDeviceId.observe(this, Observer {
            if (it != null) {
                when (it.response!![0].msgCode!!.toInt()) {
                    0 -> {
                        checkOTPRepetition()
                    }
                    1 -> {
                        mainBinding.alertMsg.text = getString(R.string.auth_falier)
                        mainBinding.alertMsg.visible(true)
                        mainBinding.also {
                            it.goToLoginHelpBtn.visibility = View.VISIBLE
                            it.validateButton.visibility = View.GONE
                            it.otpField.visibility = View.GONE
                            it.textView3.visibility = View.GONE
                            it.progressBarOtp.visibility = View.GONE
                            it.resendCodeBtn.visibility = View.GONE
                        }

                    }
                    2 -> {
                        mainBinding.alertMsg.text = getString(R.string.device_used_error)
                        mainBinding.alertMsg.visible(true)
                        mainBinding.also {
                            it.goToLoginHelpBtn.visibility = View.VISIBLE
                            it.validateButton.visibility = View.GONE
                            it.otpField.visibility = View.GONE
                            it.textView3.visibility = View.GONE
                            it.progressBarOtp.visibility = View.GONE
                            it.resendCodeBtn.visibility = View.GONE
                        }
                    }
                    3 -> {
                        mainBinding.alertMsg.text = getString(R.string.auth_falier)
                        mainBinding.alertMsg.visible(true)
                        mainBinding.also {
                            it.goToLoginHelpBtn.visibility = View.VISIBLE
                            it.validateButton.visibility = View.GONE
                            it.otpField.visibility = View.GONE
                            it.textView3.visibility = View.GONE
                            it.progressBarOtp.visibility = View.GONE
                            it.resendCodeBtn.visibility = View.GONE
                        }
                    }
                }
            }
        })
    }

    @SuppressLint("SetTextI18n")
    private fun setupUIValidations() {
        mainBinding.alertMsg.visible(false)
        when (phone.isNullOrEmpty() || phone == "null") {
            true -> {
                mainBinding.textView3.text = getString(R.string.error_msg_three)
                mainBinding.otpField.visible(false)
                mainBinding.resendCodeBtn.visible(false)
                mainBinding.validateButton.isEnabled = false
                mainBinding.validateButton.visible(false)

            }
            else -> {
                when {
                    (isEnable == "False" && isHoF > 0) || (isEnable == "false" && isHoF > 0) -> {
                        mainBinding.textView3.text = getString(R.string.no_enable)
                        mainBinding.otpField.visible(false)
                        mainBinding.resendCodeBtn.visible(false)
                        mainBinding.validateButton.isEnabled = false
                        mainBinding.validateButton.visible(false)
                    }
                    deviceID != "" -> {
                        mainBinding.textView3.text =
                            "تم تسجيل الحساب مسبقا، يرجى تسجيل الدخول"
                        mainBinding.otpField.visible(false)
                        mainBinding.resendCodeBtn.visible(false)
                        mainBinding.validateButton.isEnabled = false
                        mainBinding.validateButton.visible(false)
                        mainBinding.goToLoginHelpBtn.visibility = View.VISIBLE

                    }
                    else -> {
                        checkDeviceId()
                        // Shows only the last three digits, e.g. "0551234567" gives "567"; a phone
                        // shorter than three characters throws and is caught, leaving the existing
                        // text.
                        try {
                            mainBinding.textView3.text =
                                getString(R.string.otp_desc) + phone.substring(phone.length - 3, phone.length)
                        } catch (e: Exception) {
                        }
                    }
                }


            }
        }

    }

    /**
     * Re-enables the code input first, then rations requests. A running countdown maps to 0 and
     * falls to the toast branch. Status 1 requests a code and sets 2 with a timer. Status 2
     * requests and sets 3. Status 3 requests, sets 4 and hides resend, so three requests pass from
     * status 1 before the "> 3" check hides the button.
     */
    private fun checkOTPRepetition() {
        showKeyboard(this)
        mainBinding.otpField.visible(true)
        mainBinding.resendCodeBtn.visible(true)
        mainBinding.validateButton.isEnabled = true
        if (CacheManager.getInstance().getOtpStatus() > 3) {
            mainBinding.resendCodeBtn.visible(false)
        } else {
            // Status values other than 1, 2 and 3, such as 0, also land in the toast branch and
            // send no request.
            when (if (countDownTimer != null) 0 else CacheManager.getInstance().getOtpStatus()) {
                1 -> {
                    getOtp()
                    timer(2)
                }
                2 -> {
                    getOtp()
                    timer(3)
                }
                3 -> {
                    getOtp()
                    CacheManager.getInstance().setOtpStatus(4)
                    mainBinding.resendCodeBtn.visible(false)
                }
                else -> {
                    val msg = this.resources.getString(R.string.otp_timer)
                    CuteToast.ct(
                        this,
                        msg,
                        Toast.LENGTH_LONG,
                        CuteToast.ERROR,
                        true
                    )
                        .apply {
                            setGravity(Gravity.TOP, 0, 300)
                            show()
                            show()
                            show()
                        }
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Hides the spinner when the screen leaves view, so returning never shows a stale loading
        // state.
        mainBinding.progressBarOtp.visible(false)
    }

    override fun onDestroy() {
        // Cancelling first stops onTick and onFinish from writing to the binding of a destroyed
        // activity; the Firebase listener is detached so it no longer holds this activity.
        countDownTimer?.cancel()
        settingsListener?.let { myRef.removeEventListener(it) }
        super.onDestroy()
    }

    /**
     * Leaving backwards resets every companion field and clears the cache, so the next visit
     * starts from empty sign-up state.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        phone = ""
        subId = ""
        username = ""
        isEnable = ""
        deviceID = ""
        CacheManager.getInstance().clearAll()
    }

    /**
     * Process-wide state shared by every instance of this activity. It is read in onCreate, so it
     * needs values before the activity starts, and it outlives the activity but not the process.
     */
    companion object {
        var username = ""
        var phone = ""
        var subId = ""
        var isEnable = ""
        var isHoF = 0
        var deviceID = ""
    }
}
