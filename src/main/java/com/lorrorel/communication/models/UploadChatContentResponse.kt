/*
 * Gson maps an uploaded chat attachment's size, MIME type, chat data type and URL into this class,
 * with defaults for any field that is absent.
 */
package com.lorrorel.communication.models

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse
import com.lorrorel.core.models.websocketEvent.chatEvent.ChatData

data class UploadChatContentResponse(
    @SerializedName("size") val size: Int = 0,
    @SerializedName("mime_type") val mimeType: String? = null,
    @SerializedName("type") val type: ChatData.Type? = null,
    @SerializedName("url") val url: String? = null,
) : BaseResponse()
