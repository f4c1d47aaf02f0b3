/*
 * An IOException for a resource that was not found, with a fixed message.
 */
package com.app.medexaapp.data.exceptions

import java.io.IOException

class NotFoundException : IOException() {
    override val message: String
        get() = "Not Found"
}
