/*
 * Callable factory that resolves the fragment-scoped MpVisitVewModel through Koin, passing the
 * optional qualifier and parameters on; Koin hands back the same instance for that owner while the
 * fragment's ViewModelStore lives.
 */
package com.app.medexaapp.uiProvider.openVisit

import androidx.fragment.app.Fragment

import com.app.medexaapp.uiProvider.visit.MpVisitVewModel

import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class MpVisitViewModelProvider(private val owner: Fragment,
                               private val qualifier: Qualifier?,
                               private val parameters: (() -> ParametersHolder)?) : Function0<MpVisitVewModel> {
    override fun invoke(): MpVisitVewModel {
        return owner.getViewModel(qualifier, parameters = parameters)
    }
}
