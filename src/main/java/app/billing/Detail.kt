/*
 * Holds one billing line (amount, icon, subtitle, title and a numeric type) and flattens it into
 * an Android Parcel and restores it from one, with both directions using the same fixed field
 * order.
 */
package app.billing

import android.os.Parcel
import android.os.Parcelable
import kg.c_2

data class Detail(
    @c_2("amount")
    var amount: String? = "",
    @c_2("icon")
    var icon: String? = "",
    @c_2("subtitle")
    var subtitle: String? = "",
    @c_2("title")
    var title: String? = "",
    @c_2("type")
    var type: Int = 0
) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them. A Parcel stores no field
     * names, so reordering either side would shift every later value into the wrong property.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(amount)
        dest.writeString(icon)
        dest.writeString(subtitle)
        dest.writeString(title)
        dest.writeInt(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Detail> {
            override fun createFromParcel(source: Parcel): Detail {
                return Detail(source)
            }

            override fun newArray(size: Int): Array<Detail?> {
                return arrayOfNulls(size)
            }
        }
    }
}
