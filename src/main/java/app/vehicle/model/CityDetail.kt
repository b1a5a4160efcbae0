package app.vehicle.model

import kg.c_2

/**
 * Every property has a default, so an instance can be built with no arguments.
 */
data class CityDetail(
    @c_2("countryid")
    val countryid: String?=null,
    @c_2("unit")
    val unit: Int=0
)
