/*
 * Serializable callback whose one Boolean flag is false when the caller omits it.
 */
package com.app.medexaapp.data.callBacks

import java.io.Serializable

interface ProcListenerUpdate : Serializable {
    fun onItemClick(isUpdate: Boolean = false)
}
