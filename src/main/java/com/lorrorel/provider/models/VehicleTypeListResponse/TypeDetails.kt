/*
 * Holds a vehicle type's image URL, service type code and name, mapped from JSON by Gson and
 * copied through Parcels. writeToParcel writes a string, an int and a string in that order.
 */
package com.lorrorel.provider.models.VehicleTypeListResponse

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TypeDetails(
    @SerializedName("type_image_url")
    private val typeImageUrl: String? = null,
    @SerializedName("service_type")
    val serviceType: Int = 0,
    @SerializedName("typename")
    val typename: String? = null
) :Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(typeImageUrl)
        out.writeInt(serviceType)
        out.writeString(typename)
   }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TypeDetails> = TypeDetailsCreator()

    }

     class TypeDetailsCreator : Parcelable.Creator<TypeDetails> {
         /**
          * The argument order matches the write order, so each value is read into the same field
          * it came from.
          */
         override fun createFromParcel(source: Parcel) =  TypeDetails(source.readString(),source.readInt(),source.readString())
        override fun newArray(size: Int): Array<TypeDetails?> =arrayOfNulls(size)
}
}
