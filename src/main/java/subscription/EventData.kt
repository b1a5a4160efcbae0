/*
 * Location update for a provider, mapped by Gson and parceled with a presence flag so that a null
 * bearing survives the round trip.
 */
package subscription

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class EventData(

		@SerializedName("service_type")
		val serviceType: String? = null,

		@SerializedName("_id")
		val providerId: String? = null,

		@SerializedName("bearing")
		val bearing: Float? = null,

		@SerializedName("providerLocation")
		val providerLocation: List<String>? = null

) : Parcelable {
		override fun equals(other: Any?): Boolean {
				if (this === other) return true
				if (other !is EventData) return false
				if (serviceType != other.serviceType) return false
				if (providerId != other.providerId) return false
				// Bearings are compared by their bits, so NaN equals NaN and 0.0f differs from -0.0f.
				if (bearing?.toBits() != other.bearing?.toBits()) return false
				if (providerLocation != other.providerLocation) return false
				return true
		}

		/**
		 * Float.hashCode hashes the same bits that toBits compares, so items equal under equals
		 * also hash alike, NaN included.
		 */
		override fun hashCode(): Int {
				var result = serviceType?.hashCode() ?: 0
				result = 31 * result + (providerId?.hashCode() ?: 0)
				result = 31 * result + (bearing?.hashCode() ?: 0)
				result = 31 * result + (providerLocation?.hashCode() ?: 0)
				return result
		}

		/**
		 * The order is fixed: service type, id, flag, the bearing if present, then locations;
		 * createFromParcel and the nested read in SubscriptionEvent both depend on it.
		 */
		override fun writeToParcel(parcel: Parcel, flags: Int) {
				parcel.writeString(serviceType)
				parcel.writeString(providerId)
				// A leading flag tells whether the bearing follows.
				if (bearing == null) {
						parcel.writeInt(0)
				} else {
						parcel.writeInt(1)
						parcel.writeFloat(bearing)
				}
				// A null list is parceled so that createStringArrayList later returns null rather
				// than an empty list.
				parcel.writeStringList(providerLocation)
		}

		override fun describeContents(): Int {
				return 0
		}

		override fun toString(): String {
				return "Data(serviceType=$serviceType, providerId=$providerId, bearing=$bearing, providerLocation=$providerLocation)"
		}

		companion object CREATOR : Parcelable.Creator<EventData> {
				/**
				 * A flag of 0 gives a null bearing and no float is read; any other value means the
				 * float is read next.
				 */
				override fun createFromParcel(parcel: Parcel): EventData {
						return EventData(
							parcel.readString(),
							parcel.readString(),
							if (parcel.readInt() == 0) null else parcel.readFloat(),
							parcel.createStringArrayList()
						)
				}

				override fun newArray(size: Int): Array<EventData?> {
						return arrayOfNulls(size)
				}
		}
}
