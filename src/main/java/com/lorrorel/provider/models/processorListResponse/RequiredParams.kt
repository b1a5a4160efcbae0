/*
 * Describes one input field that a processor asks for, with its key, label, type and format.
 */
package com.lorrorel.provider.models.processorListResponse

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Without JSON values, limit defaults to 1 and optional to false, so the field counts as required.
 */
@Parcelize
data class RequiredParams(

	@SerializedName("display_name")
	val displayName: String? = null,

	@SerializedName("name")
	val name: String? = null,

	@SerializedName("type")
	val type: String? = null,

	@SerializedName("format")
	val format: String? = null,

	@SerializedName("limit")
	val limit: Int = 1,

	@SerializedName("optional")
	val optional: Boolean = false
): Parcelable
