/*
 * Row kinds for the ICD list: an ICD entry or a text separator.
 */
package com.app.medexaapp.uiProvider.icd

import com.app.medexaapp.data.model.provider.icd.IcdResponse

sealed class ICDModel {

    data class IcdItem(val data: IcdResponse) : ICDModel()
    data class SeparatorItem(val description: String) : ICDModel()
}
