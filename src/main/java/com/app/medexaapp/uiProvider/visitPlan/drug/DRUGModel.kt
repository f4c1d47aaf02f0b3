/*
 * Defines the two row kinds for the drug list: a drug record and a text separator.
 */
package com.app.medexaapp.uiProvider.visitPlan.drug

import com.app.medexaapp.data.model.provider.drugs.DrugResponse

sealed class DRUGModel {

        data class DrugItem(
            val data: DrugResponse
        ) : DRUGModel()

        data class SeparatorItem(
            val description: String
        ) : DRUGModel()
}
