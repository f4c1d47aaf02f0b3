/*
 * Supplies the two visit plan tabs to a ViewPager, with a title array that sets the count and a
 * fragment per position.
 */
package com.app.medexaapp.uiProvider.pager

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.app.medexaapp.R
import com.app.medexaapp.uiProvider.visitPlan.drug.DrugFragment
import com.app.medexaapp.uiProvider.visitPlan.proc.ProceVisitPlanFragment

/**
 * The visit plan tabs: tab 0 the planned procedures, tab 1 the drugs.
 */
class MyVisitPlanAdapter(private val context: Context, fm: FragmentManager) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Index 0 titles the procedures tab and index 1 the drugs tab, in step with getItem.
     */
    private val titles = intArrayOf(R.string.tab_procedures, R.string.tab_drugs)

    override fun getCount() = titles.size

    override fun getItem(position: Int): Fragment =
        if (position == 0) ProceVisitPlanFragment.newInstance() else DrugFragment.newInstance()

    override fun getPageTitle(position: Int): CharSequence = context.getString(titles[position])
}
