/*
 * Carries one payment record with optional identifiers, amounts, names, a status code, a nested
 * Payee and two UI flags, and flattens itself into a Parcel so Android can pass it between
 * components. The Parcel constructor and writeToParcel must agree field by field. Nullable numbers
 * and the payee get a leading 0 or 1 marker int, and booleans travel as ints. Instances also
 * compare against a plain Date through their creation time.
 */
package app.payment

import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import kg.c_2

data class Payment(
    @c_2("created_at")
    val createdAt: Date? = Date(),
    @c_2("_id")
    val id: String? = null,
    @c_2("reference")
    val reference: String? = null,
    @c_2("unique_id")
    val uniqueId: String? = null,
    @c_2("image")
    val image: String? = null,
    @c_2("amount")
    val amount: Double? = null,
    @c_2("wallet")
    val wallet: Double? = null,
    @c_2("description")
    val description: String? = null,
    @c_2("last_name")
    val lastName: String? = null,
    @c_2("first_name")
    val firstName: String? = null,
    @c_2("address")
    val address: String? = null,
    @c_2("status")
    var status: Int? = null,
    @c_2("payee")
    var payee: Payee? = null,
    @c_2("is_updated")
    var isUpdated: Boolean = false,
    var isShowFullDesc: Boolean = false

) : Parcelable, Comparable<Date> {

    /**
     * Reads values in constructor-parameter order, matching writeToParcel. For each nullable
     * number and for payee it first reads the marker int: 0 means null and no value follows,
     * anything else means the value comes next.
     */
    constructor(source: Parcel) : this(
        source.readSerializable() as Date?,
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        if (source.readInt() == 0) null else source.readDouble(),
        if (source.readInt() == 0) null else source.readDouble(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        if (source.readInt() == 0) null else source.readInt(),
        if (source.readInt() == 0) null else Payee.CREATOR.createFromParcel(source),
        source.readInt() != 0,
        source.readInt() != 0
    )

    override fun describeContents() = 0

    /**
     * For example, amount = 12.5 is written as int 1 then double 12.5, while amount = null is
     * written as a single int 0 with no double, which is exactly what the constructor expects.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeSerializable(createdAt)
        writeString(id)
        writeString(reference)
        writeString(uniqueId)
        writeString(image)
        if (amount == null) writeInt(0) else {
            writeInt(1)
            writeDouble(amount)
        }
        if (wallet == null) writeInt(0) else {
            writeInt(1)
            writeDouble(wallet)
        }
        writeString(description)
        writeString(lastName)
        writeString(firstName)
        writeString(address)
        // The property is copied into a local val because status is a mutable property, which
        // Kotlin will not smart-cast to non-null.
        val status = this@Payment.status
        if (status == null) writeInt(0) else {
            writeInt(1)
            writeInt(status)
        }
        val payee = this@Payment.payee
        if (payee == null) writeInt(0) else {
            writeInt(1)
            // The payee's three strings are written inline, with no length prefix, and
            // Payee.CREATOR.createFromParcel reads them back from the same position.
            payee.writeToParcel(this, flags)
        }
        // Booleans are stored as 1 or 0 and restored with != 0. isShowFullDesc is the only field
        // with no c_2 annotation, yet it still travels in the parcel.
        writeInt(if (isUpdated) 1 else 0)
        writeInt(if (isShowFullDesc) 1 else 0)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Payment) return false

        if (createdAt != other.createdAt) return false
        if (id != other.id) return false
        if (reference != other.reference) return false
        if (uniqueId != other.uniqueId) return false
        if (image != other.image) return false
        if (amount != other.amount) return false
        if (wallet != other.wallet) return false
        if (description != other.description) return false
        if (lastName != other.lastName) return false
        if (firstName != other.firstName) return false
        if (address != other.address) return false
        if (status != other.status) return false
        if (payee != other.payee) return false
        if (isUpdated != other.isUpdated) return false
        if (isShowFullDesc != other.isShowFullDesc) return false

        return true
    }

    /**
     * Includes the mutable status, payee, isUpdated and isShowFullDesc. Changing any of them after
     * the object is put in a hash-based set or map changes its hash and can make it unreachable
     * there.
     */
    override fun hashCode(): Int {
        var result = createdAt?.hashCode() ?: 0
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (reference?.hashCode() ?: 0)
        result = 31 * result + (uniqueId?.hashCode() ?: 0)
        result = 31 * result + (image?.hashCode() ?: 0)
        result = 31 * result + (amount?.hashCode() ?: 0)
        result = 31 * result + (wallet?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (lastName?.hashCode() ?: 0)
        result = 31 * result + (firstName?.hashCode() ?: 0)
        result = 31 * result + (address?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (payee?.hashCode() ?: 0)
        result = 31 * result + (if (isUpdated) 1 else 0)
        result = 31 * result + (if (isShowFullDesc) 1 else 0)
        return result
    }

    override fun toString(): String {
        // createdAt is printed under the label date.
        return "Payment(date=$createdAt, id=$id, reference=$reference, uniqueId=$uniqueId, image=$image, amount=$amount, wallet=$wallet, description=$description, lastName=$lastName, firstName=$firstName, address=$address, status=$status, payee=$payee, isUpdated=$isUpdated, isShowFullDesc=$isShowFullDesc)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Payment> = object : Parcelable.Creator<Payment> {
            override fun createFromParcel(source: Parcel): Payment = Payment(source)
            override fun newArray(size: Int): Array<Payment?> = arrayOfNulls(size)
        }
    }

    /**
     * Orders by creation time against a bare Date, returning a negative number when createdAt is
     * earlier. createdAt must be non-null, because the !! throws otherwise.
     */
    override fun compareTo(other: Date): Int {
        return createdAt!!.compareTo(other)
    }
}
