/*
 * Defines the two row kinds for a paged list: a wrapped ProcResponse or a text separator.
 */
package com.app.medexaapp.uiProvider.claimDetails.viewModel

import com.app.medexaapp.data.model.provider.proc.ProcResponse

sealed class PROCModel {
    data class ProcItem(val data: ProcResponse) : PROCModel()
    data class SeparatorItem(val description: String) : PROCModel()
}
