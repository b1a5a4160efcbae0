package com.lorrorel.communication.chat

import android.animation.Animator
import android.animation.Animator.AnimatorListener
import android.view.View
import android.view.animation.DecelerateInterpolator

/**
 * Dustbin message animation
 */
class ChatActivityDeleteEndListener(
    private val activity: ChatActivity
) : AnimatorListener {
  override fun onAnimationStart(animation: Animator) {
  }

  /**
   * The mic is hidden and its rotation reset so the next recording starts from rest.
   */
  override fun onAnimationEnd(animation: Animator) {
    this@ChatActivityDeleteEndListener.activity.binding.imageViewMic.visibility = View.INVISIBLE
    this@ChatActivityDeleteEndListener.activity.binding.imageViewMic.rotation = 0.0f
    val translationX: Float = -(this@ChatActivityDeleteEndListener.activity.dp * 40)
    // The lid closes from 50 to 200 ms; both parts slide back to −40 × dp from 250 to 450 ms,
    // after the lid has shut.
    this@ChatActivityDeleteEndListener.activity.binding.dustinCover.animate().rotation(0.0f).setDuration(150L).setStartDelay(50L).start()
    this@ChatActivityDeleteEndListener.activity.binding.dustin.animate().translationX(translationX).setDuration(200L).setStartDelay(250L).setInterpolator(DecelerateInterpolator()).setListener(ChatActivityDeleteEndFinishListener(this@ChatActivityDeleteEndListener.activity)).start()
    // Only the bin carries the finish listener, as the cover's animator also runs the lid rotation;
    // both parts share delay and duration, so it marks the end.
    this@ChatActivityDeleteEndListener.activity.binding.dustinCover.animate().translationX(translationX).setDuration(200L).setStartDelay(250L).setInterpolator(DecelerateInterpolator()).start()
  }

  override fun onAnimationCancel(animation: Animator) {
  }

  override fun onAnimationRepeat(animation: Animator) {
  }
}
