/*
 * A Runnable whose caseId picks one of three tasks: scroll the ChatActivity chat list to its last
 * message, close a SafeCloseImageReaderProxy, or write a ProfileInstaller profile for a Context on
 * a separate thread.
 */
package com.lorrorel.communication.chat

import android.content.Context
import androidx.camera.core.SafeCloseImageReaderProxy
import androidx.profileinstaller.ProfileInstaller
import com.lorrorel.core.utils.AppLog
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class ChatActivityExternalSyntheticLambda13(val receiver: Any?, val caseId: Int) : Runnable {

    override fun run() {
        val target = receiver
        when (caseId) {
            0 -> {
                val activity = target as ChatActivity
                try {
                    // For an empty message list, lastIndex is -1. Any exception from the scroll is
                    // logged through AppLog instead of being thrown.
                    activity.binding.rcvChat.smoothScrollToPosition(activity.chatViewModel.chatMessages.lastIndex)
                } catch (e: Exception) {
                    AppLog.handleException(activity.TAG, e)
                }
            }
            1 -> (target as SafeCloseImageReaderProxy).safeClose()
            else -> {
                // A core size of 0, a maximum of 1 and an unbounded queue give a single worker
                // thread, so the profile write runs off the calling thread.
                val threadPoolExecutor = ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, LinkedBlockingQueue())
                val context = target as Context
                threadPoolExecutor.execute { ProfileInstaller.writeProfile(context) }
            }
        }
    }
}
