/*
 * Holds one geocode feature's Gson-parsed properties and joins name, region and country into a
 * single comma-separated string.
 */
package com.lorrorel.core.models.autoCompleteResponse

import android.text.TextUtils
import com.google.gson.annotations.SerializedName

/**
 * The address field is filled from the JSON key "label" or its alternate "address".
 */
data class Properties(
	@field:SerializedName("country")
	var country: String? = "",

	@field:SerializedName("name")
	var name: String? = null,

	@field:SerializedName("region")
	var region: String? = "",

	@field:SerializedName("id")
	var id: String? = null,

	@field:SerializedName(value = "label", alternate = ["address"])
	var address: String? = null,

	@field:SerializedName("distance")
	var distance: Double? = null
){
	/**
	 * E.g. name "Paris", region "", country "France" gives "Paris,France".
	 */
	fun formatAddress(): String {
		val builder = StringBuilder()
		builder.append(name ?: "")
		// TextUtils.isEmpty treats null and "" alike, so both are skipped.
		if(!TextUtils.isEmpty(region)){
			// A comma goes only before region or country, so a null name with region "Ile" and
			// country "France" gives ",Ile,France".
			builder.append(",")
			builder.append(region)
		}
		if(!TextUtils.isEmpty(country)){
			builder.append(",")
			builder.append(country)
		}
		return builder.toString()
	}
}
