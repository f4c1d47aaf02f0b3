/*
 * Row types for the visit list: a visit row wrapping a Table record, or a separator row holding
 * only a text label.
 */
package com.app.medexaapp.ui.subsMedicalRecord.viewModel

import com.app.medexaapp.data.model.medicalRecord.Table

sealed class PatVSTModel {
    data class PatVstItem(val data: Table) : PatVSTModel()
    data class SeparatorItem(val description: String) : PatVSTModel()
}
