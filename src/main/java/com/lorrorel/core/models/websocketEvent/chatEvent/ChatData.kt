package com.lorrorel.core.models.websocketEvent.chatEvent

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Attachment of a chat message: an uploaded audio file or a shared address link. The link preview
 * (previewUrl, title, description) is read from the linked page by the app.
 */
@Parcelize
data class ChatData(
    @SerializedName("url") val url: String? = null,
    @SerializedName("type") val type: Type? = null,
    @SerializedName("mime_type") val mimeType: String? = null,
    @SerializedName("length") val length: Double? = null,
    @Transient val isUploading: Boolean? = null,
    @Transient val previewUrl: String? = null,
    @Transient val title: String? = null,
    @Transient val description: String? = null
) : Parcelable {

    enum class Type {
        @SerializedName("audio")
        AUDIO,

        @SerializedName("address")
        ADDRESS
    }
}
