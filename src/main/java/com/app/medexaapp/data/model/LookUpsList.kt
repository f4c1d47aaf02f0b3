package com.app.medexaapp.data.model

/**
 * A lookup row whose fields are all strings, including an update flag and a version.
 */
data class LookUpsList(
        val isForceUpdate: String,
        val version: String,
        val supportPhone: String,
        val masterOtp: String
)
