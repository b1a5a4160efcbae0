/*
 * Groups three lists of Detail records and parcels them. Both the constructor and writeToParcel go
 * through the companion's list helpers. Those helpers nest each Detail's own parcel format inside
 * the list encoding, so the three lists must be read back in the same order they are written.
 */
package app.billing

import android.os.Parcel
import android.os.Parcelable
import kg.c_2

data class Invoices(
    @c_2("details")
    var details: ArrayList<Detail>? = arrayListOf(),
    @c_2("items")
    var items: ArrayList<Detail>? = arrayListOf(),
    @c_2("vehicle_detail")
    var vehicleDetail: ArrayList<Detail>? = arrayListOf()
) : Parcelable {
    constructor(parcel: Parcel) : this(
        readDetailList(parcel),
        readDetailList(parcel),
        readDetailList(parcel)
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        writeDetailList(dest, details, flags)
        writeDetailList(dest, items, flags)
        writeDetailList(dest, vehicleDetail, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Invoices> {
            override fun createFromParcel(source: Parcel): Invoices {
                return Invoices(source)
            }

            override fun newArray(size: Int): Array<Invoices?> {
                return arrayOfNulls(size)
            }
        }

        // A list is stored as a 0 marker when null, otherwise as 1, its size and then each item.
        private fun readDetailList(parcel: Parcel): ArrayList<Detail>? {
            if (parcel.readInt() == 0) {
                return null
            }
            // For a two-item list the stream holds 1, 2, then two Detail records. This read takes
            // the 2 and presizes the list with it.
            val size = parcel.readInt()
            val list = ArrayList<Detail>(size)
            for (index in 0 until size) {
                // Each call consumes exactly the four strings and one int that a Detail wrote,
                // which leaves the parcel positioned at the next item.
                list.add(Detail.CREATOR.createFromParcel(parcel))
            }
            return list
        }

        private fun writeDetailList(dest: Parcel, list: ArrayList<Detail>?, flags: Int) {
            if (list == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(list.size)
                for (detail in list) {
                    detail.writeToParcel(dest, flags)
                }
            }
        }
    }
}
