/*
 * Holds one location fix: latitude, longitude, timestamp, bearing, speed and accuracy, all
 * nullable, with JSON names lat and lng for the coordinates. Each field is parceled as a presence
 * marker plus a value. TripUpdate embeds these records back to back in its own parcel, so this
 * layout must match createFromParcel exactly.
 */
package alert.payload

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Location2(
    @SerializedName("lat") var latitude: Double? = null,
    @SerializedName("lng") var longitude: Double? = null,
    @SerializedName("timestamp") var timestamp: Long? = null,
    @SerializedName("bearing") var bearing: Float? = null,
    @SerializedName("speed") var speed: Float? = null,
    @SerializedName("accuracy") var accuracy: Float? = null
): Parcelable {
    /**
     * Declared outside the constructor, so it is never written to the parcel, and a parceled copy
     * comes back with 0. It is also ignored by equals, hashCode and toString.
     */
    var createdAt: Long = 0

    override fun toString(): String {
        return "Location(lat=$latitude, lng=$longitude, timestamp=$timestamp, bearing=$bearing, speed=$speed, accuracy=$accuracy)"
    }

    /**
     * Compares only the six constructor fields, so two fixes that differ only in createdAt are
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Location2) return false

        if (latitude != other.latitude) return false
        if (longitude != other.longitude) return false
        if (timestamp != other.timestamp) return false
        if (bearing != other.bearing) return false
        if (speed != other.speed) return false
        if (accuracy != other.accuracy) return false

        return true
    }

    override fun hashCode(): Int {
        // hashCode on a nullable value returns 0 for null, so a fix with every field null hashes
        // to 0. Each further field is folded in as 31 times the running result plus that field's
        // hash.
        var result = latitude.hashCode()
        result = 31 * result + longitude.hashCode()
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + bearing.hashCode()
        result = 31 * result + speed.hashCode()
        result = 31 * result + accuracy.hashCode()
        return result
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes fields in the order lat, lng, timestamp, bearing, speed, accuracy, each as 0 for
        // null or as 1 followed by the value. For example, lat 1.5 with everything else null
        // writes 1, 1.5, 0, 0, 0, 0, 0.
        if(latitude == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeDouble(latitude ?: -2.0)
        }

        if(longitude == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeDouble(longitude ?: -2.0)
        }
        if(timestamp == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeLong(timestamp ?: -2)
        }

        if(bearing == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeFloat(bearing ?: -2f)
        }

        if(speed == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeFloat(speed ?: -2f)
        }

        if(accuracy == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeFloat(accuracy ?: -2f)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Location2> {
        /**
         * Builds the instance directly instead of through a secondary constructor. Kotlin
         * evaluates arguments left to right, so each marker and value pair is consumed in the
         * order writeToParcel produced them.
         */
        override fun createFromParcel(parcel: Parcel): Location2 {
            return Location2(
                if(parcel.readInt() == 0) null else parcel.readDouble(),
                if(parcel.readInt() == 0) null else parcel.readDouble(),
                if(parcel.readInt() == 0) null else parcel.readLong(),
                if(parcel.readInt() == 0) null else parcel.readFloat(),
                if(parcel.readInt() == 0) null else parcel.readFloat(),
                if(parcel.readInt() == 0) null else parcel.readFloat()
            )
        }

        override fun newArray(size: Int): Array<Location2?> {
            return arrayOfNulls(size)
        }
    }
}
