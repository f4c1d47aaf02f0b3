/*
 * Runs a sign-up screen that checks a phone number and a nationality on the device, then passes
 * both to LoginViewModel.checkNationalId and reacts to what arrives in viewModel.model. The
 * observer can show a not-found toast, or open BlockActivity when the record's device id is set
 * and differs from this device's. Otherwise it copies the record into fields on the OtpActivity
 * class and opens it. The nationality string is shared between the spinner listener and the
 * sign-in click handler. Helpers also clear the cache directory and handle the phone-state
 * permission and its result.
 */
package com.app.medexaapp.ui.auth.signIn

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.app.medexaapp.R
import com.app.medexaapp.ui.App
import com.app.medexaapp.ui.auth.LoginActivity
import com.app.medexaapp.ui.auth.block.BlockActivity
import com.app.medexaapp.ui.auth.otp.OtpActivity
import com.app.medexaapp.ui.base.BaseActivity
import com.app.medexaapp.ui.main.MainGuestActivity
import com.app.medexaapp.ui.utlis.hideKeyboard
import com.app.medexaapp.ui.utlis.setSafeOnClickListener
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.jaredrummler.materialspinner.MaterialSpinner

import java.io.File

/**
 * Views are bound in onCreate, so the lateinit fields must not be read before it runs.
 */
class RegisterActivity : BaseActivity() {
    lateinit var phoneField: EditText
    lateinit var backBtn: ImageView
    lateinit var signInBtn: Button
    /**
     * These nullable views are filled in onCreate and later dereferenced with !!, so their ids
     * must exist in activity_sign_in.
     */
    private var textView25: TextView? = null
    private var defultTxt: TextView? = null
    private var signInPageBtn: TextView? = null
    private var goToLogin: Button? = null
    private var contactUsBtn: TextView? = null
    private var progress: ProgressBar? = null

    /**
     * Empty means nothing has been chosen; only the spinner listener sets it, and sign-in will not
     * go on while it is empty.
     */
    private var nationality: String = ""

    /**
     * Request code used by loadIMEI; because it is 0 and not requestState (100), its results reach
     * the else branch of onRequestPermissionsResult.
     */
    private var MY_PERMISSIONS_REQUEST_READ_PHONE_STATE = 0
    private val requestState = 100
    /**
     * Starts at -1 and becomes 0 only when a requestState grant arrives.
     */
    private var checkedPermission = -1

    private lateinit var viewModel: LoginViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sign_in)

        // Scoping the provider to this activity keeps the same LoginViewModel, and its model,
        // across configuration changes.
        viewModel = ViewModelProvider(this).get(LoginViewModel::class.java)

        phoneField = findViewById(R.id.phoneField)

        signInPageBtn = findViewById(R.id.textView27)
        goToLogin = findViewById(R.id.textView32)
        signInBtn = findViewById(R.id.button)
        backBtn = findViewById(R.id.backBtn)
        progress = findViewById(R.id.progressBarLogin)
        contactUsBtn = findViewById(R.id.textView4)
        textView25 = findViewById(R.id.textView25)

        // Must follow setContentView because it looks up the spinner in the inflated layout.
        getNationality()

        backBtn.setSafeOnClickListener {
            onBackPressed()
            deleteCache(this)
        }

        signInBtn.setSafeOnClickListener {
            // The spinner is shown first; each failing branch hides it again, and on success the
            // observer in checkId hides it.
            progress!!.visibility = View.VISIBLE
            // Only exactly 11 characters pass: 10 fails the less-than test and 12 fails the
            // greater-than test. Length counts the raw text, spaces included, even though the
            // value is trimmed later.
            if (
                    phoneField.text.isNullOrEmpty() || phoneField.text.isNullOrBlank() || phoneField.length() < Integer.parseInt("11")
                    || phoneField.length() > Integer.parseInt("11"))
            {
                phoneField.error = getString(R.string.error_msg_two)
                progress!!.visibility = View.GONE
                hideKeyboard(this)
            }
            else if(nationality.isEmpty()){
                progress!!.visibility = View.GONE
                textView25!!.visibility = View.VISIBLE
                val msgB = getString(R.string.select_nationality)
                hideKeyboard(this)
            }
            else{
                // Clears any earlier nationality prompt before the request is sent.
                textView25!!.visibility = View.GONE
                checkId(phoneField.text.toString().trim(), nationality, it)
                hideKeyboard(this)
            }
        }

        // Both links open LoginActivity and leave this screen on the back stack.
        signInPageBtn!!.setSafeOnClickListener {
            startActivity(Intent(this, LoginActivity::class.java))
        }

        goToLogin!!.setSafeOnClickListener {
            startActivity(Intent(this, LoginActivity::class.java))
        }

        contactUsBtn!!.setSafeOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("http://www.contact-desk.example/Contact"))
            // NEW_TASK is needed because the intent is started from the application context, not
            // from an activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            App.getInstance().startActivity(intent)
        }
    }

    /**
     * Loads the spinner from R.array.nationality and resets the field, so no nationality is
     * assumed until the user picks one.
     */
    private fun getNationality(){
        val spinner = findViewById<MaterialSpinner>(R.id.nationalitySpinner)
        val nationality = resources.getStringArray(R.array.nationality)
        val nAadpter: ArrayList<String> = ArrayList()
        nAadpter.clear()
        for (i in nationality) {
            nAadpter.add(i)
        }
        spinner.setItems(nAadpter)
        this.nationality = ""

        // The position indexes the local array, which shadows the field, so the spinner order must
        // match the array order.
        spinner.setOnItemSelectedListener { view, position, id, item ->
            this.nationality = nationality[position].toString()
        }
    }

    /**
     * The request is sent first, then any earlier observer is removed before a new one is
     * attached, so repeated taps do not stack observers that would navigate several times for one
     * result.
     */
    private fun checkId(id : String, nationality: String, view: View) {
        viewModel.checkNationalId(id, nationality)
        viewModel.model.removeObservers(this)
        viewModel.model.observe(this, Observer { model ->
            model?.let {
                // An exact "No Data" message means no record matched; only the first entry of
                // response is used otherwise.
                if (model.messageText == "No Data"){
                    progress!!.visibility = View.GONE
                    val msg = getString(R.string.error_msg_one)
                    Toast.makeText(this, msg, Toast.LENGTH_LONG).show()
                    hideKeyboard(this)
                }
                else{
                    // Blocks only when the stored deviceID is non-null, non-empty and not equal to
                    // getDeviceId_2(). For example, a stored "" or a matching id goes on to OTP.
                    if ((model.response!![0].deviceID != getDeviceId_2()) && model.response!![0].deviceID != "" && model.response!![0].deviceID != null ){
                        startActivity(Intent(this, BlockActivity::class.java))
                        // finishAffinity closes this activity and those below it in the task, so
                        // back cannot return to sign-up.
                        finishAffinity()
                        progress!!.visibility = View.GONE
                        return@let
                    }
                    else{
                        // The OtpActivity fields are written later in this same main-thread
                        // callback.
                        startActivity(Intent(this, OtpActivity::class.java))
                        finish()
                        OtpActivity.phone = model.response!![0].mobilEPHONE.toString()
                        OtpActivity.subId = model.response!![0].id!!.toInt().toString()
                        OtpActivity.username = model.response!![0].nationaLNO.toString()
                        OtpActivity.isEnable = model.response!![0].isEnabled.toString()
                        OtpActivity.isHoF = 0
                        OtpActivity.isHoF = model.response!![0].hoFID!!.toInt()
                        OtpActivity.deviceID = model.response!![0].deviceID.toString()
                        progress!!.visibility = View.GONE
                    }
                }
            }
        })
    }

    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        // Pops this screen and then clears the cache through deleteCache.
        super.onBackPressed()
        deleteCache(this)
    }

    /**
     * Clears the context's whole cache directory; any exception is printed and swallowed, so
     * callers never see a failure.
     */
    fun eleteCache(context: Context) {
        try {
            val dir: File = context.cacheDir
            deleteDir(dir)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Works depth first, because a directory must be empty before File.delete can remove it. For
     * cache/a/b.txt it removes b.txt, then a, then cache. It stops at the first failure and
     * returns false; a null or missing path also returns false.
     */
    private fun deleteDir(dir: File?): Boolean {
        return if (dir != null && dir.isDirectory) {
            val children = dir.list()
            for (i in children.indices) {
                val success = deleteDir(File(dir, children[i]))
                if (!success) {
                    return false
                }
            }
            dir.delete()
        } else if (dir != null && dir.isFile) {
            dir.delete()
        } else {
            false
        }
    }

    /**
     * Uses requestState, so the answer is handled in the main branch of
     * onRequestPermissionsResult. Below API 23 only the toast appears, since permissions are
     * granted at install.
     */
    private fun requestPermission() {
        Toast.makeText(this@RegisterActivity, "Requesting permission", Toast.LENGTH_SHORT).show()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(
                    arrayOf(Manifest.permission.READ_PHONE_STATE),
                    requestState
            )
        }
    }

    /**
     * When the permission is missing and the system says no rationale is needed, it is requested;
     * when a rationale is due, nothing happens.
     */
    @SuppressLint("MissingPermission", "HardwareIds")
    private fun loadIMEI() {
        // Check if the READ_PHONE_STATE permission is already available.
        if (ActivityCompat.checkSelfPermission(
                        this,
                        Manifest.permission.READ_PHONE_STATE
                )
                != PackageManager.PERMISSION_GRANTED
        ) {

            // READ_PHONE_STATE permission has not been granted.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(
                            this,
                            Manifest.permission.READ_PHONE_STATE
                    )
            ) {
                ActivityCompat.requestPermissions(
                        this,
                        arrayOf(Manifest.permission.READ_PHONE_STATE),
                        MY_PERMISSIONS_REQUEST_READ_PHONE_STATE
                )
            }
        } else {
            // The Android ID is read but not kept.
            if (isGMSAvailable()) {
                Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
            } else {
                Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
            }
        }
    }

    /**
     * Any status other than SUCCESS, such as a missing or outdated Play services, counts as
     * unavailable.
     */
    private fun isGMSAvailable(): Boolean {
        val googleApiAvailability = GoogleApiAvailability.getInstance()
        return googleApiAvailability.isGooglePlayServicesAvailable(
                this
        ) == ConnectionResult.SUCCESS
    }

    /**
     * For requestState, a grant sets checkedPermission and a denial or cancellation (empty
     * results) opens the guest screen. Other request codes go only to super, and any exception is
     * swallowed.
     */
    @SuppressLint("MissingPermission", "HardwareIds")
    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<String>,
            grantResults: IntArray
    ) {
        if (requestCode == requestState) super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        try {
            if (requestCode == requestState) {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Permission granted
                    checkedPermission = 0
                    if (requestCode == MY_PERMISSIONS_REQUEST_READ_PHONE_STATE && grantResults.size == 1) {
                        val result = grantResults[0]
                    }
                } else {
                    // This screen stays on the back stack under the guest screen.
                    startActivity(Intent(this, MainGuestActivity::class.java))
                    Toast.makeText(
                            this,
                            getString(R.string.phone_State_access_denied), Toast.LENGTH_LONG
                    ).show()
                }
            } else {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            }
        } catch (ex: Exception) {

        }
    }
}
