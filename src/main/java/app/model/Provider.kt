/*
 * Describes one provider as Gson decodes it from JSON, with each property bound to the JSON key in
 * its SerializedName annotation. Every parameter has a default, so Kotlin also emits a no-argument
 * constructor, and keys missing from the JSON keep those defaults.
 */
package app.model

import com.google.gson.annotations.SerializedName

/**
 * Most status flags are Ints and only isBlock is a Boolean, so callers compare the others with
 * numbers; decoding {"rate": 4.5} gives rate 4.5, every Int flag 0 and isBlock false.
 */
data class Provider (

  @SerializedName("is_partner_approved_by_admin") val isPartnerApprovedByAdmin : Int = 0,
  @SerializedName("provider_type") val providerType : Int = 0,
  @SerializedName("country") val country : String? = null,
  @SerializedName("country_phone_code") val countryPhoneCode : String? = null,
  @SerializedName("unique_id") val uniqueId : Int = 0,
  @SerializedName("phone") val phone : String? = null,
  @SerializedName("_id") val id : String? = null,
  @SerializedName("country_id") val countryId : String? = null,
  @SerializedName("gender") val gender : String? = null,
  @SerializedName("city") val city : String? = null,
  @SerializedName("rate") val rate : Double = 0.0,
  @SerializedName("make") val make : String? = null,
  @SerializedName("email") val email : String? = null,
  @SerializedName("is_active") val isActive : Int = 0,
  @SerializedName("wallet") val wallet : Double = 0.0,
  @SerializedName("service_type") val serviceType : String? = null,
  @SerializedName("admintypeid") val admintypeid : String? = null,
  @SerializedName("is_approved") val isApproved : Int = 0,
  @SerializedName("is_block") val isBlock : Boolean = false,
  @SerializedName("team_id") val teamId : String? = null
)
