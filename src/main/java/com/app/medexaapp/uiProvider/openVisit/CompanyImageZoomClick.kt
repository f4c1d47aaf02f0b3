/*
 * Click handler that opens the fragment's photo zoom with the subscriber response's company image
 * and English company name, both converted to strings.
 */
package com.app.medexaapp.uiProvider.openVisit

import android.view.View

import com.app.medexaapp.data.model.subsInfo.SubsResponse

internal class CompanyImageZoomClick(
    private val fragment: OpenVisitFragment,
    private val data: SubsResponse
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        fragment.zoomPhoto(data.companyImage.toString(),data.companynameen.toString())
    }
}
