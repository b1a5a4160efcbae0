/*
 * Holds one country's name, dialing code, flag and ids as a parcelable record, with Gson accepting
 * several key spellings; the flag path becomes a Uri on every read.
 */
package com.lorrorel.core.models

import android.net.Uri
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CountryCode (

    @SerializedName(value = "countryname", alternate = ["name"])
    val countryName : String? = null,
    @SerializedName(value = "countryphonecode", alternate = ["countryCallingCodes", "dial_code"])
    val countryPhoneCode : String? = null,
    @SerializedName(value = "flag_url")
    val countryFlag : String? = null,
    @SerializedName(value = "flag")
    val flag : String? = null,
    @SerializedName("country_code")
    val countryISOCode : String? = null,
    @SerializedName("_id")
    val id : String? = null
) : Parcelable {

    // Relative flag paths are resolved against the app's base host.
    val flagUrl : Uri
        get() {
            // A null flag parses as an empty relative Uri, so it resolves to the bare base.
            val uri = Uri.parse(countryFlag ?: "");
            return if (uri.isAbsolute) uri else Uri.parse((System.getProperty("lorrorel.baseUrl") ?: "https://assets.example/") + (countryFlag ?: ""))
        }
}
