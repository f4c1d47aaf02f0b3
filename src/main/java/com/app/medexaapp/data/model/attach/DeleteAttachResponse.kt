package com.app.medexaapp.data.model.attach

/** A row of P_DEL_ATTACH's answer; the app reads only the envelope. */
class DeleteAttachResponse
