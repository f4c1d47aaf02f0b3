package com.app.medexaapp.data.model.attach

/**
 * One page of the attachment slider: a title (unused, ""), the attachment's note and its image URL.
 */
class SliderModal(val title: String, val note: String, val imgUrl: String)
