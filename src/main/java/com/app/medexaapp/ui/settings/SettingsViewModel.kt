/*
 * A ViewModel subclass with no fields or methods of its own.
 */
package com.app.medexaapp.ui.settings

import androidx.lifecycle.ViewModel

class SettingsViewModel : ViewModel()
