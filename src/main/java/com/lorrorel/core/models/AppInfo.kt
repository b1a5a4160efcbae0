package com.lorrorel.core.models

import com.google.gson.annotations.SerializedName

/**
 * Represents the basic application information.
 *
 * @property appVersion Version name of the app.
 * @property projectId Identifier of the current project.
 * @property isAppForeground Indicates whether the app is currently in the foreground or not.
 */
data class AppInfo(
    @SerializedName("app_version") val appVersion: String = "2.19.0",
    @SerializedName("project_id") val projectId: String? = null,
    var isAppForeground: Boolean = false
)
