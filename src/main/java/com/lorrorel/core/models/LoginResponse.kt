/*
 * Holds the reply to a login request as Gson reads it from JSON. Each snake_case key named in
 * @SerializedName is mapped onto a camelCase property, and the nested "country_detail" object is
 * read into CountryDetail.
 */
package com.lorrorel.core.models

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson can call. A
 * key missing from the JSON therefore keeps its default: a reply without "token" gives token null,
 * and one without "is_active" gives 0. The JSON keys come from the annotations, not the property
 * names, so "success" fills isSuccess and "reward_status_tier" fills rewardStatus.
 */
data class LoginResponse(
    @SerializedName("is_partner_approved_by_admin")
    val isPartnerApprovedByAdmin : Int = 0,
    @SerializedName("provider_type")
    val providerType : Int = 0,
    @SerializedName("country")
    val country : String? = null,
    @SerializedName("partner_email")
    val partnerEmail : String? = null,
    @SerializedName("city")
    val city : String? = null,
    @SerializedName("city_id")
    val cityId : String? = null,
    @SerializedName("is_document_uploaded")
    val isDocumentUploaded : Int = 0,
    @SerializedName("country_detail")
    val countryDetail : CountryDetail? = null,
    @SerializedName("is_referral")
    val isReferral : Int = 0,
    @SerializedName("country_phone_code")
    val countryPhoneCode : String? = null,
    @SerializedName("first_name")
    val firstName : String? = null,
    @SerializedName("email")
    val email : String? = null,
    @SerializedName("address")
    val address : String? = null,
    @SerializedName("is_active")
    val isActive : Int = 0,
    @SerializedName("last_name")
    val lastName : String? = null,
    @SerializedName("message")
    val message : String? = null,
    @SerializedName("picture")
    val picture : String? = null,
    @SerializedName("is_available")
    val isAvailable : Int = 0,
    @SerializedName("token")
    val token : String? = null,
    @SerializedName("phone")
    val phone : String? = null,
    @SerializedName("success")
    val isSuccess : Boolean = false,
    @SerializedName("referral_code")
    val referralCode : String? = null,
    @SerializedName("provider_id")
    val providerId : String? = null,
    @SerializedName("is_approved")
    val isApproved : Int = 0,
    @SerializedName("error_code")
    val errorCode : String? = null,
    @SerializedName("country_flag")
    val countryFlag: String? = null,
    @SerializedName("reward_status_tier")
    val rewardStatus: String? = null,
    @SerializedName("reward_status_tier_icon")
    val rewardStatusIcon : String? = null
)
