/*
 * Declares a private extension on MpModel.MpItem that always returns 10.
 */
package com.app.medexaapp.uiProvider.visit

private val MpModel.MpItem.roundedVoteCount
    get() = 10
