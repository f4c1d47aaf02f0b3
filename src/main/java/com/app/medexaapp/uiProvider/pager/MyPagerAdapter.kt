/*
 * Supplies the three claim tabs to a ViewPager. The titles array sets the tab count, and positions
 * map to fragments in the same order.
 */
package com.app.medexaapp.uiProvider.pager

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.app.medexaapp.R
import com.app.medexaapp.uiProvider.symptoms.SymptomsFragment
import com.app.medexaapp.uiProvider.visit.VisitFragment
import com.app.medexaapp.uiProvider.visitPlan.VisitPlanFragment

/**
 * The claim tabs: the visit wizard, the symptoms and the visit plan.
 */
class MyPagerAdapter(private val context: Context, fm: FragmentManager) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * The order here has to match the cases in getItem; adding a tab means adding a title and a
     * case.
     */
    private val titles = intArrayOf(R.string.tab_visit, R.string.tab_symptoms, R.string.tab_visit_plan)

    override fun getCount() = titles.size

    override fun getItem(position: Int): Fragment = when (position) {
        0 -> VisitFragment.newInstance()
        1 -> SymptomsFragment.newInstance()
        else -> VisitPlanFragment.newInstance()
    }

    override fun getPageTitle(position: Int): CharSequence = context.getString(titles[position])
}
