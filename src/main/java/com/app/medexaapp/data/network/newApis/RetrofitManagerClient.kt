/*
 * Holds one lazily created Retrofit client for Constants.BASE_URL_JAVA. buildRetrofit gives it the
 * same Gson converter and RxJava 2 adapter as the main client.
 */
package com.app.medexaapp.data.network.newApis

import com.app.medexaapp.data.common.Constants
import com.app.medexaapp.data.network.buildRetrofit
import retrofit2.Retrofit

/**
 * The Retrofit client of the attachments service (Constants.BASE_URL_JAVA), one per process.
 */
class RetrofitManagerClient private constructor() {
    val retrofit: Retrofit = buildRetrofit(Constants.BASE_URL_JAVA)

    companion object {
        private var mInstance: RetrofitManagerClient? = null

        // @Synchronized makes the null check and the construction one step, so concurrent first
        // calls still create a single instance.
        @Synchronized
        fun getInstance(): RetrofitManagerClient {
            if (mInstance == null) {
                mInstance = RetrofitManagerClient()
            }
            return mInstance!!
        }
    }
}
