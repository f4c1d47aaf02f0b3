/*
 * Stand-in for FloatingSearchView (com.github.arimorty:floatingsearchview 2.1.1). The registry serves it,
 * but it is built on the pre-AndroidX support library 25.3.1, whose appcompat-v7 resources cannot be linked
 * beside androidx appcompat 1.3.1 (aapt2: attr/backgroundTintMode, buttonGravity and buttonTintMode have
 * conflicting values). A search field on a card: every change of its text is reported to the
 * OnQueryChangeListener with the text before and after. Only what the app calls: the view and
 * setOnQueryChangeListener. The hint is the layout's android:hint.
 */
package com.arlib.floatingsearchview

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText
import androidx.cardview.widget.CardView

class FloatingSearchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : CardView(context, attrs) {

    fun interface OnQueryChangeListener {
        fun onSearchTextChanged(oldQuery: String, newQuery: String)
    }

    private val field = EditText(context)
    private var listener: OnQueryChangeListener? = null
    private var before = ""

    init {
        val a = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.hint))
        field.hint = a.getText(0)
        a.recycle()
        field.isSingleLine = true
        field.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                before = s?.toString() ?: ""
            }
            override fun onTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val now = s?.toString() ?: ""
                if (now != before) listener?.onSearchTextChanged(before, now)
            }
        })
        addView(field)
    }

    fun setOnQueryChangeListener(listener: OnQueryChangeListener?) {
        this.listener = listener
    }
}
