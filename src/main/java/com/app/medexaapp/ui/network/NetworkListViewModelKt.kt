/*
 * Stores the country given to setCountry and returns it, and gives every item a rounded vote count
 * of 10.
 */
@file:JvmName("NetworkListViewModelKt")

package com.app.medexaapp.ui.network

internal var currentCountry = ""
fun setCountry(country: String): String {
    currentCountry = country
    return currentCountry
}

internal fun NetworkModelData.NetworkItem.getRoundedVoteCount(): Int = 10
