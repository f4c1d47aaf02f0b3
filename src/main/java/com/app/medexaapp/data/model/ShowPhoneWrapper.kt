package com.app.medexaapp.data.model

/**
 * Envelope that wraps P_SHOW rows with a success flag and message fields.
 */
data class ShowPhoneWrapper (

        val messageCode: Int,
        val messageText: String,
        val response: List<ShowPhoneResponse>,
        val success: Boolean
)
