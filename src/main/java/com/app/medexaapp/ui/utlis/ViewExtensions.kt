package com.app.medexaapp.ui.utlis

import android.app.Activity
import android.content.Context
import android.os.SystemClock
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.navigation.NavController
import androidx.navigation.NavDirections

/**
 * Shows the view when visibility is true, else removes it from the layout (GONE).
 */
fun View.visible(visibility: Boolean) {
    this.visibility = if (visibility) View.VISIBLE else View.GONE
}

@JvmName("visibleView")
fun visible(view: View, visibility: Boolean) = view.visible(visibility)

fun View.enable(enabled: Boolean) {
    isEnabled = enabled
}

/**
 * A click listener that ignores a click that follows the previous one on the same view by less
 * than a second, so a double tap does not run an action twice.
 */
fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
    var lastClick = -SAFE_CLICK_INTERVAL
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClick >= SAFE_CLICK_INTERVAL) {
            lastClick = now
            onSafeClick(it)
        }
    }
}

@JvmName("setSafeOnClickListenerOf")
fun setSafeOnClickListener(view: View, onSafeClick: (View) -> Unit) = view.setSafeOnClickListener(onSafeClick)

private const val SAFE_CLICK_INTERVAL = 1000L

fun View.hideKeyboard() {
    val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    manager.hideSoftInputFromWindow(windowToken, 0)
}

@JvmName("hideKeyboardOf")
fun hideKeyboard(view: View) = view.hideKeyboard()

fun hideKeyboard(activity: Activity) = (activity.currentFocus ?: View(activity)).hideKeyboard()

fun showKeyboard(activity: Activity) {
    val view = activity.currentFocus ?: activity.window.decorView
    val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}

/**
 * Navigates only when the current destination has the action, so a second tap that arrives after
 * the first navigation does not throw.
 */
fun NavController.safeNavigate(direction: NavDirections) {
    currentDestination?.getAction(direction.actionId)?.let { navigate(direction) }
}

/**
 * Arabic-Indic and Eastern Arabic-Indic digits become ASCII digits: "١٢٣" gives "123".
 */
fun String.convertNumbersToEnglish(): String = map { c ->
    when (c) {
        in '\u0660'..'\u0669' -> '0' + (c - '\u0660')
        in '\u06F0'..'\u06F9' -> '0' + (c - '\u06F0')
        else -> c
    }
}.joinToString("")
