/*
 * Top-level SIC reply: status code, message, success flag and Response items.
 */
package com.app.medexaapp.uiProvider.home.sicIntegration

data class SicModel(
    val messageCode: Int,
    val messageText: String,
    val response: List<Response>,
    val success: Boolean
)
