/*
 * Gson-mapped, parcelable filter option pairing filter_id with filter_name, plus a mutable
 * selection flag that starts false.
 */
package com.lorrorel.champion_league.halloffame.melvoRiaHallOfFameResponse

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CompetitionTypeFilter(

	@SerializedName("filter_id")
	val filterId: String? = null,

	@SerializedName("filter_name")
	val filterName: String? = null,

	@SerializedName("is_selected")
	var isSelected: Boolean? = false

) : Parcelable
