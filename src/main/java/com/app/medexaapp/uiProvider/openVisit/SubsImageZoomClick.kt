/*
 * Click handler that opens the fragment's photo zoom with the subscriber's own image and the namEE
 * field as its caption.
 */
package com.app.medexaapp.uiProvider.openVisit

import android.view.View

import com.app.medexaapp.data.model.subsInfo.SubsResponse

internal class SubsImageZoomClick(
    private val fragment: OpenVisitFragment,
    private val data: SubsResponse
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        fragment.zoomPhoto(data.subsImage.toString(),data.namEE.toString())
    }
}
