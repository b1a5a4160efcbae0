/*
 * Runs the opening half of the delete animation. When the watched animation starts, the bin and
 * its lid are shifted left by 40 times activity.dp and slid back in over 350 ms while the lid
 * rotates open to -120 degrees. When it ends, the microphone icon eases back to its rest position
 * and full scale, and ChatActivityDeleteEndListener takes over the closing steps.
 */
package com.lorrorel.communication.chat

import android.animation.Animator
import android.animation.Animator.AnimatorListener
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator

class ChatActivityDeleteListener(
    private val activity: ChatActivity
) : AnimatorListener {
  override fun onAnimationStart(animation: Animator) {
    val px2dp: Float = -(this@ChatActivityDeleteListener.activity.dp * 40)
    this@ChatActivityDeleteListener.activity.binding.dustin.setTranslationX(px2dp)
    this@ChatActivityDeleteListener.activity.binding.dustinCover.setTranslationX(px2dp)
    // The listener is cleared because a view's animate() reuses one animator, which keeps the last
    // listener set on it.
    this@ChatActivityDeleteListener.activity.binding.dustinCover.animate().translationX(0.0f).rotation(-120.0f).setDuration(350L).setInterpolator(DecelerateInterpolator()).setListener(null).start()
    this@ChatActivityDeleteListener.activity.binding.dustin.animate().translationX(0.0f).setDuration(350L).setInterpolator(DecelerateInterpolator()).setListener(ChatActivityDeleteStartListener(this@ChatActivityDeleteListener.activity)).start()
  }

  override fun onAnimationEnd(animation: Animator) {
    this@ChatActivityDeleteListener.activity.binding.imageViewMic.animate().translationY(0.0f).scaleX(1.0f).scaleY(1.0f).setDuration(350L).setInterpolator(LinearInterpolator()).setListener(ChatActivityDeleteEndListener(this@ChatActivityDeleteListener.activity)).start()
  }

  override fun onAnimationCancel(animation: Animator) {
  }

  override fun onAnimationRepeat(animation: Animator) {
  }
}
