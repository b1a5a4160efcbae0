/*
 * Holds a phone number and full name, filled by Gson from JSON and passable between Android
 * components as a Parcelable.
 */
package com.lorrorel.provider.models.GetTripsResponse

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Both fields default to null, so JSON missing either key still parses.
 */
@Parcelize
data class Contact(

	@field:SerializedName("phone")
	val phone: String? = null,

	@field:SerializedName("fullname")
	val fullname: String? = null
) : Parcelable
