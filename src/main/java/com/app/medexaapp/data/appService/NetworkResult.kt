/*
 * Wraps a call's outcome as Success holding data or Error holding an exception; Error extends
 * NetworkResult<Nothing>, so it fits any T.
 */
package com.app.medexaapp.data.appService

sealed class NetworkResult<out T : Any> {
    data class Success<out T : Any>(val data: T) : NetworkResult<T>()
    data class Error(val error: Exception) : NetworkResult<Nothing>()
}
