/*
 * When invoked, it works out a team id and a recipient id from the chat message's topic, then
 * passes both to the activity's openChat.
 */
package com.jalnoria.eber.driver

import android.text.TextUtils
import alert.payload.ChatMessage

class TeamChatUpdate(
    private val chat: ChatMessage,
    private val activity: BaseActivity
) : () -> Unit {
    override fun invoke() {
        // The team id is set only when the topic starts with "team_chat_". Every occurrence of
        // that text is then removed, so "team_chat_42" gives "42". Otherwise the team id is null.
        val teamId =
            if (TextUtils.isEmpty(chat.topic) || chat.topic?.startsWith("team_chat_") != true) null
            else chat.topic?.replace("team_chat_", "")
        // A sender id is only used when the topic is null or "". A topic such as "news" therefore
        // gives null for both ids.
        val recipientId = if (TextUtils.isEmpty(chat.topic)) chat.from else null
        activity.openChat(teamId, recipientId)
    }
}
