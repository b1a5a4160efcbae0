/*
 * Gson model for an alert's action: a deep link string and its title.
 */
package com.lorrorel.provider.models

import com.google.gson.annotations.SerializedName

data class AlertAction(
    @SerializedName("deep_link") val deepLink: String? = null,
    @SerializedName("title") val title: String? = null
)
