/*
 * Gson-mapped city type entry, made Parcelable through Parcelize; every field is nullable, so any
 * missing JSON key simply leaves null.
 */
package com.lorrorel.champion_league.halloffame.melvoRiaHallOfFameResponse

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * isSelected is the only var, so selection can be toggled in place.
 */
@Parcelize
data class CityTypesItem(

	@SerializedName("cityname")
	val cityname: String? = null,

	@SerializedName("service_id")
	val serviceId: String? = null,

	@SerializedName("countryname")
	val countryname: String? = null,

	@SerializedName("servicename")
	val servicename: String? = null,

	@SerializedName("_id")
	val id: String? = null,

	@SerializedName("typename")
	val typename: String? = null,

	@SerializedName("is_selected")
	var isSelected: Boolean? = false

) : Parcelable
