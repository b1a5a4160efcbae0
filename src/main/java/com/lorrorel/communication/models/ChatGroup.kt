/*
 * Describes a chat group as Gson parses it, with every field nullable; members is a list of
 * strings, and the icon key fills teamIcon.
 */
package com.lorrorel.communication.models

import com.google.gson.annotations.SerializedName

data class ChatGroup(
    @SerializedName("unique_id")
    val uniqueId: Int? = null,

    @SerializedName("owner_id")
    val ownerId: String? = null,

    @SerializedName("members")
    val members: List<String>? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("team_name")
    val teamName: String? = null,

    @SerializedName("icon")
    val teamIcon: String? = null,

    @SerializedName("_id")
    val id: String? = null
)
