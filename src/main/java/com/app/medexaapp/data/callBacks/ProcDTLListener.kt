/*
 * Serializable callback receiving the view, position and a possibly null item from claimDetails
 * PROCModel, not visitPlan PROCModel.
 */
package com.app.medexaapp.data.callBacks

import android.view.View
import com.app.medexaapp.uiProvider.claimDetails.viewModel.PROCModel
import java.io.Serializable

interface ProcDTLListener : Serializable {
    fun onItemClick(view: View, position: Int, item: PROCModel.ProcItem?)
}
