/*
 * Immutable envelope pairing a status code, message text and success flag with a list of
 * UrlResponse entries.
 */
package com.app.medexaapp.data.model

data class UrlWrapper(
    val messageCode: Int,
    val messageText: String,
    val response: List<UrlResponse>,
    val success: Boolean
)
