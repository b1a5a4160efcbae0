package app.billing

import android.os.Parcel
import android.os.Parcelable
import kg.c_2

data class Trip(
    @c_2("cash_payment")
    var cashPayment: Double = 0.0,
    @c_2("currency")
    var currency: String? = "",
    @c_2("payment_mode")
    var paymentMode: Int? = 0,
    @c_2("trip_type")
    var tripType: Int? = 0
) : Parcelable {
    /**
     * Each nullable Int takes a presence flag before its value. The constructor checks that flag
     * first and reads the value only when the flag is nonzero, so the read order matches
     * writeToParcel exactly.
     */
    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readString(),
        if (parcel.readInt() ==0) {
            null
        } else {
            parcel.readInt()
        },
        if (parcel.readInt() ==0) {
            null
        } else {
            parcel.readInt()
        }
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(cashPayment)
        dest.writeString(currency)
        // For example, paymentMode null and tripType 2 write 0, then 1, 2. Reading sees 0 and
        // yields null, then sees 1 and reads 2.
        if (paymentMode ==null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(paymentMode!!)
        }
        if (tripType ==null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(tripType!!)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Trip> {
            override fun createFromParcel(source: Parcel): Trip {
                return Trip(source)
            }

            override fun newArray(size: Int): Array<Trip?> {
                return arrayOfNulls(size)
            }
        }
    }
}
