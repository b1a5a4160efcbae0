/*
 * Builds a chat event from the received action string and sends it through lorrorelNavigation, but
 * only when the recipient id and the view model's chat id are both non-empty. Otherwise the action
 * is dropped.
 */
package com.lorrorel.communication.chat

import android.text.TextUtils
import io.reactivex.rxjava3.functions.Consumer

class ChatActivitySetupInputSender(
    private val activity: ChatActivity
) : Consumer<String> {
  override fun accept(action: String) {
    if (!TextUtils.isEmpty(this@ChatActivitySetupInputSender.activity.recipientId) &&
        !this@ChatActivitySetupInputSender.activity.chatViewModel.chatId.isNullOrEmpty()) {
      val chatEvent = this@ChatActivitySetupInputSender.activity.generateChatEvent(action)
      this@ChatActivitySetupInputSender.activity.lorrorelNavigation.sendEvent(chatEvent)
    }
  }
}
