/*
 * Wraps a chat group and its chat session from one JSON reply; both stay null when their keys are
 * absent.
 */
package app.model.chat

import chat.ChatSession

import app.model2.BaseResponse

import com.google.gson.annotations.SerializedName

data class ChatGroupDetailsResponse (@SerializedName("chat_group") val chatGroup: ChatGroup? = null,
                                     @SerializedName("chat_session") val chatSession: ChatSession? = null): BaseResponse()
