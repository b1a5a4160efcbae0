/*
 * Holds a provider's detail reply as Gson maps it from the listed JSON keys, adding these fields
 * to BaseResponse.
 */
package com.lorrorel.core.models

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor; the unread count
 * is text defaulting to "0", not a number.
 */
data class ProviderDetailResponse(
    @SerializedName("provider") val provider: Provider? = null,
    @SerializedName("currency_sign") val currencySign: String? = null,
    @SerializedName("country_detail") val countryDetail: CountryDetail? = null,
    @SerializedName("current_vehicle") val currentVehicle: CurrentVehicle? = null,
    @SerializedName("is_vehicle_document_uploaded") val isObsaTraUploaded: Boolean = false,
    @SerializedName("type_details") val typeDetails: TypeDetails? = null,
    @SerializedName("has_notifications") val isHasNotifications: Boolean = false,
    @SerializedName("unread_notifications") val unreadNotifications: String? = "0"
) : BaseResponse()
