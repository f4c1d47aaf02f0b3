/*
 * Declares a private extension on drug rows that always returns 10.
 */
package com.app.medexaapp.uiProvider.visitPlan.drug

private val DRUGModel.DrugItem.roundedVoteCount
    get() = 10
