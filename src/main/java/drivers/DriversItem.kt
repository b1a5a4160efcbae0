/*
 * Gson-mapped driver record that can also be passed through an Android Parcel. Its fields are
 * written and read back in one fixed order. A cached display color is kept alongside, but it is
 * not compared, hashed or parceled.
 */
package drivers

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DriversItem(

		@SerializedName("unique_id")
		val uniqueId: Int? = null,

		@SerializedName("providerLocation")
		val providerLocation: List<String>? = null,

		@SerializedName("last_name")
		val lastName: String? = null,

		@SerializedName("_id")
		val id: String? = null,

		@SerializedName("first_name")
		val firstName: String? = null,

		@SerializedName("service_type")
		val serviceType: String? = null,

		@SerializedName("picture")
		val picture: String? = null

		) : Parcelable {

		// Picked once and then cached; 0 means no color has been picked yet.
		private var color = 0
	/**
	 * Each channel is drawn from 50 to 150, and Color.rgb sets full alpha, so the result is never
	 * 0 and the cache check holds after the first call; an item rebuilt from a Parcel or made by
	 * copy gets a fresh color.
	 */
	fun randomColor() : Int {
		if (color == 0) {
				color = Color.rgb(
						(50..150).random(),
						(50..150).random(),
						(50..150).random()
				)
		}
		return color
	}



		override fun describeContents(): Int {
				return 0
		}

		/**
		 * Compares only the seven constructor fields, so two items with different cached colors
		 * are still equal.
		 */
		override fun equals(other: Any?): Boolean {
				if (this === other) return true
				if (other !is DriversItem) return false
				if (uniqueId != other.uniqueId) return false
				if (providerLocation != other.providerLocation) return false
				if (lastName != other.lastName) return false
				if (id != other.id) return false
				if (firstName != other.firstName) return false
				if (serviceType != other.serviceType) return false
				if (picture != other.picture) return false
				return true
		}

		/**
		 * Uses 0 for each null field and covers the same fields as equals.
		 */
		override fun hashCode(): Int {
				var result = uniqueId ?: 0
				result = 31 * result + (providerLocation?.hashCode() ?: 0)
				result = 31 * result + (lastName?.hashCode() ?: 0)
				result = 31 * result + (id?.hashCode() ?: 0)
				result = 31 * result + (firstName?.hashCode() ?: 0)
				result = 31 * result + (serviceType?.hashCode() ?: 0)
				result = 31 * result + (picture?.hashCode() ?: 0)
				return result
		}

		/**
		 * This write order must match the read order in createFromParcel exactly.
		 */
		override fun writeToParcel(parcel: Parcel, flags: Int) {
				// A leading flag tells whether the id follows.
				if (uniqueId == null) {
						parcel.writeInt(0)
				} else {
						parcel.writeInt(1)
						parcel.writeInt(uniqueId)
				}
			parcel.writeStringList(providerLocation)
				parcel.writeString(lastName)
				parcel.writeString(id)
				parcel.writeString(firstName)
				parcel.writeString(serviceType)
				parcel.writeString(picture)
		}

		override fun toString(): String {
				return "DriversItem(uniqueId=$uniqueId, providerLocation=$providerLocation, lastName=$lastName, id=$id, firstName=$firstName, serviceType=$serviceType, picture=$picture)"
		}

		companion object CREATOR : Parcelable.Creator<DriversItem> {
				/**
				 * Reads in write order: the flag first, then the id only when the flag is nonzero,
				 * so a null id takes up a single int.
				 */
				override fun createFromParcel(parcel: Parcel): DriversItem {
						return DriversItem(
							if (parcel.readInt() == 0) null else parcel.readInt(),
							parcel.createStringArrayList(),
							parcel.readString(),
							parcel.readString(),
							parcel.readString(),
							parcel.readString(),
							parcel.readString()
						)
				}

				override fun newArray(size: Int): Array<DriversItem?> {
						return arrayOfNulls(size)
				}
		}
}
