/*
 * Gson model of a tag, pairing its id with its text.
 */
package com.lorrorel.feedback.models

import com.google.gson.annotations.SerializedName

data class Tag(
    @SerializedName("_id") val id: String? = null,
    @SerializedName("tag") val tag: String? = null,
)
