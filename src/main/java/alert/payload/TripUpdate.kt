/*
 * Trip update message whose event defaults to "PULSE". It carries an optional list of Location2
 * fixes, three flags, a status code and a last-location string. The parcel layout is five strings,
 * then the coordinate list as a marker, a count and each Location2 flattened by its own
 * writeToParcel, then the marker-prefixed flags and status, then the trailing string. Reading
 * relies on Location2.createFromParcel consuming exactly what Location2.writeToParcel wrote.
 */
package alert.payload

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class TripUpdate(
    @SerializedName("id") private val updateId: String? = "",
    @SerializedName("from") private val from: String?,
    @SerializedName("event") private val event: String? = "PULSE",
    @SerializedName("action") val action: String? = null,
    @SerializedName("trip_id") private val tripId: String? = null,
    @SerializedName("coordinates") private val coordinates: ArrayList<Location2>? = null,
    @SerializedName("received") private val received: Boolean? = null,
    @SerializedName("updated") val updated: Boolean? = null,
    @SerializedName("mock_location") private val mockLocation: Boolean? = null,
    @SerializedName("status") private val status: Int? = null,
    @SerializedName("last_location_at") val lastLocationAt: String? = null
): Parcelable {

    /**
     * Reads in the same order writeToParcel writes. Every field here is nullable, so a null string
     * slot simply yields null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if(parcel.readInt() == 0) null else {
            // elements are written back to back, without per-item markers
            val size = parcel.readInt()
            // The count read from the parcel sets the initial capacity. An empty list (marker 1,
            // count 0) stays distinct from a null list (marker 0).
            val list = ArrayList<Location2>(size)
            // Each call consumes one complete Location2 record. For example, two fixes with only
            // latitude set occupy 1, 2, then the sequence 1, lat, 0, 0, 0, 0, 0 twice.
            for (i in 0 until size) list.add(Location2.createFromParcel(parcel))
            list
        },
        if(parcel.readInt() == 0) null else parcel.readInt() != 0,
        if(parcel.readInt() == 0) null else parcel.readInt() != 0,
        if(parcel.readInt() == 0) null else parcel.readInt() != 0,
        if(parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(updateId)
        parcel.writeString(from)
        parcel.writeString(event)
        parcel.writeString(action)
        parcel.writeString(tripId)

        // coordinates is a private val, so it smart-casts after the null check and needs no !!.
        if(coordinates == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(coordinates.size)
            coordinates.forEach { loc -> loc.writeToParcel(parcel, flags) }
        }

        if(received == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (received) 1 else 0)
        }

        if(updated == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (updated) 1 else 0)
        }

        if(mockLocation == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (mockLocation) 1 else 0)
        }

        // A status of 5 writes 1 then 5, while null writes only 0.
        if(status == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(status)
        }
        // Written last to match the final readString in the reading constructor.
        parcel.writeString(lastLocationAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion's name makes it the static CREATOR field that Android requires.
     */
    companion object CREATOR : Parcelable.Creator<TripUpdate> {
        override fun createFromParcel(parcel: Parcel): TripUpdate {
            return TripUpdate(parcel)
        }

        override fun newArray(size: Int): Array<TripUpdate?> {
            return arrayOfNulls(size)
        }
    }
}
