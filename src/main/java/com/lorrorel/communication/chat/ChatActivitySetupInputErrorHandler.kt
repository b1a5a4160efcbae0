/*
 * Logs each received Throwable through AppLog.handleException, tagged with the chat activity's
 * TAG.
 */
package com.lorrorel.communication.chat

import com.lorrorel.core.utils.AppLog
import io.reactivex.rxjava3.functions.Consumer

class ChatActivitySetupInputErrorHandler(
    private val activity: ChatActivity
) : Consumer<Throwable> {
  override fun accept(it: Throwable) {
    AppLog.handleException(this@ChatActivitySetupInputErrorHandler.activity.TAG, it)
  }
}
