/*
 * Models an alert event sent over a websocket as JSON through Gson and passed between Android
 * components as a Parcelable; an AlertEvent wraps a Content, which may hold a Sound and an Audio.
 */
package com.lorrorel.core.models.websocketEvent.alertEvent

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Every constructor parameter has a default, so Kotlin emits a no-argument constructor; Gson can
 * then keep "ALERT" and "display" when those keys are absent.
 */
@Parcelize
class AlertEvent(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("event")
    var event: String? = "ALERT",
    @SerializedName("action")
    var action: String? = "display",
    @SerializedName("content")
    var content: Content? = null
) : Parcelable {

    /**
     * Declared in the body, so Parcelize does not write it; after unparceling it is null again,
     * while Gson still fills it from "result".
     */
    @IgnoredOnParcel
    @SerializedName("result")
    var result: Any? = null

    @Parcelize
    data class Content(
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("icon")
        val icon: String? = null,
        @SerializedName("body")
        val body: String? = null,
        @SerializedName("sound")
        val sound: Sound? = null,
        @SerializedName("push_id")
        val pushId: String? = null,
        @SerializedName("audio")
        val audio: Audio? = null,
        @SerializedName("type")
        var type: String? = null,
        @SerializedName("format")
        var format: String? = "string",
        @SerializedName("images")
        val images: ArrayList<String>? = null
    ) : Parcelable {
        /**
         * Only vibrate is non-nullable, and it defaults to false.
         */
        @Parcelize
        data class Sound(
            @SerializedName("name")
            val name: String? = null,
            @SerializedName("vibrate")
            val vibrate: Boolean = false,
            @SerializedName("repeat")
            val repeat: Int? = 0,
            @SerializedName("pattern")
            val pattern: LongArray? = null,
        ) : Parcelable

        /**
         * Holds just the url read from the "audio" object.
         */
        @Parcelize
        data class Audio(
            @SerializedName("url")
            val url: String? = null,
        ) : Parcelable
    }
}
