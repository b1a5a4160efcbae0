/*
 * Runs as the bin's slide-out ends: shows the message field and attachment icon again and returns
 * focus to the field, after both are visible. Start, cancel and repeat callbacks do nothing.
 */
package com.lorrorel.communication.chat

import android.animation.Animator
import android.animation.Animator.AnimatorListener
import android.view.View

class ChatActivityDeleteEndFinishListener(
    private val activity: ChatActivity
) : AnimatorListener {
  override fun onAnimationStart(animation: Animator) {
  }

  override fun onAnimationEnd(animation: Animator) {
    this@ChatActivityDeleteEndFinishListener.activity.binding.etTypeMessage.visibility = View.VISIBLE
    this@ChatActivityDeleteEndFinishListener.activity.binding.ivAttachment.visibility = View.VISIBLE
    this@ChatActivityDeleteEndFinishListener.activity.binding.etTypeMessage.requestFocus()
  }

  override fun onAnimationCancel(animation: Animator) {
  }

  override fun onAnimationRepeat(animation: Animator) {
  }
}
