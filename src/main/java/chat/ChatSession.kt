/*
 * Holds one chat between an owner and a participant, with its messages, start date and the
 * recipient's online state.
 */
package chat

import kg.c_2

data class ChatSession(@field:c_2("owner_id") val ownerId: String? = null,
                       @field:c_2("participant_id") val participantId: String? = null,
                       @field:c_2("recipient_online") val recipientOnline: Boolean = false,
                       @field:c_2("messages") val messages: ArrayList<Message>? = null,
                       @field:c_2("_id") var id: String? = null,
                       @field:c_2("start_date") val startDate: String? = null)
