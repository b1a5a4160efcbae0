/*
 * Gson model that bundles a chat session with whether the recipient has chat enabled, plus driver
 * and recipient records, and inherits whatever BaseResponse declares.
 */
package com.lorrorel.communication.models

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse
import com.lorrorel.core.models.DriversItem
import com.lorrorel.core.models.User

/**
 * Every field has a default, so any key may be absent from the JSON.
 */
data class ChatStatusResponse(@field:SerializedName("chat_session")
                              val chatSession: ChatSession? = null,
                              @field:SerializedName("recipient_chat_enabled")
                              val recipientChatEnabled: Boolean = false,
                              @field:SerializedName("driver")
                              val driver: DriversItem? = null,
                              @field:SerializedName("recipient")
                              val recipient: User? = null) : BaseResponse() {

}
