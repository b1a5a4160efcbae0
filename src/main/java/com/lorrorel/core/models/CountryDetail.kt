package com.lorrorel.core.models

import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so Gson keeps these defaults for absent keys; a payload without
 * lorrorel_money_enabled therefore reads as enabled, while numbers read as zero.
 */
data class CountryDetail (
    @SerializedName(value = "display_currency")
    val displayCurrency: Int = 0,
    @SerializedName(value = "display_decimal")
    val displayDecimal: Int = 0,
    @SerializedName(value = "_id")
    val id: String? = null,
    @SerializedName(value = "is_referral")
    val isIsReferral: Boolean = false,
    @SerializedName(value = "flag_url")
    val flagUrl: String? = null,
    @SerializedName(value = "referral_bonus_to_provider")
    val referralBonusToProvider: Int = 0,
    @SerializedName(value = "currency")
    val currency: String? = null,
    @SerializedName(value = "bonus_to_providerreferral")
    val bonusToProviderReferral: Int = 0,
    @SerializedName(value = "driver_support_number")
    val driverSupportNumber: String? = null,
    @SerializedName(value = "driver_support_email")
    val driverSupportEmail: String? = null,
    @SerializedName(value = "driver_make_call")
    val isDriverMakeCall: Boolean = false,
    @SerializedName(value = "lorrorel_money_enabled")
    val lorrorelMoneyEnabled: Boolean = true,
)
