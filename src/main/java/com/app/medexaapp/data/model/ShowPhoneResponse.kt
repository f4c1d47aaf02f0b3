package com.app.medexaapp.data.model

/**
 * A single result row carrying a non-null P_SHOW string.
 */
data class ShowPhoneResponse(
        val P_SHOW: String
)
