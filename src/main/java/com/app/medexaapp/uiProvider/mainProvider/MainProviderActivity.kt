/*
 * Acts as the provider's home screen: it resets the shared search and claim state, wires the
 * bottom bar to the navigation host, and picks the app language from the device locale.
 * MainClaimActivity returns here through its exit button, so these resets run again each time the
 * screen is created. Closing the task takes two Back presses within three seconds.
 */
package com.app.medexaapp.uiProvider.mainProvider

import android.content.res.Resources
import android.os.Bundle
import android.os.Handler
import android.widget.Toast
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import com.akexorcist.localizationactivity.core.LanguageSetting
import com.app.medexaapp.R
import com.app.medexaapp.manager.CacheManager
import com.app.medexaapp.ui.base.BaseActivity
import com.app.medexaapp.uiProvider.claimDetails.viewModel.ProcVewModel
import com.app.medexaapp.uiProvider.icd.IcdVewModel
import com.app.medexaapp.uiProvider.visitPlan.drug.DrugVewModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.util.Locale

class MainProviderActivity : BaseActivity() {
    private var exit: Boolean = false
    private lateinit var bottom_nav : BottomNavigationView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main_provider)
        CacheManager.getInstance().setP_OL2CLAIMS_ID("")
        CacheManager.getInstance().setP_OL2VISITS_ID("")
        CacheManager.getInstance().defaultSearchIcd = ""
        CacheManager.getInstance().defaultSearch = ""
        // The ICD, procedure and drug view models' static search fields all restart from the same
        // one-character query.
        IcdVewModel.P_ICD = "ا"
        ProcVewModel.search = "ا"
        DrugVewModel.P_DRUG_DESC = "ا"
        bottom_nav = findViewById(R.id.bottom_nav)
        var my_nav_host_fragment = supportFragmentManager.findFragmentById(R.id.my_nav_host_fragment) as NavHostFragment
        NavigationUI.setupWithNavController(bottom_nav, my_nav_host_fragment.navController)
        try {
            askForPermission()

        }catch(ex : Exception){

        }


        // Tapping the item that is already selected skips navigation, so the current destination
        // is not opened again. Returning true keeps the tapped item highlighted.
        bottom_nav.setOnNavigationItemSelectedListener { item ->
            if (item.itemId != bottom_nav.selectedItemId)
                NavigationUI.onNavDestinationSelected(
                    item,
                    my_nav_host_fragment.navController
                )
            true

        }
        // A lang of 0 means nothing is stored yet. The system locale gives 1 for English or 2 for
        // Arabic. Any other language leaves 0, so the check repeats on the next creation.
        if (CacheManager.getInstance().lang == 0) {
            if (Resources.getSystem().getConfiguration().locale.getLanguage()
                    .equals("en")
            ) {
                CacheManager.getInstance().lang=1
                LanguageSetting.setLanguage(this, Locale("en"))


            } else if (Resources.getSystem().getConfiguration().locale.getLanguage()
                    .equals("ar")
            ) {
                CacheManager.getInstance().lang=2
                LanguageSetting.setLanguage(this, Locale("ar"))
            }
        }
    }

    override fun onBackPressed() {
        when (exit) {
            true -> {
                finishAffinity()
            }
            else -> {
                Toast.makeText(this, "Press Back again to Exit.",
                    Toast.LENGTH_LONG).show()
                exit = true
                // The flag clears 3 * 1000 = 3000 ms after the first press, so a later press shows
                // the message again instead of exiting.
                Handler().postDelayed(java.lang.Runnable { exit = false }, (3 * 1000).toLong())
            }
        }
    }
}
