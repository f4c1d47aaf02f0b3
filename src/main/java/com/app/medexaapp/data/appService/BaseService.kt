/*
 * Runs a suspend Retrofit call and maps its outcome to a NetworkResult, so callers branch on
 * Success or Error instead of catching exceptions.
 */
package com.app.medexaapp.data.appService

import com.app.medexaapp.data.exceptions.NoInternetException
import com.app.medexaapp.data.exceptions.NotFoundException
import com.app.medexaapp.data.exceptions.UnAuthorizedException
import com.app.medexaapp.data.exceptions.UnKnownException
import retrofit2.Response
import java.io.IOException

/**
 * Turns a Retrofit Response into a NetworkResult: the body on success, else the exception that
 * names the failure.
 */
abstract class BaseService {
    protected suspend fun <T : Any> createCall(call: suspend () -> Response<T>): NetworkResult<T> {
        // Only an IOException, such as a lost connection or a timeout, becomes
        // NoInternetException. Any other exception thrown by call reaches the caller.
        val response = try {
            call.invoke()
        } catch (e: IOException) {
            return NetworkResult.Error(NoInternetException())
        }
        val body = response.body()
        // The order of the cases matters: a 2xx answer with a null body, such as a 204, fails the
        // first test, is neither 401 nor 404, and ends as UnKnownException.
        return when {
            response.isSuccessful && body != null -> NetworkResult.Success(body)
            response.code() == 401 -> NetworkResult.Error(UnAuthorizedException())
            response.code() == 404 -> NetworkResult.Error(NotFoundException())
            else -> NetworkResult.Error(UnKnownException())
        }
    }
}
