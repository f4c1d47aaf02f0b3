/*
 * Hosts a visit's claim pages in a swipeable pager with a tab strip. It shares state with
 * MainProviderActivity through the CacheManager singleton. The exit button wipes the cached search
 * texts and the claim and visit IDs, then hands control back to MainProviderActivity. Tab taps go
 * through a listener that moves the pager only when the cached visit flags allow it.
 */
package com.app.medexaapp.uiProvider.mainProvider

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import androidx.viewpager.widget.ViewPager
import com.app.medexaapp.R
import com.app.medexaapp.data.common.Constants
import com.app.medexaapp.manager.CacheManager
import com.app.medexaapp.ui.base.BaseActivity
import com.app.medexaapp.ui.utlis.visible
import com.app.medexaapp.uiProvider.pager.MyPagerAdapter
import com.google.android.material.tabs.TabLayout

class MainClaimActivity : BaseActivity() {

    private lateinit var navigationTabs: TabLayout
    private lateinit var viewPager: ViewPager
    private lateinit var exitBtn: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main_claim)

        navigationTabs = findViewById(R.id.navigationTabs)
        viewPager = findViewById(R.id.fragmentContainer)
        exitBtn = findViewById(R.id.exitBtn)
        // Calling finish() after startActivity removes this screen from the back stack, so Back
        // cannot return to a claim whose IDs were just blanked.
        exitBtn.setOnClickListener {
            // Clear the search and claim state and return to the provider screen
            CacheManager.getInstance().defaultSearchIcd = ""
            CacheManager.getInstance().defaultSearch = ""
            CacheManager.getInstance().setP_OL2CLAIMS_ID("")
            CacheManager.getInstance().setP_OL2VISITS_ID("")
            val intent = Intent(this, MainProviderActivity::class.java)
            startActivity(intent)
            finish()
        }

        // Tab strip visibility follows the inverse of the cached secretary flag.
        navigationTabs.visible(!CacheManager.getInstance().getIsSecretary())

        try {
            val myPagerAdapter =
                MyPagerAdapter(this, supportFragmentManager)
            viewPager.adapter = myPagerAdapter
            // The adapter has to be assigned first, because setupWithViewPager builds the tabs
            // from the adapter's pages.
            navigationTabs.setupWithViewPager(viewPager)

            // Keeps up to three pages on each side of the current one alive, so switching tabs
            // does not rebuild their fragments.
            viewPager.offscreenPageLimit = 3
            viewPager.currentItem = 0
            viewPager.setPageTransformer(true, null)
            navigationTabs.setOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // The page switches whenever a visit is open. Without one it switches only
                    // while the new-visit flag is false: getISVisit false with getISNEWVISIT true
                    // leaves the pager where it was.
                    if (!CacheManager.getInstance().getISVisit()) {
                        if (CacheManager.getInstance().getISNEWVISIT()) {
                            // A new visit has to be opened first, so the page is not switched
                            tab.view
                            getString(R.string.open_visit_mindatory)
                            Constants.SNACK_DURATION

                        } else {
                            viewPager.currentItem = tab.position
                        }
                    } else {
                        viewPager.currentItem = tab.position
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    // Do nothing
                }

                override fun onTabReselected(tab: TabLayout.Tab) {
                    // Do nothing
                }
            })
        } catch (ex: Exception) {
        }

    }
}
