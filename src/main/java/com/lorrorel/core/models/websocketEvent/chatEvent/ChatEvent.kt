/*
 * Parcelable chat message exchanged as a websocket event, where Gson maps the snake_case JSON keys
 * onto the Kotlin properties, including a nested ChatData payload.
 */
package com.lorrorel.core.models.websocketEvent.chatEvent

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * action has no default, so each Kotlin caller must pass it, even as null; event defaults to
 * "CHAT" and isAlert to false, while userName and userImage are read-only.
 */
@Parcelize
class ChatEvent(
    @SerializedName(value = "id") var id: String? = null,
    @SerializedName(value = "event") var event: String = "CHAT",
    @SerializedName(value = "action") var action: String?,
    @SerializedName(value = "from") var from: String? = null,
    @SerializedName(value = "to") var to: String? = null,
    @SerializedName(value = "topic") var topic: String? = null,
    @SerializedName(value = "chat_id") var chatId: String? = null,
    @SerializedName(value = "content") var content: String? = null,
    @SerializedName(value = "data") var data: ChatData? = null,
    @SerializedName(value = "alert") var isAlert: Boolean? = false,
    @SerializedName(value = "user_name") val userName: String? = null,
    @SerializedName(value = "user_image") val userImage: String? = null,
    @SerializedName(value = "trip_id") var tripId: String? = null
) : Parcelable
