package com.app.medexaapp.data.model

/**
 * Request callback contract: parsed success, server error body, or network failure.
 */
interface MasterResponse<in T>{
  fun onSuccess(responseObject: T)

  fun onResponseError(defaultBody: DefaultModule)

  fun onNetworkFail(exception:Throwable)
}
