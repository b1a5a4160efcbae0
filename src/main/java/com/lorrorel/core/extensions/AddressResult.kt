/*
 * Carries a picked address id, its AddressItem and the isOld flag between components as a
 * Parcelable that is written and read field by field.
 */
package com.lorrorel.core.extensions

import android.os.Parcel
import android.os.Parcelable
import com.lorrorel.core.models.AddressItem

class AddressResult(val addressId: String?,val addressItem: AddressItem?,val isOld: Boolean): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the Parcel constructor: the string, then the parcelable, then a
     * byte of 1 or 0 for isOld. A Parcel is read back in the order it was written.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(addressId)
        parcel.writeParcelable(addressItem, flags)
        parcel.writeByte(if (isOld) 1 else 0)
    }

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readParcelable(AddressItem::class.java.classLoader),
        parcel.readByte() != 0.toByte()
    )

    companion object CREATOR : Parcelable.Creator<AddressResult> {
        override fun createFromParcel(parcel: Parcel): AddressResult {
            return AddressResult(parcel)
        }

        override fun newArray(size: Int): Array<AddressResult?> {
            return arrayOfNulls(size)
        }
    }

}
