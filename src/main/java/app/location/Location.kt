/*
 * Stores an optional latitude and longitude and writes them to a Parcel, each as an int presence
 * flag followed by the double only when the value is non-null.
 */
package app.location

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Location(
        @SerializedName("lat")
        val lat: Double? = null,
        @SerializedName("lon")
        val lon: Double? = null) : Parcelable {

    /**
     * Reads lat then lon, matching the write order; a flag of 0 yields null without consuming a
     * double.
     */
    constructor(source: Parcel) : this(
            if (source.readInt() == 0) null else source.readDouble(),
            if (source.readInt() == 0) null else source.readDouble()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // For example, lat = null and lon = 2.5 writes 0, then 1, then 2.5.
        if (lat == null) {
            this.writeInt(0)
        } else {
            this.writeInt(1)
            this.writeDouble(lat)
        }

        if (lon == null) {
            this.writeInt(0)
        } else {
            this.writeInt(1)
            this.writeDouble(lon)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Location> = object : Parcelable.Creator<Location> {
            override fun createFromParcel(source: Parcel): Location = Location(source)
            override fun newArray(size: Int): Array<Location?> = arrayOfNulls(size)
        }
    }
}
