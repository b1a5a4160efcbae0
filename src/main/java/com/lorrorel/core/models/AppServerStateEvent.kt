/*
 * Parcelable event carrying the app server health flag, which stays true when the JSON omits it.
 */
package com.lorrorel.core.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AppServerStateEvent(
    @SerializedName("app_server_health_state")
    val appServerHealthState: Boolean = true
) : Parcelable
