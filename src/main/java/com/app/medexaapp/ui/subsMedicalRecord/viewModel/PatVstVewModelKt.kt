/*
 * Private extension on a visit row that returns the constant 10 whatever the row holds.
 */
package com.app.medexaapp.ui.subsMedicalRecord.viewModel

private fun PatVSTModel.PatVstItem.getRoundedVoteCount(): Int {
    return 10
}
