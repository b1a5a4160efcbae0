/*
 * Collects the provider detail reply into one object extending BaseResponse: the provider, its
 * current vehicle, country and type details, and notification state.
 */
package app.model

import app.model2.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * Gson matches by JSON key, so isObsaTraUploaded reads is_vehicle_document_uploaded;
 * unreadNotifications is a String that stays "0" when its key is absent.
 */
data class ProviderDetailResponse (

  @SerializedName("provider") var provider : Provider? = null,
  @SerializedName("currency_sign") var currencySign : String? = null,
  @SerializedName("country_detail") var countryDetail : CountryDetail? = null,
  @SerializedName("current_vehicle") var currentVehicle : CurrentVehicle? = null,
  @SerializedName("is_vehicle_document_uploaded") var isObsaTraUploaded : Boolean = false,
  @SerializedName("type_details") var typeDetails : TypeDetails? = null,
  @SerializedName("has_notifications") val isHasNotifications : Boolean = false,
  @SerializedName("unread_notifications") val unreadNotifications : String? = "0"

) : BaseResponse()
