package com.app.medexaapp.data.model

/**
 * A single co-insurance result row whose return value may be null.
 */
data class CoInsuranceResponse(
        val p_RETURN: String? = null
)
