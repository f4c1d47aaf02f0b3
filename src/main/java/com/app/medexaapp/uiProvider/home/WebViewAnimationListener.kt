/*
 * Makes the SIC WebView visible as its fade-in from alpha 0 begins, so the fade can be seen.
 */
package com.app.medexaapp.uiProvider.home

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.webkit.WebView

class WebViewAnimationListener(val webView: WebView) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        webView.visibility=View.VISIBLE
    }

}
