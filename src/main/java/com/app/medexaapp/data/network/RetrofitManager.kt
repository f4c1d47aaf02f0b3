package com.app.medexaapp.data.network

import com.app.medexaapp.data.common.Constants
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The Retrofit client of the main API (Constants.BASE_URL), one per process.
 */
class RetrofitManager private constructor() {
    val retrofit: Retrofit = buildRetrofit(Constants.BASE_URL)

    companion object {
        private var mInstance: RetrofitManager? = null

        @Synchronized
        fun getInstance(): RetrofitManager {
            if (mInstance == null) {
                mInstance = RetrofitManager()
            }
            return mInstance!!
        }
    }
}

/**
 * Gson reads the models and writes the JSON bodies; the RxJava 2 adapter serves the Observable
 * requests and Retrofit itself the suspend ones.
 */
fun buildRetrofit(baseUrl: String): Retrofit = Retrofit.Builder()
    .baseUrl(baseUrl)
    .addConverterFactory(GsonConverterFactory.create())
    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
    .build()
