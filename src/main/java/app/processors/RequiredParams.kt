/*
 * Describes one input parameter through its display name, name, type, format, integer limit and
 * optional flag, and writes these to an Android Parcel and reads them back. writeToParcel and
 * CREATOR.createFromParcel handle the fields in the same fixed order, and Processor relies on
 * exactly six values per element when it parcels its lists.
 */
package app.processors

import android.os.Parcel
import android.os.Parcelable
import kg.c_2

data class RequiredParams(
        @c_2("display_name")
        val displayName: String? = null,
        @c_2("name")
        val name: String? = null,
        @c_2("type")
        val type: String? = null,
        @c_2("format")
        val format: String? = null,
        @c_2("limit")
        val limit: Int = 1,
        @c_2("optional")
        val optional: Boolean = false
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "RequiredParams(displayName=$displayName, name=$name, type=$type, format=$format," +
                " limit=$limit, optional=$optional)"
    }

    /**
     * The order here is four strings, then limit, then optional, and the reader below follows it.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(displayName)
        out.writeString(name)
        out.writeString(type)
        out.writeString(format)
        // The default of 1 applies only when the object is built without a limit, because the
        // parcel always carries an explicit value.
        out.writeInt(limit)
        // A Boolean is written as an int, 1 or 0.
        out.writeInt(if (optional) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RequiredParams> =
                object : Parcelable.Creator<RequiredParams> {
                    override fun createFromParcel(parcel: Parcel): RequiredParams {
                        return RequiredParams(
                                displayName = parcel.readString(),
                                name = parcel.readString(),
                                type = parcel.readString(),
                                format = parcel.readString(),
                                limit = parcel.readInt(),
                                optional = parcel.readInt() != 0
                        )
                    }

                    override fun newArray(size: Int): Array<RequiredParams?> {
                        return arrayOfNulls(size)
                    }
                }
    }
}
