package com.app.medexaapp.data.model

/**
 * A single result row with an optional URL that is null when absent.
 */
data class UrlResponse(
        val p_URL: String? = null
)
