/*
 * An IOException for an unauthorized user, with a fixed message.
 */
package com.app.medexaapp.data.exceptions

import java.io.IOException

class UnAuthorizedException : IOException() {

    override val message: String
        get() = "User Unauthorized"
}
