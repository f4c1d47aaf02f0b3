/*
 * Holds the server's answer about a member. Gson reads it from JSON under the same field names,
 * and it can travel through a Parcel. writeToParcel and createFromParcel must keep the same order:
 * success, then messageCode, then messageText.
 */
package com.app.medexaapp.uiProvider.home

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SubsValidation(
    @SerializedName("success")
    val success: Boolean? = null,
    @SerializedName("messageCode")
    val messageCode: Int? = null,
    @SerializedName("messageText")
    val messageText: String? = null
):Parcelable{

    // Nullable values are written as a presence flag followed by the value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (success == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // success is stored as 1 or 0. For success = true and messageCode = null, the ints
            // written are 1, 1, 0, followed by the text.
            parcel.writeInt(if (success) 1 else 0)
        }
        if (messageCode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(messageCode)
        }
        parcel.writeString(messageText)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SubsValidation> {
        override fun createFromParcel(parcel: Parcel): SubsValidation {
            return SubsValidation(
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SubsValidation?> {
            return arrayOfNulls(size)
        }
    }

}
