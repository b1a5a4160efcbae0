/*
 * Holds a payee's optional image string, last name and first name, and lets Android move it
 * between components as a Parcelable. writeToParcel writes the three strings in a fixed order, and
 * the Parcel constructor reads them back in that same order. Android rebuilds instances through
 * CREATOR, which calls that constructor.
 */
package app.payment

import android.os.Parcel
import android.os.Parcelable
import kg.c_2

data class Payee(
    @c_2("image")
    val image: String? = null,
    @c_2("last_name")
    val lastName: String? = null,
    @c_2("first_name")
    val firstName: String? = null

) : Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Payee) return false

        if (image != other.image) return false
        if (lastName != other.lastName) return false
        if (firstName != other.firstName) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field contributes 0, so a payee with all three fields null hashes to 0.
        var result = image?.hashCode() ?: 0
        result = 31 * result + (lastName?.hashCode() ?: 0)
        result = 31 * result + (firstName?.hashCode() ?: 0)
        return result
    }

    /**
     * Reads image, lastName and firstName in exactly the order writeToParcel writes them;
     * reordering either side would shift values into the wrong fields.
     */
    constructor(source: Parcel) : this(
        source.readString(), source.readString(), source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(image)
        writeString(lastName)
        writeString(firstName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Payee> = object : Parcelable.Creator<Payee> {
            override fun createFromParcel(source: Parcel): Payee = Payee(source)
            override fun newArray(size: Int): Array<Payee?> = arrayOfNulls(size)
        }
    }
}
