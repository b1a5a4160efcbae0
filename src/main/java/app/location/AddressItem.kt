/*
 * Carries an address string, an optional title and optional coordinates, and can be decoded from
 * JSON or passed between Android components as a Parcelable. The Parcel constructor must read
 * fields in exactly the order writeToParcel writes them.
 */
package app.location

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName

data class AddressItem(

        @SerializedName("address")
        val address: String? = null,
        val title: String? = null,
        @SerializedName("location")
        var location : Location? = null,
        var locationType: Int = 0
) : Parcelable {


    /**
     * Reads address, title, a presence flag for location and then locationType, mirroring
     * writeToParcel.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
       if (source.readInt() == 0) null else Location.CREATOR.createFromParcel(source),
            source.readInt()
    )

    // location type 3 shows the bare address without its title
    fun formatAddress(): String? {
        // With title "A" and address "B" this gives "A,B" with no space; a null address prints as
        // the text null after the comma.
        return if (title != null && locationType != 3) {
            "$title,$address"
        } else address
    }

    fun toLatLng(): LatLng? {
        return if (hasLocation()) LatLng(location?.lat?:0.0, location?.lon?:0.0) else null
    }

    /**
     * Elvis binds tighter than !=, so a missing location, a null coordinate or a coordinate of
     * exactly 0.0 all count as no location, and toLatLng then returns null.
     */
    fun hasLocation() = location != null && location?.lat?:0.0 != 0.0 && location?.lon?:0.0 != 0.0

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        this.writeString(address)
        this.writeString(title)
        // The 0 or 1 flag tells the Parcel constructor whether a Location follows.
        if (location == null) {
            this.writeInt(0)
        } else {
            this.writeInt(1)
            location?.writeToParcel(this, flags)
        }
        this.writeInt(locationType)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddressItem> = object : Parcelable.Creator<AddressItem> {
            override fun createFromParcel(source: Parcel): AddressItem = AddressItem(source)
            override fun newArray(size: Int): Array<AddressItem?> = arrayOfNulls(size)
        }
    }
}
