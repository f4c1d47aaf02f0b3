/*
 * Defines the two kinds of row the visit list shows: a doctor record or a separator label.
 */
package com.app.medexaapp.uiProvider.visit

import com.app.medexaapp.data.model.provider.mpVisit.MpResponseVisit

sealed class MpModel {
    data class MpItem(
        val data: MpResponseVisit,
    ) : MpModel()

    data class SeparatorItem(val description: String) : MpModel()
}
