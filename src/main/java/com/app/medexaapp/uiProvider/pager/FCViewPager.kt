package com.app.medexaapp.uiProvider.pager

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/**
 * The ViewPager that layouts declare as the fragment container of a tab bar.
 */
class FCViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs)
