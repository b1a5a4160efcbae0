/*
 * Models an audio websocket event as a Gson-mapped, parcelable object: the top level carries id,
 * event type and action, and content nests an audio object holding a URL.
 */
package com.lorrorel.core.models.websocketEvent.audioEvent

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class AudioEvent(
    @SerializedName("id") var id: String? = null,
    @SerializedName("event") var event: String? = "ALERT",
    @SerializedName("action") var action: String? = AudioAction.PLAY,
    @SerializedName("content") var content: Content? = null
) : Parcelable {
    @Parcelize
    data class Content(
        @SerializedName("audio") val audio: Audio? = null
    ):Parcelable {
        @Parcelize
        data class Audio(
            @SerializedName("url") val url: String? = null
        ) : Parcelable
    }
}
