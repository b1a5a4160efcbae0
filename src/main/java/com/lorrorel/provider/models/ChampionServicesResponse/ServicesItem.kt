/*
 * Gson model for one service entry, carrying its name, icon URLs, id, link and nested Configs,
 * plus a UI selection flag that stays outside the JSON.
 */
package com.lorrorel.provider.models.ChampionServicesResponse

import androidx.annotation.DrawableRes
import com.google.gson.annotations.SerializedName

/**
 * Because selected is declared in the body, equals, hashCode and copy ignore it, so a copy always
 * starts unselected.
 */
data class ServicesItem(
	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("icon")
	val icon: String? = null,

	@field:SerializedName("offline_icon")
	val offlineIcon: String? = null,

	@field:SerializedName("_id")
	val id: String? = null,

	@field:SerializedName("url")
	val url: String? = null,

	@field:SerializedName("config")
	val configs: Configs? = null,

	@field:SerializedName("image")
	@DrawableRes
	val image: Int = 0,

	@field:SerializedName("service_type")
	@DrawableRes
	val serviceType: Int = 0
) {
	/** The card last tapped on the home screen; not part of the answer. */
	@Transient
	var selected: Boolean = false
}
