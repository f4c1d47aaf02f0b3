package com.app.medexaapp.data.network

import com.app.medexaapp.uiProvider.home.sicIntegration.Response
import com.app.medexaapp.uiProvider.home.sicIntegration.SicModel

/** The SIC answers are the SicModel envelope, whose rows are sicIntegration.Response. */
typealias SicIntegrationResponse = SicModel
typealias SicResponse = Response
