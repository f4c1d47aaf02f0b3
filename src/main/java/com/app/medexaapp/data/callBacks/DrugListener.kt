/*
 * Serializable callback receiving the clicked view, its position and a possibly null drug item.
 */
package com.app.medexaapp.data.callBacks

import android.view.View
import com.app.medexaapp.uiProvider.visitPlan.drug.DRUGModel
import java.io.Serializable

interface DrugListener : Serializable {
    fun onItemClick(view: View, position: Int, item: DRUGModel.DrugItem?)
}
