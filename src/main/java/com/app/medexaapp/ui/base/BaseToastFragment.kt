package com.app.medexaapp.ui.base

import androidx.databinding.ViewDataBinding

/**
 * A short message shown as a dialog; the subclasses dismiss it after their duration or on a tap.
 */
abstract class BaseToastFragment<B : ViewDataBinding> : BaseDialogFragment<B>()
