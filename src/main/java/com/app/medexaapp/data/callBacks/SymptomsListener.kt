/*
 * Serializable callback receiving the clicked view, its position and a possibly null ICD item.
 */
package com.app.medexaapp.data.callBacks

import android.view.View
import com.app.medexaapp.uiProvider.icd.ICDModel
import java.io.Serializable

interface SymptomsListener : Serializable {
    fun onItemClick(view: View, position: Int, item: ICDModel.IcdItem?)
}
