package com.app.medexaapp.data.network

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

/**
 * Runs a request off the main thread and turns its result or error into a Resource.
 */
interface SafeApiCall {
    suspend fun <T> safeApiCall(apiCall: suspend () -> T): Resource<T> {
        return withContext(Dispatchers.IO) {
            try {
                Resource.Success(apiCall.invoke())
            } catch (throwable: Throwable) {
                when (throwable) {
                    is HttpException -> Resource.Failure(
                        false, throwable.code(), throwable.response()?.errorBody()?.string()
                    )
                    else -> Resource.Failure(true, null, null)
                }
            }
        }
    }
}
