package com.app.medexaapp.data.model

/**
 * Envelope that wraps lookup rows with a success flag and message fields.
 */
data class LookUpsResponse (

        val messageCode: Int,
        val messageText: String,
        val response: List<LookUpsList>,
        val success: Boolean
)
