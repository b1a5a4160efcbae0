/*
 * Parcelable pair of a make name and its model names; the Parcel constructor reads the fields in
 * the order writeToParcel writes them.
 */
package app.model2

import android.os.Parcel
import android.os.Parcelable
import kg.c_2

data class Make(
  @c_2("make_name") val makeName : String? = null,
  @c_2("model") val model : ArrayList<String>? = null
) :Parcelable {constructor(parcel: Parcel) : this(
  parcel.readString(),
  parcel.createStringArrayList()
) {
}

  /**
   * Name first, then the model list; this must match the constructor's read order, or the name
   * would be read from the list data.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(makeName)
    parcel.writeStringList(model)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<Make> {
    override fun createFromParcel(parcel: Parcel): Make {
      return Make(parcel)
    }

    override fun newArray(size: Int): Array<Make?> {
      return arrayOfNulls(size)
    }
  }
}
