/*
 * Models a user that Gson parses and that can be passed as a Parcelable, and formats the name and
 * rating for display.
 */
package com.lorrorel.core.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lorrorel.core.extensions.lastName
import java.text.DecimalFormat
import java.text.NumberFormat
import kotlinx.parcelize.Parcelize

/**
 * firstName also accepts the JSON key name.
 */
@Parcelize
data class User(
    @SerializedName("phone") var phone: String? = null,
    @SerializedName("first_name", alternate = ["name"]) var firstName: String? = null,
    @SerializedName("_id") var id: String? = null,
    @SerializedName("last_name") var lastName: String? = null,
    @SerializedName("picture") var picture: String? = null,
    @SerializedName("country_phone_code") var countryPhoneCode: String? = null,
    @SerializedName("rate") val rate: Double? = 0.0,
) : Parcelable {


    /**
     * Joins firstName and the lastName() result with a space, then trims, so a null firstName
     * leaves no leading space.
     */
    fun getFullName(): String {
       val lN =  lastName.lastName()
        return StringBuilder(firstName ?: "")
            .append(" ")
            .append(lN)
            .trim()
            .toString()
    }

    /**
     * Shows at most two decimals and drops trailing zeros: 4.567 gives 4.57, 4.0 gives 4, and a
     * null rate gives 0; the separator follows the default locale.
     */
    fun getRating(): String {
        val df: NumberFormat = DecimalFormat("0.##")
        return df.format(rate ?: 0.0)
    }
}
