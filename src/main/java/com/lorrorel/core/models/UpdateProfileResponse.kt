/*
 * Holds the server's reply to a profile update, with each property bound by Gson to the snake_case
 * JSON key named in its annotation.
 */
package com.lorrorel.core.models

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so keys missing from the JSON leave strings null and isSuccess
 * false; address and message are var, so they can be changed after parsing.
 */
data class UpdateProfileResponse(
    @SerializedName("address")
    var address: String? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("city")
    val city: String? = null,
    @SerializedName("city_id")
    val cityId: String? = null,
    @SerializedName("last_name")
    val lastName: String? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("error_code")
    val errorCode: String? = null,
    @SerializedName("picture")
    val picture: String? = null,
    @SerializedName("country_phone_code")
    val countryPhoneCode: String? = null,
    @SerializedName("phone")
    val phone: String? = null,
    @SerializedName("success")
    val isSuccess: Boolean = false,
    @SerializedName("provider_id")
    val providerId: String? = null,
    @SerializedName("first_name")
    val firstName: String? = null,
    @SerializedName("country_flag")
    val countryFlag: String? = null,

    )
