package com.app.medexaapp.uiProvider.home.sicIntegration

/**
 * Pairs a result string with its message text; neither field is nullable in Kotlin.
 */
data class Response(
    val p_MSG: String,
    val p_RESULT: String
)
