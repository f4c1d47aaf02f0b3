/*
 * Defines the two kinds of list row: a wrapped procedure record or a text separator.
 */
package com.app.medexaapp.uiProvider.visitPlan

import com.app.medexaapp.data.model.provider.proc.ProcResponse

sealed class PROCModel {
    data class ProcItem(val data: ProcResponse) : PROCModel()
    data class SeparatorItem(
        val description: String
    ) : PROCModel()

}
