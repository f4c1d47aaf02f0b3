package com.app.medexaapp.uiProvider.home

/**
 * A public top-level constant, so files in this package use it unqualified.
 */
const val url = "https://www.portal.example/"
