package com.app.medexaapp.uiProvider.home.sicIntegration

/**
 * Pairs a result string with its message text; neither field is nullable in Kotlin.
 */
data class Response(
    val p_MSG: String,
    val p_RESULT: String
) {
    /** The names the SIC callers read: the result code and its message. */
    val id get() = p_RESULT
    val msg get() = p_MSG
}
