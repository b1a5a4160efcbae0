/*
 * Gson reads the JSON strings default and survey into these constants.
 */
package com.lorrorel.notification.home

import com.google.gson.annotations.SerializedName

enum class NotificationType {
    @SerializedName("default")
    DEFAULT,

    @SerializedName("survey")
    SURVEY
}
