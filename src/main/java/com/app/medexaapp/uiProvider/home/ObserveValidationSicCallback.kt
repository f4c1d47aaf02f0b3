/*
 * Passes the provider's answer to the SIC warning for a typed member ID on to the fragment's SIC
 * check in its WebView.
 */
package com.app.medexaapp.uiProvider.home

class ObserveValidationSicCallback(val fragment: ProviderHomeFragment,val subsID:String) : Function1<Boolean, Unit> {
    override fun invoke(valid: Boolean) {
        val webView=fragment._binding!!.webView
        fragment.setupSicIntegrationView(webView,subsID,valid)
    }
}
