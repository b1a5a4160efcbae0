/*
 * Carries the settings of the provider's service type as Gson decodes them: image URLs, surge
 * window, currency, timezone and wallet amounts. Keys missing from the JSON leave nulls, zeros or
 * false, and serverTime is held as a java.util.Date.
 */
package app.model

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Surge timing comes as surgeStartHour and surgeEndHour, both 0 when absent, with isSurgeHours an
 * Int flag rather than a Boolean; the two wallet amounts are Doubles defaulting to 0.0, and the
 * wallet-check flag defaults to false.
 */
data class TypeDetails (

  @SerializedName("server_time") val serverTime : Date? = null,
  @SerializedName("surge_start_hour") val surgeStartHour : Int = 0,
  @SerializedName("timezone") val timezone : String? = null,
  @SerializedName("type_image_url") val typeImageUrl : String? = null,
  @SerializedName("selected_type_image_url") val selectedTypeImageUrl : String? = null,
  @SerializedName("typename") val typeName : String? = null,
  @SerializedName("provider_min_wallet_amount_set_for_received_cash_request") val providerMinWalletAmountSetForReceivedCashRequest : Double = 0.0,
  @SerializedName("surge_end_hour") val surgeEndHour : Int = 0,
  @SerializedName("minimum_wallet_balance_for_change") val minimumWalletBalanceForChange : Double = 0.0,
  @SerializedName("is_surge_hours") val isSurgeHours : Int = 0,
  @SerializedName("map_pin_image_url") val mapPinImageUrl : String? = null,
  @SerializedName("typeid") val typeid : String? = null,
  @SerializedName("currency") val currency : String? = null,
  @SerializedName("is_check_provider_wallet_amount_for_received_cash_request") val isCheckProviderWalletAmountForReceivedCashRequest : Boolean = false,
  @SerializedName("country_id") val countryId : String? = null


)
