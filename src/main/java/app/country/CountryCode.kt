/*
 * Carries one country's dialing data and makes it Parcelable. writeToParcel and
 * Creator.createFromParcel handle the seven constructor fields in the same order, so a field added
 * or moved on only one side shifts every later read.
 */
package app.country

import android.os.Parcel
import android.os.Parcelable
import kg.c_2

data class CountryCode constructor(

	@c_2("countryphonecode")
	val countryphonecode: String? = null,

	@c_2("phone_number_min_length")
	val phoneNumberMinLength: Int = 0,

	@c_2("countryname")
	val countryname: String? = null,

	@c_2("_id")
	val id: String? = null,

	@c_2("flag_url")
	val flagUrl: String? = null,

	@c_2("phone_number_length")
	val phoneNumberLength: Int = 0,

	var isSelected: Boolean = false

) : Parcelable {
	override fun describeContents() = 0
	override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
		writeString(countryphonecode)
		writeInt(phoneNumberMinLength)
		writeString(countryname)
		writeString(id)
		writeString(flagUrl)
		writeInt(phoneNumberLength)
		// Booleans are written as an int, and createFromParcel turns any nonzero value back into
		// true.
		writeInt(if (isSelected) 1 else 0)
	}

	companion object{
		@JvmField @Suppress("unused") val CREATOR: Parcelable.Creator<CountryCode> =
				Creator()
	}

	class Creator: Parcelable.Creator<CountryCode> {
		override fun createFromParcel(parcel: Parcel): CountryCode = with(parcel){
			CountryCode(
				readString(),
				readInt(),
				readString(),
				readString(),
				readString(),
				readInt(),
				readInt() != 0
			)
		}

		override fun newArray(size: Int): Array<out CountryCode?> = arrayOfNulls(size)
	}

}
