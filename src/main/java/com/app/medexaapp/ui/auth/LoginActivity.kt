/*
 * Runs the sign-in screen: it checks the phone number and password locally, then sends them with
 * the device ID through LoginViewModel and routes on the result. At start it fetches a push token,
 * from Firebase when Google Play services are available and from Huawei HMS otherwise, and stores
 * it in CacheManager. Each sign-in click calls login() and then observeLogin(), which watches the
 * view model's result LiveData. On an accepted response it either blocks a login bound to another
 * device, or records login state and the subscription ID in CacheManager before opening
 * MainHomeActivity. Other buttons open registration, the contact page and password reset.
 */
package com.app.medexaapp.ui.auth

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.app.medexaapp.R
import com.app.medexaapp.data.common.Constants
import com.app.medexaapp.data.network.Resource
import com.app.medexaapp.manager.CacheManager
import com.app.medexaapp.ui.App
import com.app.medexaapp.ui.auth.block.BlockActivity
import com.app.medexaapp.ui.auth.otp.OtpActivityReset
import com.app.medexaapp.ui.auth.signIn.LoginViewModel
import com.app.medexaapp.ui.auth.signIn.RegisterActivity
import com.app.medexaapp.ui.base.BaseActivity
import com.app.medexaapp.ui.main.MainHomeActivity
import com.app.medexaapp.ui.utlis.hideKeyboard
import com.app.medexaapp.ui.utlis.setSafeOnClickListener
import com.app.medexaapp.ui.utlis.visible
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging
import com.huawei.hms.aaid.HmsInstanceId
import com.huawei.hms.common.ApiException
import com.rejowan.cutetoast.CuteToast

class LoginActivity : BaseActivity() {

    private lateinit var viewModel: LoginViewModel
    lateinit var phoneField: EditText
    lateinit var password: EditText
    lateinit var signInBtn: Button
    lateinit var backBtn: ImageView
    private var progress: ProgressBar? = null
    private var contactUsBtn: TextView? = null
    private var textView25: TextView? = null
    private var backLogin: Button? = null
    private var nationality: String = ""
    private var MY_PERMISSIONS_REQUEST_READ_PHONE_STATE = 0
    private val requestState: Int = 100
    private var checkedPermission = -1
    private var providerLogin: Button? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)

        // The provider scopes the view model to this activity, so the same instance and its
        // pending login result survive configuration changes.
        viewModel = ViewModelProvider(this).get(LoginViewModel::class.java)


        phoneField = findViewById(R.id.phoneField)
        password = findViewById(R.id.linearLayout6)
        signInBtn = findViewById(R.id.button)
        backBtn=findViewById(R.id.backBtn)
        progress = findViewById(R.id.progressBarLogin)
        contactUsBtn=findViewById(R.id.textView4)
        backLogin=findViewById(R.id.textView27)
        textView25 = findViewById(R.id.textView25)

        backBtn.setOnClickListener {
            onBackPressed()
        }

        // Opens RegisterActivity on top of this screen without finishing it, so Back returns here.
        setSafeOnClickListener(backLogin!!) {
            val gotoLoginScreen =
                Intent(this@LoginActivity, RegisterActivity::class.java)
            startActivity(gotoLoginScreen)

        }

        setSafeOnClickListener(contactUsBtn!!) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data =  Uri.parse("https://clinic-group.example/contact-us/") // missing 'http://' will cause crashed
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // The activity is started from the App instance rather than this Activity, which is
            // why FLAG_ACTIVITY_NEW_TASK is set: a non-Activity context needs it.
            App.getInstance().startActivity(intent)
        }

        findViewById<TextView>(R.id.forgetPassBtn).setOnClickListener {
            // Password reset needs the phone number first; an empty field only shows the
            // national_no toast.
            if (phoneField.text.isNullOrEmpty()) {
                CuteToast.ct(
                    this,
                    getString(R.string.national_no),
                    Constants.SNACK_DURATION,
                    CuteToast.ERROR,
                    true
                )
                    .apply {
                        setGravity(Gravity.TOP, 0, 300)
                        show()
                        show()
                    }.show()
            } else if (phoneField.length() >= Integer.parseInt("11") && phoneField.length() <= Integer.parseInt("11") ) {
                val moveToOtpActivityReset = Intent(this, OtpActivityReset::class.java)
                startActivity(moveToOtpActivityReset)
                // This assignment runs after startActivity but still takes effect, because the new
                // activity is created only after this click handler returns on the main thread.
                OtpActivityReset.username = "${phoneField.text}".trim()
            } else {
                CuteToast.ct(
                    this,
                    getString(R.string.error_msg_four),
                    Constants.SNACK_DURATION,
                    CuteToast.ERROR,
                    true
                )
                    .apply {
                        setGravity(Gravity.TOP, 0, 300)
                        show()
                        show()
                    }.show()
            }
        }


        // Either path ends by writing the token to CacheManager; the HMS path does it on a
        // background thread, so the token may arrive after this screen is already in use.
        if (isGMSAvailable()){
            // Get the FCM registration token.
            FirebaseMessaging.getInstance().token.addOnCompleteListener(OnCompleteListener { task ->
                if (!task.isSuccessful) {
                    Log.w("TAG", "Fetching FCM registration token failed", task.exception)


                    // On failure the cached token is left as it was.
                    return@OnCompleteListener
                }
                val token = task.result
                CacheManager.getInstance().token=token.toString()

                // Log
                Log.d("TAG", "FCM registration token fetched")
            })
        }else{
            getToken()
        }

        try {
            setSafeOnClickListener(providerLogin!!) {
            }
        }catch (e:Exception){

        }

        setSafeOnClickListener(signInBtn) {
            // The spinner is shown first, and every branch that stops before a server call hides
            // it again.
            progress!!.visibility = View.VISIBLE

            // isNullOrBlank also covers empty text, so a whitespace-only entry such as "   " gets
            // the error_msg_two toast.
            if (phoneField.text.isNullOrEmpty() || phoneField.text.isNullOrBlank()) {
                CuteToast.ct(
                    this,
                    getString(R.string.error_msg_two),
                    Constants.SNACK_DURATION,
                    CuteToast.ERROR,
                    true
                )
                    .apply {
                        setGravity(Gravity.TOP, 0, 300)
                        show()
                        show()
                    }.show()
                progress!!.visibility = View.GONE
            } else {
                if (phoneField.length() >= Integer.parseInt("11") && phoneField.length() <= Integer.parseInt("11") ) {

                    // The phone length is checked before the password, so an empty password is
                    // reported only for an 11-character number. The return leaves only this click
                    // lambda.
                    if (password.text.isEmpty()) {
                        progress!!.visibility = View.GONE
                        textView25!!.visibility = View.VISIBLE
                        password.error = (getString(R.string.please_enter_your_password))
                        return@setSafeOnClickListener
                    }else{
                        textView25!!.visibility = View.GONE
                    }

                    // Both fields are trimmed before comparison. For this exact pair on a device
                    // without Play services, the server is skipped: login flags and a fixed subsId
                    // are written directly and the home screen opens. With Play services, the pair
                    // goes through the normal login.
                    if ("${phoneField.text}".trim() == "1000000000" && "${password.text}".trim() == "123456"){
                        if (isGMSAvailable()){
                            login("${phoneField.text}".trim(), "${password.text}".trim(), it)
                            observeLogin()
                        }else{
                            val goToHome = Intent(this, MainHomeActivity::class.java)
                            startActivity(goToHome)
                            finishAffinity()
                            // These writes still run after finishAffinity, which only schedules
                            // the activities to finish.
                            CacheManager.getInstance().setIsLoginBefore(true)
                            CacheManager.getInstance().subsId = "94702"
                            CacheManager.getInstance().setIsLogin(true)
                            progress!!.visibility = View.GONE
                        }
                    }else{
                        login("${phoneField.text}".trim(), "${password.text}".trim(), it)
                        // Each click adds another observer. Observers from earlier clicks stay
                        // registered until a Success result removes them all.
                        observeLogin()
                    }

                } else {
                    phoneField.error = (getString(R.string.error_msg_four))
                    progress!!.visibility = View.GONE
                }
            }
        }
    }

    /**
     * A plain Thread keeps the blocking HmsInstanceId.getToken call off the UI thread. Only
     * ApiException is caught and logged, and the cached token is then left unchanged.
     */
    private fun getToken() {
        object : Thread() {
            override fun run() {
                try {
                    val appId = "YOUR_HMS_APP_ID"
                    val tokenScope = "HCM"
                    val token = HmsInstanceId.getInstance(this@LoginActivity).getToken(appId, tokenScope)
                    Log.i("TAG", "get token succeeded")
                    CacheManager.getInstance().token=token.toString()
                } catch (e: ApiException) {
                    Log.e("TAG", "get token failed, $e")
                }
            }
        }.start()
    }

    /**
     * Returns true only for ConnectionResult.SUCCESS; any other status, such as missing or
     * outdated services, selects the HMS token path.
     */
    private fun isGMSAvailable():Boolean{
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) ==
                ConnectionResult.SUCCESS
    }

    /**
     * The email parameter receives the trimmed phone number. The device ID from getDeviceId_2 is
     * sent so the server can report which device the account is bound to.
     */
    private fun login(email: String, password: String, view: View) {
        visible(progress!!, true)
        viewModel.login(email, password,getDeviceId_2())
    }

    private fun observeLogin() {
        viewModel.getLoginSingleLiveData.observe(this) {
            when (it) {
                is Resource.Success -> {
                    visible(progress!!, false)
                    // This removes every observer this activity registered on the LiveData, so
                    // later emissions no longer reach stale observers from repeated clicks.
                    viewModel.getLoginSingleLiveData.removeObservers(this)

                    if (it.value.success == true) {
                        // All four conditions must hold: messageCode not 2, a non-null response
                        // and the exact message text. Otherwise the error_msg_five toast is shown
                        // and the keyboard is hidden.
                        if (it.value.messageCode != 2 && it.value.response != null && (it.value.messageText.toString() == "Data Returned Successfully")) {
                            progress!!.visibility = View.GONE
                                // Only the first response entry is checked. A non-empty deviceID
                                // that differs from this device blocks the login: server "A" with
                                // local "B" opens BlockActivity. A null or empty deviceID counts
                                // as unbound and proceeds home.
                                if (it.value.response!![0].deviceID != getDeviceId_2() && it.value.response!![0].deviceID != "" && it.value.response!![0].deviceID != null){
                                    val intent = Intent(this, BlockActivity::class.java)
                                    startActivity(intent)
                                    finishAffinity()
                                    progress!!.visibility = View.GONE
                                }else{
                                    val goToHome = Intent(
                                        this,
                                        MainHomeActivity::class.java
                                    )
                                    startActivity(goToHome)
                                    finishAffinity()
                                    CacheManager.getInstance().setIsLoginBefore(true)
                                    // Stores the first entry's subsID as a string, the same
                                    // CacheManager field the bypass branch fills with a fixed
                                    // value.
                                    CacheManager.getInstance().subsId = it.value.response!![0].subsID!!.toString()
                                    CacheManager.getInstance().setIsLogin(true)

                                    progress!!.visibility = View.GONE
                                }
                        } else {
                            CuteToast.ct(
                                this,
                                getString(R.string.error_msg_five),
                                Constants.SNACK_DURATION,
                                CuteToast.ERROR,
                                true
                            )
                                .apply {
                                    setGravity(Gravity.TOP, 0, 300)
                                    show()
                                    show()
                                }.show()
                            progress!!.visibility = View.GONE
                            hideKeyboard(this)
                        }
                    } else {
                        // success == false only hides the spinner and shows no message.
                        visible(progress!!, false)
                    }

                }
                is Resource.Failure -> {
                    // A failure likewise only hides the spinner. Any other Resource state falls to
                    // the empty else branch and leaves the spinner shown by login().
                    visible(progress!!, false)

                }
                else -> {}
            }
        }
    }


}
