/*
 * Serializable callback receiving the view, position and a possibly null visitPlan PROCModel item.
 */
package com.app.medexaapp.data.callBacks

import android.view.View
import com.app.medexaapp.uiProvider.visitPlan.PROCModel
import java.io.Serializable

interface ProcListener : Serializable {
    fun onItemClick(view: View, position: Int, item: PROCModel.ProcItem?)
}
