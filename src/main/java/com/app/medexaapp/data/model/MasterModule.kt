/*
 * Serializable base for models that lets subclasses read string resources.
 */
package com.app.medexaapp.data.model

import android.content.res.Configuration
import android.content.res.Resources
import android.util.DisplayMetrics

import com.app.medexaapp.ui.App

import java.io.Serializable

open class MasterModule: Serializable {
    open fun getString(id:Int):String{
        val resources=App.getInstance().resources

        val config: Configuration =resources.configuration
        val metrics=DisplayMetrics()
        // Builds a new Resources from the app's assets and current configuration, so the string
        // follows that configuration; the DisplayMetrics are left at their defaults.
        return Resources(App.getInstance().assets,metrics,config).getString(id)
    }
}
