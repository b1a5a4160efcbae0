/*
 * Gson model holding the JSON "_id" and "name" fields, both nullable.
 */
package com.lorrorel.pause.home

import com.google.gson.annotations.SerializedName

data class ProviderPause(
    @SerializedName("_id")
    val id: String? = null,
    @SerializedName("name")
    val name: String? = null
)
