/*
 * Declares a private extension that gives every ICDModel.IcdItem a fixed roundedVoteCount of 10.
 */
@file:JvmName("IcdVewModelKt")

package com.app.medexaapp.uiProvider.icd

private val ICDModel.IcdItem.roundedVoteCount: Int
    get() = 10
