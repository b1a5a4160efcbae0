/*
 * Describes one linked service that can be written to and read from an Android Parcel.
 * writeToParcel and LinkedVehicleCreator.createFromParcel must handle the eight fields in the same
 * order, and the CREATOR field exposes the creator to the platform.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class LinkedVehicle(

	@field:kg.c_2("is_enabled")
	val isEnabled: Boolean = false,

	@field:kg.c_2("map_pin_image")
	val mapPinImage: String? = null,

	@field:kg.c_2("selected_type_image_url")
	val typeImageUrl: String? = null,

	@field:kg.c_2("name")
	val name: String? = null,

	@field:kg.c_2("_id")
	val id: String? = null,

	@field:kg.c_2("service_type")
	val serviceType: String? = null,

	@field:kg.c_2("is_shared_service")
	val isSharedService: Boolean? = null,

	@field:kg.c_2("is_driver_service")
	val isDriverService: Boolean? = null

) : Parcelable {

	/**
	 * Returns 0, meaning the parcel holds no special objects such as file descriptors.
	 */
	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Writes isEnabled as 1 or 0, then the five strings in declaration order, then the two
	 * nullable booleans. Any change to this order must be mirrored in createFromParcel.
	 */
	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeInt (if (this.isEnabled) 1 else 0)
		out.writeString(this.mapPinImage)
		out.writeString(this.typeImageUrl)
		out.writeString(this.name)
		out.writeString(this.id)
		out.writeString(this.serviceType)
		// Nullable booleans are written as a presence flag followed by the value
		if (this.isSharedService == null)
			out.writeInt(0)
		else {
			out.writeInt(1)
			out.writeInt (if (this.isSharedService) 1 else 0)
		}
		if (this.isDriverService == null)
			out.writeInt(0)
		else {
			out.writeInt(1)
			out.writeInt (if (this.isDriverService) 1 else 0)
		}
	}

	class LinkedVehicleCreator : Parcelable.Creator<LinkedVehicle> {

		override fun createFromParcel(parcel: Parcel): LinkedVehicle {
			// Kotlin evaluates arguments left to right, so the reads follow the write order. A
			// null flag reads as 0, and no value int is read; a true value reads 1 and then 1,
			// giving true.
			return LinkedVehicle(
				parcel.readInt() != 0,
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				if (parcel.readInt() == 0) null else parcel.readInt() != 0,
				if (parcel.readInt() == 0) null else parcel.readInt() != 0
			)
		}

		override fun newArray(size: Int): Array<LinkedVehicle?> {
			return arrayOfNulls(size)
		}
	}

	companion object {

		@JvmField
		val CREATOR: Parcelable.Creator<LinkedVehicle> = LinkedVehicleCreator()
	}
}
