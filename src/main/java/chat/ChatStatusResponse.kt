/*
 * Extends BaseResponse with a chat's status: the session, whether the recipient has chat enabled,
 * and a driver entry.
 */
package chat

import app.model2.BaseResponse
import drivers.DriversItem
import kg.c_2

data class ChatStatusResponse(@field:c_2("chat_session") val chatSession: ChatSession? = null,
                              @field:c_2("recipient_chat_enabled") val recipientChatEnabled: Boolean = false,
                              @field:c_2("driver") val driver: DriversItem? = null
) : BaseResponse()
