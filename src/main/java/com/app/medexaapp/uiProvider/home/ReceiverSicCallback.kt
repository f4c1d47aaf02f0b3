/*
 * Passes the provider's answer to the SIC warning on to the SIC check for the member whose scan
 * arrived by broadcast.
 */
package com.app.medexaapp.uiProvider.home

class ReceiverSicCallback(val fragment: ProviderHomeFragment,val subId:String?): Function1<Boolean, Unit> {
    override fun invoke(valid: Boolean) {
       val webView=fragment._binding!!.webView
        fragment.setupSicIntegrationView(webView,subId.toString(),valid)
    }
}
