/*
 * Registers seven Android view model factories with Koin, each built with one constructor argument
 * resolved by get().
 */
package com.app.medexaapp.data.di

import com.app.medexaapp.ui.network.NetworkListViewModel
import com.app.medexaapp.ui.subsMedicalRecord.viewModel.PatVstVewModel
import com.app.medexaapp.uiProvider.claimDetails.viewModel.ProcVewModel
import com.app.medexaapp.uiProvider.icd.IcdVewModel
import com.app.medexaapp.uiProvider.visit.MpVisitVewModel
import com.app.medexaapp.uiProvider.visitPlan.ProcVPlanVewModel
import com.app.medexaapp.uiProvider.visitPlan.drug.DrugVewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val viewModelModule = module {
    // get() infers its type from the constructor parameter, so another loaded module must provide
    // that type, or Koin fails when the view model is created.
    viewModel { NetworkListViewModel(get()) }
    viewModel { MpVisitVewModel(get()) }
    viewModel { IcdVewModel(get()) }
    viewModel { ProcVewModel(get()) }
    viewModel{ProcVPlanVewModel(get())}
    viewModel{ DrugVewModel(get()) }
    viewModel { PatVstVewModel(get()) }
}
