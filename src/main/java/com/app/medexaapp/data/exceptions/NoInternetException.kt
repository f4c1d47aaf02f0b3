/*
 * Signals a missing network connection as an IOException with a fixed message.
 */
package com.app.medexaapp.data.exceptions

import java.io.IOException

class NoInternetException : IOException() {
    override val message: String
        get() = "No Internet Connection"
}
