/*
 * Holds country details nested in LoginResponse; each field carries a snake_case key in its c_2
 * annotation and a default.
 */
package app.model.login

import kg.c_2

data class CountryDetail(
    @c_2("display_currency") val displayCurrency: Int = 0,
    @c_2("display_decimal") val displayDecimal: Int = 0,
    @c_2("_id") val id: String? = null,
    @c_2("is_referral") val isIsReferral: Boolean = false,
    @c_2("display_time") val displayTime: Int = 0,
    @c_2("flag_url") val flagUrl: String? = null
)
