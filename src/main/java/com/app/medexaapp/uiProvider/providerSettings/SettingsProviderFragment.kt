/*
 * Builds the settings screen for provider users: it inflates the layout, binds each row to a
 * handler that opens an activity, an external link, a toast or the system app-details page, and
 * shows sign-in or sign-out based on the cached provider flag. The support row loads lookups
 * through the splash view model and opens a wa.me chat built from the first entry's support phone.
 * Switching language, confirming sign-out and a "Logout" local broadcast all restart at
 * SplashScreen and finish the task's activities. Sign-out and the broadcast also wipe CacheManager
 * and the cache directory. The receiver is live only between onStart and onStop.
 */
package com.app.medexaapp.uiProvider.providerSettings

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
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.akexorcist.localizationactivity.core.LanguageSetting
import com.app.medexaapp.R
import com.app.medexaapp.data.common.Constants
import com.app.medexaapp.data.network.Resource
import com.app.medexaapp.manager.CacheManager
import com.app.medexaapp.ui.App
import com.app.medexaapp.ui.auth.LoginActivity
import com.app.medexaapp.ui.settings.SettingsViewModel
import com.app.medexaapp.ui.settings.about.AboutActivity
import com.app.medexaapp.ui.settings.ourServices.OurServicesActivity
import com.app.medexaapp.ui.settings.policy.PolicyActivity
import com.app.medexaapp.ui.splash.SplashScreen
import com.app.medexaapp.ui.splash.SplashViewModel
import com.app.medexaapp.ui.utlis.rxExtention.toast
import java.io.File
import java.util.Locale

/**
 * View fields are filled in onViewCreated; the lateinit ones throw if read before that.
 */
class SettingsProviderFragment : Fragment() {
    /**
     * Support phone from the last successful lookup; it becomes the path of the chat link and
     * stays empty until a lookup succeeds.
     */
    var url = ""
    private lateinit var viewModel: SettingsViewModel
    /**
     * Scoped to this fragment, so every support click observes the same lookup LiveData.
     */
    private lateinit var viewModelSplash: SplashViewModel
    lateinit var signInBtn: ConstraintLayout
    lateinit var signOutBtn: ConstraintLayout
    private lateinit var websiteBtn: LinearLayout
    private lateinit var supportBtn: LinearLayout
    lateinit var privacyBtn: LinearLayout
    lateinit var rateBtn: LinearLayout
    lateinit var aboutBtn: LinearLayout
    lateinit var facebookBtn: LinearLayout
    lateinit var notificationBtn: LinearLayout
    lateinit var languageBtn: LinearLayout
    private lateinit var simpleSwitch: Switch
    lateinit var languageTxt: TextView
    lateinit var serialNumberTxt: TextView
    lateinit var ourServices: LinearLayout

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.settings_provider, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // onViewCreated runs before this callback, so the view models are only touched from click
        // handlers that fire later.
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
            val mIntent = Intent(requireContext(), LoginActivity::class.java)
            startActivity(mIntent)
        }
        // Both checks compare with an explicit Boolean, so if getIsProvider returns null, both
        // buttons are hidden.
        signOutBtn.visibility = if (CacheManager.getInstance().getIsProvider() == true)
            View.VISIBLE else View.GONE
        signInBtn.visibility = if (CacheManager.getInstance().getIsProvider() == false)
            View.VISIBLE else View.GONE

        // If reading the device ID throws, the serial number text keeps its layout value.
        try {
            serialNumberTxt.text = getDeviceId()
        } catch (e: Exception) {
        }

        websiteBtn.setOnClickListener {
            val goToBrowser = Intent(Intent.ACTION_VIEW, Uri.parse("https://clinic-group.example/"))
            // FLAG_ACTIVITY_NEW_TASK is needed because the intent is started through App.instance
            // rather than this fragment's activity.
            goToBrowser.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            App.instance.startActivity(goToBrowser)
        }

        // The label names the language the button switches to: with English active it shows the
        // Arabic label, otherwise the English one.
        if (Locale.getDefault().language=="en"){
            languageTxt.text="عربي"
        }else{
            languageTxt.text="English"
        }
        languageBtn.setOnClickListener {
            // Toggles between English and Arabic; CacheManager.lang records 1 for English and 2
            // for Arabic.
            if (Locale.getDefault().language=="en"){
                LanguageSetting.setLanguage(requireContext(),Locale("ar"))
                languageTxt.text="English"
                CacheManager.getInstance().lang=2
            }else{
                LanguageSetting.setLanguage(requireContext(), Locale("en"))
                CacheManager.getInstance().lang=1
                languageTxt.text="عربي"
            }
            // Restarting from SplashScreen and finishing this activity and those below it with the
            // same affinity reloads the UI under the new locale.
            val intent = Intent(requireContext(), SplashScreen::class.java)
            startActivity(intent)
            requireActivity().finishAffinity()

        }
        supportBtn.setOnClickListener {
            // The request starts before the observer is attached; the LiveData still delivers the
            // result to it once it arrives.
            viewModelSplash.getLookUps()
            observeValidation()
        }

        facebookBtn.setOnClickListener {
            val goToBrowser1 = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://www.facebook.com/example.page"))
            goToBrowser1.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            App.instance.startActivity(goToBrowser1)
        }
        rateBtn.setOnClickListener {
            "This feature will be available soon !".toast(requireContext())
        }
        privacyBtn.setOnClickListener {
            val mIntent = Intent(requireContext(), PolicyActivity::class.java)
            startActivity(mIntent)
        }
        ourServices.setOnClickListener {
            val mIntent = Intent(requireContext(), OurServicesActivity::class.java)
            startActivity(mIntent)
        }
        aboutBtn.setOnClickListener {
            val mIntent = Intent(requireContext(), AboutActivity::class.java)
            startActivity(mIntent)

        }
        notificationBtn.setOnClickListener {
            // The long toast explains the change while the system app-details page opens, where
            // the user toggles notifications.
            val message = getString(R.string.notification_modify)
            message.toast(requireContext(), Toast.LENGTH_LONG)
            notificationSettings()
        }
    }

    // Opens a WhatsApp chat with the support phone once the lookups are loaded
    private fun observeValidation() {
        viewModelSplash.getLookUpsSingleLiveData.observe(this) {
            when (it) {
                is Resource.Success -> {
                    // Observers are removed on the first success so a later emission does not open
                    // another chat.
                    viewModelSplash.getLookUpsSingleLiveData
                        .removeObservers(this)
                    // Only the first lookup entry is read; for example, a supportPhone of 123
                    // makes 123 the path segment of the wa.me link.
                    url = it.value.response[0].supportPhone.toString()

                    val goToBrowser1 = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://wa.me/$url")
                    )

                    goToBrowser1.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    App.instance.startActivity(goToBrowser1)
                }
                else -> {

                }
            }
        }

    }

    private fun notificationSettings() {
        // The action string equals Settings.ACTION_APPLICATION_DETAILS_SETTINGS; the package URI
        // built from Constants.PACKAGE_NAME picks which app's details page opens.
        val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS").apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            data = Uri.fromParts("package", Constants.PACKAGE_NAME, null)
        }
        startActivity(intent)
    }

    /**
     * Shows a centered confirm dialog on a transparent window background; cancel only dismisses
     * it, while submit runs a full local logout.
     */
    fun confirmSignOut() {
        try {
            val dialog = Dialog(requireContext())
            dialog.setContentView(R.layout.confirm_sign_out)
            dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
            dialog.window!!.setGravity(Gravity.CENTER)
            dialog.show()
            val submitBtn = dialog.findViewById<Button>(R.id.submitBtn)
            val cancelBtn = dialog.findViewById<Button>(R.id.cancelBtn)
            cancelBtn.setOnClickListener { dialog.cancel() }
            submitBtn.setOnClickListener {
                // Values written after clearAll survive this logout: deviceId, the login-before
                // flag set inside deleteCache, and the secretary flag.
                CacheManager.getInstance().setIsLogin(false)
                CacheManager.getInstance().setSubsId("-1")
                CacheManager.getInstance().nationalID=""

                CacheManager.getInstance().clearAll()
                CacheManager.getInstance().deviceId=getDeviceId()

                deleteCache(requireContext())

                CacheManager.getInstance().setIsSecretary(false)
                val mIntent = Intent(requireContext(), SplashScreen::class.java)
                startActivity(mIntent)
                requireActivity().finishAffinity()
            }
        } catch (ex: Exception) {
        }
    }

    // Logs the user out when a "Logout" broadcast arrives
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try{
                // Only an intent whose "key" extra is exactly "Logout" acts; any other broadcast
                // matching the filter is ignored.
                if(intent.getStringExtra("key")=="Logout"){
                    val newIntent = Intent(requireContext(), SplashScreen::class.java).apply {
                        this.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    }
                    // Unlike the sign-out dialog, this path does not restore deviceId or reset the
                    // login flags before restarting at SplashScreen.
                    CacheManager.getInstance().clearAll()
                    deleteCache(requireContext())
                    startActivity(newIntent)
                    requireActivity().finishAffinity()
                }

            }catch (ex:Exception){
                ex.printStackTrace()
            }

        }
    }
    /**
     * Returns Settings.Secure.ANDROID_ID, shown as the serial number and written back into
     * CacheManager after sign-out; it needs the fragment to be attached.
     */
    fun getDeviceId(): String {

        return Settings.Secure.getString(requireContext().contentResolver, Settings.Secure.ANDROID_ID)
    }

    /**
     * Deletes the app cache directory recursively, then marks the user as having logged in before;
     * an exception skips that flag and is only printed.
     */
    private fun deleteCache(context: Context) {
        try {
            val dir: File = context.cacheDir
            deleteDir(dir)
            CacheManager.getInstance().setIsLoginBefore(true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Deletes a file or a directory with all of its contents
    private fun deleteDir(dir: File?): Boolean {
        return if (dir != null && dir.isDirectory) {
            // Children are deleted depth-first, and the first failure returns false and leaves the
            // rest in place; for a/b/c.txt, c.txt goes first, then b, then a.
            val children: Array<String> = dir.list()
            for (i in children.indices) {
                val success = deleteDir(File(dir, children[i]))
                if (!success) {
                    return false
                }
            }
            // The directory itself is deleted last because File.delete removes only empty
            // directories.
            dir.delete()
        } else if (dir != null && dir.isFile) {
            dir.delete()
        } else {
            // A null path, or one that is neither a directory nor a file, yields false.
            false
        }
    }
    override fun onStart() {
        super.onStart()
        // Registration in onStart and removal in onStop limit handling of the "logoutNoti" action
        // to the time the fragment is started.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
            receiver, IntentFilter("logoutNoti"))
    }
    override fun onStop() {
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(receiver)
        super.onStop()
    }
    companion object {
        /**
         * Takes no arguments, matching the fragment, which reads nothing from an arguments bundle.
         */
        fun newInstance() = SettingsProviderFragment()
    }
}
