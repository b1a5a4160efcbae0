/*
 * Makes the bin and its lid visible as the bin's slide-in starts. ChatActivityDeleteListener has
 * already moved both to the left, so they appear from there. Other callbacks do nothing.
 */
package com.lorrorel.communication.chat

import android.animation.Animator
import android.animation.Animator.AnimatorListener
import android.view.View

class ChatActivityDeleteStartListener(
    private val activity: ChatActivity
) : AnimatorListener {
  override fun onAnimationStart(animation: Animator) {
    this@ChatActivityDeleteStartListener.activity.binding.dustin.visibility = View.VISIBLE
    this@ChatActivityDeleteStartListener.activity.binding.dustinCover.visibility = View.VISIBLE
  }

  override fun onAnimationEnd(animation: Animator) {
  }

  override fun onAnimationCancel(animation: Animator) {
  }

  override fun onAnimationRepeat(animation: Animator) {
  }
}
