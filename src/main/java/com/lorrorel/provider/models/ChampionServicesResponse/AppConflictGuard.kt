package com.lorrorel.provider.models.ChampionServicesResponse

import com.google.gson.annotations.SerializedName

/**
 * Whether the server asks the app to check for conflicting apps on the device.
 */
enum class AppConflictGuard {
    @SerializedName("on")
    ON,

    @SerializedName("off")
    OFF
}
