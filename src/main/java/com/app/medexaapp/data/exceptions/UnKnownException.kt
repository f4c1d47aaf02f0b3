/*
 * A catch-all error with a fixed message; it extends Exception, not IOException.
 */
package com.app.medexaapp.data.exceptions

class UnKnownException : Exception() {

    override val message: String
        get() = "Some Unknown Error Occurred"
}
