/*
 * Gson model for an alert, combining message, title and icon with an optional style and action;
 * type alone is reassignable after parsing.
 */
package com.lorrorel.provider.models

import com.google.gson.annotations.SerializedName

data class AlertMessage(
    @SerializedName("action") val action: AlertAction? = null,
    @SerializedName("style") val style: AlertStyle? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("icon") val icon: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("type") var type: String? = null
)
