/*
 * Holds a driver record that Gson maps from JSON and that Android can pass between components as a
 * Parcelable. The first eleven properties have explicit SerializedName keys. countryId, cityName,
 * cityId and verificationCode have none, so Gson matches them by property name. writeToParcel and
 * CREATOR.createFromParcel must handle fields in the same order. equals, hashCode and toString are
 * written by hand over every field, so any new field must be added to all five places.
 */
package com.lorrorel.provider.models.DataModel

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every property is a mutable var with a default, so a no-argument constructor exists. All fields
 * feed hashCode, so changing one after storing the object in a hash-based collection means it can
 * no longer be found there.
 */
class Driver(
    @SerializedName("wallet") var wallet: Double = 0.0,
    @SerializedName("is_approved") var approved: Int = 0,
    @SerializedName("unique_id") var uniqueId: Int = 0,
    @SerializedName("phone") var phone: String? = null,
    @SerializedName("email") var email: String? = null,
    @SerializedName("password") var password: String? = null,
    @SerializedName("firstName") var firstName: String? = null,
    @SerializedName("lastName") var lastName: String? = null,
    @SerializedName("gender") var gender: String? = null,
    @SerializedName("country_phone_code") var countryPhoneCode: String? = null,
    @SerializedName("country") var country: String? = null,
    var countryId: String? = null,
    var cityName: String? = null,
    var cityId: String? = null,
    var verificationCode: String? = null,
) : Parcelable {

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents() = 0

    /**
     * A parcel carries no field names, only a stream: one double, two ints, then twelve strings in
     * this order. writeString accepts null and readString returns it as null, so nullable fields
     * round-trip unchanged.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeDouble(wallet)
        out.writeInt(approved)
        out.writeInt(uniqueId)
        out.writeString(phone)
        out.writeString(email)
        out.writeString(password)
        out.writeString(firstName)
        out.writeString(lastName)
        out.writeString(gender)
        out.writeString(countryPhoneCode)
        out.writeString(country)
        out.writeString(countryId)
        out.writeString(cityName)
        out.writeString(cityId)
        out.writeString(verificationCode)
    }

    /**
     * Driver is final, so the is-check matches only Driver itself. Comparison runs field by field
     * in declaration order and stops at the first difference.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Driver) return false

        if (wallet != other.wallet) return false
        if (approved != other.approved) return false
        if (uniqueId != other.uniqueId) return false
        if (phone != other.phone) return false
        if (email != other.email) return false
        if (password != other.password) return false
        if (firstName != other.firstName) return false
        if (lastName != other.lastName) return false
        if (gender != other.gender) return false
        if (countryPhoneCode != other.countryPhoneCode) return false
        if (country != other.country) return false
        if (countryId != other.countryId) return false
        if (cityName != other.cityName) return false
        if (cityId != other.cityId) return false
        if (verificationCode != other.verificationCode) return false

        return true
    }

    /**
     * Folds each field in with multiplier 31, and a null string adds 0. For example, a Driver with
     * all defaults hashes to 0: wallet 0.0 gives 0, and every later step computes 31*0+0.
     */
    override fun hashCode(): Int {
        var result = wallet.hashCode()
        result = 31 * result + approved
        result = 31 * result + uniqueId
        result = 31 * result + (phone?.hashCode() ?: 0)
        result = 31 * result + (email?.hashCode() ?: 0)
        result = 31 * result + (password?.hashCode() ?: 0)
        result = 31 * result + (firstName?.hashCode() ?: 0)
        result = 31 * result + (lastName?.hashCode() ?: 0)
        result = 31 * result + (gender?.hashCode() ?: 0)
        result = 31 * result + (countryPhoneCode?.hashCode() ?: 0)
        result = 31 * result + (country?.hashCode() ?: 0)
        result = 31 * result + (countryId?.hashCode() ?: 0)
        result = 31 * result + (cityName?.hashCode() ?: 0)
        result = 31 * result + (cityId?.hashCode() ?: 0)
        result = 31 * result + (verificationCode?.hashCode() ?: 0)
        return result
    }

    /**
     * The approved field is printed under the label isApproved.
     */
    override fun toString(): String {
        return "Driver(wallet=$wallet, isApproved=$approved, uniqueId=$uniqueId, phone=$phone, email=$email, password=$password, " +
            "firstName=$firstName, lastName=$lastName, gender=$gender, countryPhoneCode=$countryPhoneCode, country=$country, " +
            "countryId=$countryId, cityName=$cityName, cityId=$cityId, verificationCode=$verificationCode)"
    }

    /**
     * Naming the companion CREATOR makes Kotlin emit a static field Driver.CREATOR, which Android
     * requires to rebuild Parcelable objects.
     */
    companion object CREATOR : Parcelable.Creator<Driver> {
        /**
         * Reads the double, two ints and twelve strings in exactly the order writeToParcel wrote
         * them. Named arguments keep each read tied to its field.
         */
        override fun createFromParcel(parcel: Parcel) = Driver(
            wallet = parcel.readDouble(),
            approved = parcel.readInt(),
            uniqueId = parcel.readInt(),
            phone = parcel.readString(),
            email = parcel.readString(),
            password = parcel.readString(),
            firstName = parcel.readString(),
            lastName = parcel.readString(),
            gender = parcel.readString(),
            countryPhoneCode = parcel.readString(),
            country = parcel.readString(),
            countryId = parcel.readString(),
            cityName = parcel.readString(),
            cityId = parcel.readString(),
            verificationCode = parcel.readString()
        )
        /**
         * Returns a null-filled array of the requested size, used when Android unparcels arrays of
         * Driver.
         */
        override fun newArray(size: Int) = arrayOfNulls<Driver>(size)
    }
}
