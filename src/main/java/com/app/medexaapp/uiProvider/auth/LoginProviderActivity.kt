/*
 * Signs a provider in from a username and password form and, if the login is accepted, opens the
 * provider home screen. A click checks that both fields are filled in. It then fetches a push
 * token into CacheManager, from Firebase when Google Play services are available and from Huawei
 * HMS otherwise. Next it asks ProviderAuthViewModel to log in with the token that CacheManager
 * holds and observes the view model's single-event LiveData. A successful reply is saved with
 * Paper and copied into CacheManager before MainProviderActivity starts and the login task is
 * closed.
 */
package com.app.medexaapp.uiProvider.auth

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.app.medexaapp.R
import com.app.medexaapp.data.common.Constants
import com.app.medexaapp.data.network.Resource
import com.app.medexaapp.databinding.ActivityLoginProviderBinding
import com.app.medexaapp.manager.CacheManager
import com.app.medexaapp.ui.App
import com.app.medexaapp.ui.base.BaseActivity
import com.app.medexaapp.ui.utlis.setSafeOnClickListener
import com.app.medexaapp.ui.utlis.visible
import com.app.medexaapp.uiProvider.mainProvider.MainProviderActivity
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging
import com.huawei.hms.aaid.HmsInstanceId
import com.rejowan.cutetoast.CuteToast
import io.paperdb.Paper
import org.xms.g.common.api.ApiException

class LoginProviderActivity : BaseActivity() {

    /**
     * Set in onCreate; every handler below dereferences it with !!, so they rely on onCreate
     * having run first.
     */
    private var binding: ActivityLoginProviderBinding? = null
    private lateinit var viewModel: ProviderAuthViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_login_provider
        )
        viewModel = ViewModelProvider(this).get(ProviderAuthViewModel::class.java)
        binding!!.backBtn.setSafeOnClickListener {
            onBackPressed()

        }
        binding!!.loginProviderBtn.setSafeOnClickListener {
            binding!!.progress.visibility = View.VISIBLE
            // The fields are read with findViewById rather than the binding. Trimming means input
            // of only spaces counts as empty.
            val usNme = findViewById<EditText>(R.id.phoneField).text.toString().trim()
             val password = findViewById<EditText>(R.id.linearLayout6).text.toString().trim()

        // The username is checked before the password, so only one field error shows at a time.
        // Each failing branch hides the progress bar shown just above.
        if (usNme.isEmpty()) {
            hideKeyboard()
            binding!!.progress.visibility = View.GONE
            binding!!.phoneField.error = getString(R.string.username_required)
        }
        else if ( password.isEmpty()) {
            hideKeyboard()
            binding!!.progress.visibility = View.GONE
            binding!!.linearLayout6.error = getString(R.string.pass_required)
        }
        else {
            hideKeyboard()
            login(usNme, password,it)
        }
        }
        binding!!.textView4.setSafeOnClickListener {
            // open website link via browser
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://clinic-group.example/contact-us/")
            )
            // The new-task flag is needed because the activity is started from the application
            // context, not from this activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            App.getInstance().startActivity(intent)
        }
    }
    /**
     * Hides the soft keyboard for whichever window this view belongs to.
     */
    private fun View.hideKeyboard() {
        (this@hideKeyboard.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(windowToken, 0)
    }
    fun Activity.hideKeyboard() {
        // When nothing has focus, a new unattached View stands in so the call always has a view to
        // work with.
        hideKeyboard(currentFocus ?: View(this))
    }

    fun Context.hideKeyboard(view: View) {
        view.hideKeyboard()
    }
    private fun login(username: String, password: String, it: View) {
        // Picks the push provider. Firebase is used only when Play services report SUCCESS, and
        // every other status goes to HMS.
        if (isGMSAvailable()) {
            // The listener runs later, once the token task completes. On failure it only logs, and
            // the cached token keeps its previous value.
            FirebaseMessaging.getInstance().token.addOnCompleteListener(OnCompleteListener { task ->
                if (!task.isSuccessful) {
                    Log.w("TAG", "Fetching FCM registration token failed", task.exception)
                    return@OnCompleteListener
                }
                // Get new FCM registration token
                val token = task.result
                CacheManager.getInstance().token = token.toString()
                Log.d("TAG", token)
            })
        } else {
            getToken();
        }
        // The spinner shows again here, since the click handler does not hide it on the valid
        // path.
        binding!!.progress.visible(true)
        viewModel.login(username, password,CacheManager.getInstance().token.toString())
        // The observer is registered on every login attempt. A Success result removes all of this
        // owner's observers, so the next attempt starts from a single fresh one.
        observeLogin()

    }
    /**
     * The HMS token call runs on its own thread so it stays off the main thread. Its result
     * reaches CacheManager asynchronously.
     */
    private fun getToken() {
        object : Thread() {
            override fun run() {
                try {
                    val appId = "<HMS_APP_ID>"
                    val tags = "HCM"
                    val token =
                        HmsInstanceId.getInstance(this@LoginProviderActivity).getToken(appId, tags)
                    Log.i("TAG", "get token:$token")
                    CacheManager.getInstance().token = token.toString()
                } catch (e: ApiException) {
                    Log.e("TAG", "get token failed, $e")

                }
            }
        }.start()
    }
    private fun isGMSAvailable(): Boolean {
        val builder = GoogleApiAvailability.getInstance()
        return (builder.isGooglePlayServicesAvailable(this) == ConnectionResult.SUCCESS)
    }
    private  fun observeLogin(){
        viewModel.getLoginProviderSingleLiveData.observe(this, Observer {
            when (it) {
                is Resource.Success -> {
                    binding!!.progress.visible(false)
                    viewModel.getLoginProviderSingleLiveData.removeObservers(this)
                    // Navigation needs three things: success is true, messageCode is 1, and the
                    // first response entry has a non-empty puserid. response!![0] throws if the
                    // list is null or empty.
                    if (it.value.success==true){
                        if (it.value.messageCode==1){
                            if (it.value.response!![0].puserid!! !=""){
                                binding!!.progress.visibility = View.GONE
                                // The whole provider list is stored under the key "providerInfo",
                                // and only entry 0 is copied into CacheManager.
                                Paper.book().write("providerInfo",it.value.response!!)
                                CacheManager.getInstance().pMpType = it.value.response!![0].pmptype.toString()
                                CacheManager.getInstance().p_SYS_MP_TYPE = it.value.response!![0].psysmptype.toString()
                                CacheManager.getInstance().p_SYS_MP_PART_TYPE = it.value.response!![0].psysmppartype.toString()
                                CacheManager.getInstance().p_USER_ID = it.value.response!![0].puserid!!
                                CacheManager.getInstance().setIsProvider(true)
                                CacheManager.getInstance().defualtDocId = it.value.response!![0].pdocid.toString()
                                // A pflgdoctor of exactly "1" marks a doctor. Any other value,
                                // including null, marks the user as a secretary.
                                if(it.value.response!![0].pflgdoctor.equals("1")){
                                    CacheManager.getInstance().setIsSecretary(false)
                                }else{
                                    CacheManager.getInstance().setIsSecretary(true)
                                }
                                startActivity(Intent(this, MainProviderActivity::class.java))
                                // Clears this activity and those below it in the task, so pressing
                                // back from the home screen does not return to login.
                                finishAffinity()
                            }
                            else{
                                val toast = CuteToast.ct(this ,getString(R.string.provider_login_fail), Constants.SNACK_DURATION, CuteToast.ERROR, true)
                                toast.setGravity(Gravity.TOP, 0, 300)
                                toast.show()
                                toast.show()
                                toast.show()
                                binding!!.progress.visibility = View.GONE
                                // Both rejection branches reset the secretary flag to false and
                                // leave the other CacheManager fields as they were.
                                CacheManager.getInstance().setIsSecretary(false)
                            }
                        }
                        else{
                            val toast = CuteToast.ct(this ,getString(R.string.provider_login_fail), Constants.SNACK_DURATION, CuteToast.ERROR, true)
                            toast.setGravity(Gravity.TOP, 0, 300)
                            toast.show()
                            toast.show()
                            toast.show()
                            binding!!.progress.visibility = View.GONE
                            CacheManager.getInstance().setIsSecretary(false)
                        }
                    }
                    else{
                        // When success is not true, the spinner is hidden and no message is shown.
                        binding!!.progress.visible(false)
                    }

                }
                is Resource.Failure -> {
                    // Failure only hides the spinner; Loading falls to the empty else and leaves it as is.
                    binding!!.progress.visible(false)
                }
                else -> {}
            }
        })
    }

}
