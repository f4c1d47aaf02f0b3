package com.app.medexaapp.data.model

/**
 * Envelope that wraps co-insurance rows with a success flag and message fields.
 */
data class CoInsuranceWrapper (

        val messageCode: Int,
        val messageText: String,
        val response: List<CoInsuranceResponse>,
        val success: Boolean
)
