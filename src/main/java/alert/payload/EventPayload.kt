/*
 * Minimal open base message made of an optional id and a required event name. Gson maps it under
 * the annotated names, and it is parceled as two strings in declaration order.
 */
package alert.payload

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class EventPayload(
        @SerializedName("id") private val eventId: String?,
        @SerializedName("event") val event: String
): Parcelable {

    /**
     * The event slot is read with !!, so a parcel holding null there throws instead of building an
     * instance.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(eventId)
        parcel.writeString(event)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion's name makes it the static CREATOR field that Android requires.
     */
    companion object CREATOR : Parcelable.Creator<EventPayload> {
        override fun createFromParcel(parcel: Parcel): EventPayload {
            return EventPayload(parcel)
        }

        override fun newArray(size: Int): Array<EventPayload?> {
            return arrayOfNulls(size)
        }
    }
}
