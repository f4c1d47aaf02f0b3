/*
 * Carries twelve nullable string request fields, each bound by Gson to the JSON key in its
 * annotation, and makes the object Parcelable so it can be passed between Android components.
 * writeToParcel writes the fields in constructor order, and CREATOR reads them back in that same
 * order, passing them to the constructor by position. The two sequences must stay aligned, or
 * values land in the wrong fields. A null field is written as null and read back as null.
 */
package com.app.medexaapp.data.model.network

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class NetworkRequestModel(
    @SerializedName("AppUsername")
    var AppUsername: String ? =null,
    @SerializedName("AppPassword")
    var AppPassword: String ? =null,
    @SerializedName("P_PAGE_SIZE")
    var P_PAGE_SIZE: String? =null,
    @SerializedName("P_PAGE_NUMBER")
    var P_PAGE_NUMBER: String? =null,
    @SerializedName("P_MP_NAME")
    var P_MP_NAME: String? =null,
    @SerializedName("P_MPTYPE")
    var P_MPTYPE: String? =null,
    @SerializedName("P_SPECIALTY")
    var P_SPECIALTY: String? =null,
    @SerializedName("P_COUNTRY")
    var P_COUNTRY: String? =null,
    @SerializedName("P_GOV")
    var P_GOV: String? =null,
    @SerializedName("P_CITY")
    var P_CITY: String? =null,
    @SerializedName("P_AREA")
    var P_AREA: String? =null,
    @SerializedName("P_SUBS")
    var P_SUBS: String? =null,

): Parcelable {

    /**
     * Adding, removing or moving a field means changing this sequence and createFromParcel's
     * argument list together.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(AppUsername)
        out.writeString(AppPassword)
        out.writeString(P_PAGE_SIZE)
        out.writeString(P_PAGE_NUMBER)
        out.writeString(P_MP_NAME)
        out.writeString(P_MPTYPE)
        out.writeString(P_SPECIALTY)
        out.writeString(P_COUNTRY)
        out.writeString(P_GOV)
        out.writeString(P_CITY)
        out.writeString(P_AREA)
        out.writeString(P_SUBS)
    }

    /**
     * Zero means the flattened form holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NetworkRequestModel> {
        /**
         * This always rebuilds a plain NetworkRequestModel, so a subclass instance comes back as
         * the base type and loses any fields it adds.
         */
        override fun createFromParcel(parcel: Parcel): NetworkRequestModel {
            return NetworkRequestModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * The framework fills these slots, and they stay null until it does.
         */
        override fun newArray(size: Int): Array<NetworkRequestModel?> {
            return arrayOfNulls(size)
        }
    }
}
