/*
 * Serializable callback with one argument-free onExecute hook.
 */
package com.app.medexaapp.data.callBacks

import java.io.Serializable

interface CommunicationListener : Serializable {
    fun onExecute()
}
