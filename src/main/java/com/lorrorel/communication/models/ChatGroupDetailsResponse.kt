/*
 * Pairs a chat group and a chat session in one Gson-parsed reply that extends BaseResponse; either
 * part may be null.
 */
package com.lorrorel.communication.models

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse

data class ChatGroupDetailsResponse(
    @SerializedName("chat_group")
    val chatGroup: ChatGroup? = null,

    @SerializedName("chat_session")
    val chatSession: ChatSession? = null
) : BaseResponse()
