/*
 * Generic response body for failures; toString returns error when it is non-empty and message
 * otherwise.
 */
package com.app.medexaapp.data.model

class DefaultModule:MasterModule(){
    var error:String=""

    var message: String=""

    override fun toString(): String {
        return if (error.isNotEmpty()) error else message
    }

    /**
     * A text pair whose toString returns only the en value.
     */
    class Message{
        var ar:String=""

        var en:String=""

        override fun toString(): String {
            return en
        }
    }
}
