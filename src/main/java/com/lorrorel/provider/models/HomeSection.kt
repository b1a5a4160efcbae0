/*
 * Holds one section parsed by Gson; every property has a null default, so a missing JSON key
 * leaves it null.
 */
package com.lorrorel.provider.models

import com.google.gson.annotations.SerializedName
import com.lorrorel.bonus.home.ContentItem

data class HomeSection(
    @SerializedName("content") val content: List<ContentItem>? = null,
    @SerializedName("deep_link") val deepLink: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("type") var type: String? = null
)
