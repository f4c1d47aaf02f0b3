/*
 * Declares a ViewModel subclass that has no state, methods or constructor parameters.
 */
package com.app.medexaapp.uiProvider.visit

import androidx.lifecycle.ViewModel

class VisitViewModel  :
    ViewModel() {

}
