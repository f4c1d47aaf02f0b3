/*
 * Empty ViewModel with no state, obtained per fragment by HomeGuestFragment.
 */
package com.app.medexaapp.ui.homeGuest

import androidx.lifecycle.ViewModel

class HomeGuestViewModel : ViewModel()
