/*
 * Carries device, brand, model and OS version, and implements Parcelable by hand through a nested
 * creator.
 */
package app.model2

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import kg.c_2

@SuppressLint("ParcelCreator")
data class DeviceInfo(
    @c_2("device") private val device : String? = "",
    @c_2("brand") private val brand : String? = "",
    @c_2("model") private val model : String? = "",
    @c_2("os_version") private val version : Int = 0,
) : Parcelable {



    companion object{
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<DeviceInfo> = DeviceInfoCreator()
        class DeviceInfoCreator : android.os.Parcelable.Creator<DeviceInfo> {
            // Reads in the same order writeToParcel writes: three strings, then one int. Changing
            // one side alone scrambles the rebuilt object.
            override fun createFromParcel(parcel: Parcel): DeviceInfo {
                return DeviceInfo(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt())
            }
            override fun newArray(size: Int): Array<DeviceInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(device)
        out.writeString(brand)
        out.writeString(model)
        out.writeInt(version)
    }
}
