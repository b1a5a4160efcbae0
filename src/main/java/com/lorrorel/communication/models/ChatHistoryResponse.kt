/*
 * Holds a batch of chat sessions parsed by Gson; the has_more key fills isHasMore, which defaults
 * to false.
 */
package com.lorrorel.communication.models

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse

data class ChatHistoryResponse(
    @SerializedName("chat_sessions")
    val chatSessions: ArrayList<ChatSession>? = null,

    @SerializedName("has_more")
    val isHasMore: Boolean = false
) : BaseResponse()
