/*
 * Topic message that wraps an optional EventData. When parceled, the payload's fields are written
 * inline after a presence flag rather than as a separate Parcelable.
 */
package subscription

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SubscriptionEvent(

		@SerializedName("data")
		val data: EventData? = null,

		@SerializedName("action")
		val action: String? = null,

		@SerializedName("topic")
		val topic: String? = null,

		@SerializedName("event")
		var event: String? = null

) : Parcelable{
	override fun describeContents(): Int {
		return 0
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is SubscriptionEvent) return false
		if (data != other.data) return false
		if (action != other.action) return false
		if (topic != other.topic) return false
		if (event != other.event) return false
		return true
	}

	/**
	 * event is a var, so reassigning it changes this hash and equality for an instance already
	 * held in a hash-based collection.
	 */
	override fun hashCode(): Int {
		var result = data?.hashCode() ?: 0
		result = 31 * result + (action?.hashCode() ?: 0)
		result = 31 * result + (topic?.hashCode() ?: 0)
		result = 31 * result + (event?.hashCode() ?: 0)
		return result
	}

	/**
	 * EventData is flattened into this parcel, so its field order is part of this layout too.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
			// A leading flag tells whether the data follows.
			if (data == null) {
					parcel.writeInt(0)
			} else {
					parcel.writeInt(1)
					data.writeToParcel(parcel, flags)
			}
			parcel.writeString(action)
			parcel.writeString(topic)
			parcel.writeString(event)
	}

	override fun toString(): String {
		return "SubscriptionEvent(data=$data, action=$action, topic=$topic, event=$event)"
	}

	companion object CREATOR : Parcelable.Creator<SubscriptionEvent> {
			/**
			 * Reads the flag, then lets EventData's creator read its fields before the three
			 * strings; a flag of 0 goes straight to action.
			 */
			override fun createFromParcel(parcel: Parcel): SubscriptionEvent {
					return SubscriptionEvent(
						if (parcel.readInt() == 0) null else EventData.CREATOR.createFromParcel(parcel),
						parcel.readString(),
						parcel.readString(),
						parcel.readString()
					)
			}

			override fun newArray(size: Int): Array<SubscriptionEvent?> {
					return arrayOfNulls(size)
			}
	}
}
