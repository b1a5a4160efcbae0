/*
 * Parcelable response pairing a success flag with an optional list of Make entries; writeToParcel
 * and the Parcel constructor must keep one layout.
 */
package app.model2

import android.os.Parcel
import android.os.Parcelable
import kg.c_2

data class MakeModelResponse(
  @c_2("success") val success: Boolean = false,
  @c_2("make") val make: ArrayList<Make>? = null
) :Parcelable{ constructor(parcel: Parcel) : this(
  parcel.readInt() != 0,
  // a leading 0 marks a null list, otherwise the size follows
  if (parcel.readInt() == 0) null
  else {
    val size = parcel.readInt()
    val list = ArrayList<Make>(size)
    for (i in 0 until size) {
      // Each entry is read through Make's CREATOR, which consumes exactly the fields that
      // Make.writeToParcel wrote.
      list.add(Make.CREATOR.createFromParcel(parcel))
    }
    list
  }
) {
}

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(if (success) 1 else 0)

    // A null list writes a single 0; otherwise it writes 1, then the size, then each Make, so two
    // makes give 1, 2 and both entries.
    if (make == null) parcel.writeInt(0)
    else {
      parcel.writeInt(1)
      parcel.writeInt(make!!.size)
      make!!.forEach {
        it.writeToParcel(parcel, flags)
      }
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<MakeModelResponse> {
    override fun createFromParcel(parcel: Parcel): MakeModelResponse {
      return MakeModelResponse(parcel)
    }

    override fun newArray(size: Int): Array<MakeModelResponse?> {
      return arrayOfNulls(size)
    }
  }
}
