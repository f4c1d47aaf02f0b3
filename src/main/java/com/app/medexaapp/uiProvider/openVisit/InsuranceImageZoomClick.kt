/*
 * Click handler that opens the fragment's photo zoom with the insurance company image and English
 * insurance company name from a subscriber response.
 */
package com.app.medexaapp.uiProvider.openVisit

import android.view.View

import com.app.medexaapp.data.model.subsInfo.SubsResponse

internal class InsuranceImageZoomClick(
    private val fragment: OpenVisitFragment,
    private val data: SubsResponse
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        fragment.zoomPhoto(data.insuranceCompanyImage.toString(), data.insurancecompanynameen.toString())
    }
}
