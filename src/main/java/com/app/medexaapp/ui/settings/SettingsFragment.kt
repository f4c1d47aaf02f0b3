/*
 * Runs the settings screen, where each row either opens another activity, an outside web page or
 * chat link, or the system app-details page, or changes app state. Sign-out, language change and a
 * local "logoutNoti" broadcast all end the same way: they update CacheManager, start SplashScreen
 * and finish every activity in the task. The support and device-ID rows first ask SplashViewModel
 * for lookups, then observe its LiveData until a success arrives and read the support phone from
 * it. The receiver is registered in onStart and unregistered in onStop, so broadcast logouts are
 * only handled while the fragment is started.
 */
package com.app.medexaapp.ui.settings

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.akexorcist.localizationactivity.core.LanguageSetting
import com.app.medexaapp.R
import com.app.medexaapp.data.common.Constants
import com.app.medexaapp.data.model.LookUpsResponse
import com.app.medexaapp.data.network.Resource
import com.app.medexaapp.manager.CacheManager
import com.app.medexaapp.ui.App
import com.app.medexaapp.ui.auth.LoginActivity
import com.app.medexaapp.ui.settings.about.AboutActivity
import com.app.medexaapp.ui.settings.ourServices.OurServicesActivity
import com.app.medexaapp.ui.settings.policy.PolicyActivity
import com.app.medexaapp.ui.splash.SplashScreen
import com.app.medexaapp.ui.splash.SplashViewModel
import com.app.medexaapp.ui.utlis.rxExtention.toast
import java.io.File
import java.util.Locale

class SettingsFragment : Fragment() {

    private lateinit var viewModel: SettingsViewModel
    /**
     * Set in onActivityCreated, which runs after onViewCreated; the click handlers that use it
     * only run on later taps, so it is assigned by then.
     */
    private lateinit var viewModelSplash: SplashViewModel

    private lateinit var simpleSwitch: Switch
    lateinit var signOutBtn: ConstraintLayout
    lateinit var signInBtn: ConstraintLayout
    private lateinit var supportBtn: LinearLayout
    lateinit var languageBtn: LinearLayout
    private lateinit var websiteBtn: LinearLayout
    lateinit var facebookBtn: LinearLayout
    lateinit var ourServices: LinearLayout
    lateinit var notificationBtn: LinearLayout
    lateinit var aboutBtn: LinearLayout
    lateinit var privacyBtn: LinearLayout
    lateinit var rateBtn: LinearLayout
    lateinit var languageTxt: TextView
    lateinit var serialNumberTxt: TextView
    /**
     * Holds the support phone from the latest successful lookup and is overwritten on each one.
     */
    var url = ""

    companion object {
        fun newInstance() = SettingsFragment()
    }


    /**
     * Acts only on intents whose "key" extra is "Logout"; a missing extra gives null, which does
     * not match. Errors such as requireContext failing on a detached fragment are printed and
     * dropped.
     */
    private var receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                if (intent.getStringExtra("key").equals("Logout")) {
                    // This local intent shadows the received one; from here on only the splash
                    // intent is used.
                    val intent = Intent(requireContext(), SplashScreen::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    CacheManager.getInstance().clearAll()
                    // Runs after clearAll, so the isLoginBefore flag that deleteCache sets is the
                    // one left in the cache.
                    deleteCache(requireContext())
                    startActivity(intent)
                    requireActivity().finishAffinity()

                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.settings_fragment, container, false)
    }

    /**
     * ViewModelProvider(this) scopes both view models to this fragment, so they live as long as it
     * does.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this).get(SettingsViewModel::class.java)
        viewModelSplash = ViewModelProvider(this).get(SplashViewModel::class.java)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        signOutBtn = view.findViewById(R.id.signOutBtn2)
        signInBtn = view.findViewById(R.id.signInBtn)
        websiteBtn = view.findViewById(R.id.websiteBtn)
        privacyBtn = view.findViewById(R.id.privacyBtn)
        ourServices = view.findViewById(R.id.ourServices)
        notificationBtn = view.findViewById(R.id.notificationBtn)
        languageBtn = view.findViewById(R.id.languageBtn)
        supportBtn = view.findViewById(R.id.supportBtn)
        rateBtn = view.findViewById(R.id.rateBtn)
        aboutBtn = view.findViewById(R.id.aboutBtn)
        facebookBtn = view.findViewById(R.id.facebookBtn)
        simpleSwitch = view.findViewById(R.id.simpleSwitch)
        languageTxt = view.findViewById(R.id.languageTxt)
        serialNumberTxt = view.findViewById(R.id.serialNumberTxt)
        signOutBtn.setOnClickListener {
            confirmSignOut()
        }
        signInBtn.setOnClickListener {
            val intent = Intent(requireContext(), LoginActivity::class.java)
            startActivity(intent)
        }
        // The explicit comparisons to true and false mean that if getIsLogin yields null, neither
        // button is shown.
        signOutBtn.visibility =
            if (CacheManager.getInstance().getIsLogin() == true) View.VISIBLE else View.GONE
        signInBtn.visibility =
            if (CacheManager.getInstance().getIsLogin() == false) View.VISIBLE else View.GONE


        serialNumberTxt.text = getDeviceId()
        // Each tap starts a new lookup fetch and adds an observer; the chat message carries the
        // device ID wrapped in asterisks.
        serialNumberTxt.setOnClickListener {
            viewModelSplash.getLookUps()

            var msg = "This is my new device that I would like to adopt with you : *${getDeviceId()}*"
            observeDeviceIDValidation(msg)
        }

        websiteBtn.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://company.example/"))
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            App.getInstance().startActivity(intent)
        }

        // The label names the language the button will switch to, not the current one.
        if (Locale.getDefault().language == "en") {
            languageTxt.text = "عربي"
        } else {
            languageTxt.text = "English"

        }
        // English switches to Arabic and stores 2; any other locale, for example "fr", takes the
        // else branch, switches to English and stores 1. Starting SplashScreen and finishing the
        // whole task reloads every screen in the new locale.
        languageBtn.setOnClickListener {
            if (Locale.getDefault().language == "en") {
                LanguageSetting.setLanguage(requireContext(), Locale("ar"));
                languageTxt.text = "English"
                CacheManager.getInstance().setLang(2)

            } else {
                LanguageSetting.setLanguage(requireContext(), Locale("en"));
                CacheManager.getInstance().setLang(1)
                languageTxt.text = "عربي"

            }

            val intent = Intent(requireContext(), SplashScreen::class.java)
            startActivity(intent)
            requireActivity().finishAffinity()
        }

        // Opens the support chat with no preset message, using the same lookup flow as the
        // device-ID row.
        supportBtn.setOnClickListener {
            viewModelSplash.getLookUps()

            observeValidation()
        }

        facebookBtn.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/examplepage"))
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            App.getInstance().startActivity(intent)
        }
        rateBtn.setOnClickListener {
            toast("This feature will be available soon !", requireContext())
        }

        privacyBtn.setOnClickListener {
            val intent = Intent(requireContext(), PolicyActivity::class.java)
            startActivity(intent)
        }

        ourServices.setOnClickListener {
            val intent = Intent(requireContext(), OurServicesActivity::class.java)
            startActivity(intent)
        }

        aboutBtn.setOnClickListener {
            val intent = Intent(requireContext(), AboutActivity::class.java)
            startActivity(intent)
        }

        notificationBtn.setOnClickListener {
            // The third toast argument is passed as 1, unlike the two-argument call used for the
            // rate row.
            toast(getString(R.string.notification_modify), requireContext(),1)
            notificationSettings()
        }


    }
    /**
     * Waits for the lookup LiveData to deliver Resource.Success and ignores every other state, so
     * the observer stays attached until a success arrives. On success it removes all observers
     * this fragment owns, so the chat opens only once per success. The phone is read from the
     * first element of the response list, and the message is placed in the link's text parameter.
     */
    private fun observeDeviceIDValidation(msg: String) {

        viewModelSplash.getLookUpsSingleLiveData.observe(this, Observer {
            when (it) {
                //check status
                is Resource.Success -> {
                    viewModelSplash.getLookUpsSingleLiveData.removeObservers(this)
                    url = (it.value as LookUpsResponse).response.get(0).supportPhone.toString()
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://wa.me/$url?text=$msg"))
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    // Starts through the application context, which is why FLAG_ACTIVITY_NEW_TASK
                    // is set above.
                    App.getInstance().startActivity(intent)

                }
                else -> {}
            }
        })
    }

    /**
     * Same flow as observeDeviceIDValidation, but the chat link carries only the phone and no
     * text.
     */
    private fun observeValidation() {

        viewModelSplash.getLookUpsSingleLiveData.observe(this, Observer {
            when (it) {
                //check status
                is Resource.Success -> {
                    viewModelSplash.getLookUpsSingleLiveData.removeObservers(this)
                    url = (it.value as LookUpsResponse).response.get(0).supportPhone.toString()
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://wa.me/$url"))
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    App.getInstance().startActivity(intent)

                }
                else -> {}
            }
        })
    }
    /**
     * Opens the system app-details page for Constants.PACKAGE_NAME, where the user can change
     * notification settings.
     */
    private fun notificationSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val uri =
            Uri.fromParts(
                "package",
                Constants.PACKAGE_NAME,
                null
            )
        intent.data = uri
        startActivity(intent)
    }
    /**
     * Shows a centred confirmation dialog on a transparent window background. Cancel only closes
     * it, and Submit logs the user out.
     */
    fun confirmSignOut() {
        val dialog = Dialog(requireContext())

        dialog.apply {
            setContentView(R.layout.confirm_sign_out)
            window!!.setBackgroundDrawableResource(android.R.color.transparent)
            window!!.setGravity(Gravity.CENTER)
            show()
        }

        val submitBtn = dialog.findViewById<Button>(R.id.submitBtn)
        val cancelBtn = dialog.findViewById<Button>(R.id.cancelBtn)

        cancelBtn.setOnClickListener {
            dialog.cancel()
        }


        submitBtn.setOnClickListener {
            // The order of these calls matters. The login fields are reset, then clearAll and
            // deleteCache run (deleteCache sets isLoginBefore to true), and the device ID is
            // written last so it survives the clear. Then the task is restarted at SplashScreen.
            val cacheManager = CacheManager.getInstance()
            cacheManager.setIsLogin(false)
            cacheManager.setSubsId("-1")
            cacheManager.setNationalID("")
            cacheManager.clearAll()
            deleteCache(requireContext())
            cacheManager.setDeviceId(getDeviceId())
            val intent = Intent(requireContext(), SplashScreen::class.java)
            startActivity(intent)
            requireActivity().finishAffinity()
        }


    }
    /**
     * Returns Settings.Secure.ANDROID_ID. It is shown on screen, sent in the support message and
     * written back to the cache on sign-out.
     */
    fun getDeviceId(): String {
        val deviceId: String = Settings.Secure.getString(
            requireContext().getContentResolver(),
            Settings.Secure.ANDROID_ID
        )
        return deviceId

    }
    /**
     * Wipes the app's cache directory and then marks isLoginBefore true. If deleteDir throws, the
     * flag is not set and the exception is only printed.
     */
    private fun deleteCache(context: Context) {
        try {
            val dir: File = context.cacheDir
            deleteDir(dir)
            CacheManager.getInstance().setIsLoginBefore(true)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Deletes depth-first and stops at the first child it cannot delete, returning false. A null
     * or non-existent path also returns false. Example: for cache holding file a and folder b
     * containing c, it deletes a, then c, then b, and finally the cache folder itself, returning
     * that last result.
     */
    private fun deleteDir(dir: File?): Boolean {
        return if (dir != null && dir.isDirectory) {
            val children: Array<String> = dir.list()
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
     * Paired with onStop, so the logout receiver only listens while the fragment is visible.
     */
    override fun onStart() {
        super.onStart()
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(receiver, IntentFilter("logoutNoti"))
    }

    override fun onStop() {
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(receiver)
        super.onStop()
    }

}
