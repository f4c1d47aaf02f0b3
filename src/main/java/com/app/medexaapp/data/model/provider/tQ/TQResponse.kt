/*
 * Holds one item of TQWrapper's response list as Gson decodes it, with nullable Strings bound to
 * their JSON keys.
 */
package com.app.medexaapp.data.model.provider.tQ

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TQResponse
{
    @SerializedName("id")
    @Expose
    var id: String? = null

    @SerializedName("desC_A")
    @Expose
    var desCA: String? = null

    @SerializedName("desC_E")
    @Expose
    var desCE: String? = null

    // Null whenever the reply leaves out the abbr key.
    @SerializedName("abbr")
    @Expose
    var abbr: String? = null
}
