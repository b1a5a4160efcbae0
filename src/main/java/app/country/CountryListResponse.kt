/*
 * Wraps a list of countries with a success flag and a message.
 */
package app.country

import kg.c_2

data class CountryListResponse constructor(
	@c_2("country")
	var country: ArrayList<CountryCode>? = null,

	@c_2("success")
	var isSuccess: Boolean = false,

	@c_2("message")
	var message: String? = null
)
