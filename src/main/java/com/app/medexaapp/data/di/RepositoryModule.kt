/*
 * Registers AppService and Repository as Koin singletons, and get() resolves each constructor
 * argument by type.
 */
package com.app.medexaapp.data.di

import com.app.medexaapp.data.appService.AppService
import com.app.medexaapp.data.repository.Repository
import org.koin.dsl.module

val repositoryModule = module {
    single { AppService(get()) }
    single { Repository(get()) }
}
