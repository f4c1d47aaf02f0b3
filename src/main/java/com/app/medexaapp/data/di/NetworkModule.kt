/*
 * Registers a single Retrofit-built RetrofitRequests implementation with Koin, so every injection
 * gets the same one.
 */
package com.app.medexaapp.data.di

import com.app.medexaapp.data.network.RetrofitManager
import com.app.medexaapp.data.network.RetrofitRequests
import org.koin.dsl.module

val networkModule = module {
    single { RetrofitManager.getInstance().retrofit.create(RetrofitRequests::class.java) }
}
