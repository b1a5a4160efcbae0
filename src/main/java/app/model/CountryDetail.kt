/*
 * Holds a country's settings as an immutable data class: currency and display options as Ints,
 * support contact strings, an id, and call, chat and driver-call flags. Every field has a default
 * of 0, null or false, so an instance can be built from any subset of values.
 */
package app.model

data class CountryDetail(

	@field:kg.c_2("display_currency")
	val displayCurrency: Int = 0,

	@field:kg.c_2("referral_bonus_to_provider")
	val referralBonusToProvider: Int = 0,

	@field:kg.c_2("currency")
	val currency: String? = null,

	@field:kg.c_2("display_time")
	val displayTime: Int = 0,

	@field:kg.c_2("display_decimal")
	val displayDecimal: Int = 0,

	@field:kg.c_2("bonus_to_providerreferral")
	val bonusToProviderreferral: Int = 0,

	@field:kg.c_2("_id")
	val id: String? = null,

	@field:kg.c_2("driver_support_number")
	val driverSupportNumber: String? = null,

	@field:kg.c_2("driver_support_email")
	val driverSupportEmail: String? = null,

	@field:kg.c_2("is_call")
	val isCall: Boolean = false,

	@field:kg.c_2("is_chat")
	val isChat: Boolean = false,

	@field:kg.c_2("driver_make_call")
	val isDriverMakeCall: Boolean = false

)
