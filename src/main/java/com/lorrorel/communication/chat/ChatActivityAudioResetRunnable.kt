/*
 * Dispatches a single Runnable to one of four unrelated tasks chosen by classId, casting target to
 * the type that branch expects, so a mismatched pair throws ClassCastException when run. Branch 0
 * re-enables the chat audio button once deletion ends, branch 1 forwards to PreloadMediaSource,
 * branch 2 builds and starts the search bar's load animation, and every other classId moves a
 * half-open circuit breaker to open. Nothing is kept between runs beyond what each branch writes
 * onto its target.
 */
package com.lorrorel.communication.chat

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.view.View
import androidx.media3.exoplayer.source.preload.PreloadMediaSource
import com.google.android.material.animation.AnimatableView
import com.google.android.material.animation.AnimationUtils
import com.google.android.material.internal.MultiViewUpdateListener
import com.google.android.material.internal.ToolbarUtils
import com.google.android.material.search.SearchBar
import com.google.android.material.search.`SearchBarAnimationHelper$1`
import com.google.android.material.search.`SearchBarAnimationHelper$2`
import io.github.resilience4j.circuitbreaker.internal.CircuitBreakerStateMachine

/** Runs one of several merged tasks on [target], selected by [classId]. */
class ChatActivityAudioResetRunnable(val target: Any?, val classId: Int) : Runnable {

    override fun run() {
        val obj = target
        when (classId) {
            0 -> {
                val chatActivity = obj as ChatActivity
                // The deleting flag is cleared in the same step that re-enables the button, so the
                // flag and the control stay in agreement.
                chatActivity.isDeleting = false
                chatActivity.binding.imageViewAudio.isEnabled = true
            }
            1 -> PreloadMediaSource.`$r8$lambda$8w3aF3XETMnwYbaA4E_F7OtlP6E`(obj as PreloadMediaSource)
            2 -> {
                val bar = obj as SearchBar
                val searchBarAnimationHelper = bar.searchBarAnimationHelper
                // Every registered load callback is told the animation starts before any view
                // alpha is changed.
                for (callback in searchBarAnimationHelper.onLoadAnimationCallbacks) {
                    callback.onAnimationStart()
                }
                val textView: View = bar.textView
                val centerView: View? = bar.centerView
                val secondaryActionMenuItemView = ToolbarUtils.getSecondaryActionMenuItemView(bar)
                // Secondary set: after a 250 ms delay it fades the text view, and the secondary
                // menu item if the toolbar has one, from 0 to 1 together over 250 ms.
                val set = AnimatorSet()
                set.startDelay = 250L
                val animator = ValueAnimator.ofFloat(0.0f, 1.0f)
                animator.addUpdateListener(MultiViewUpdateListener.alphaListener(textView))
                val interpolator = AnimationUtils.LINEAR_INTERPOLATOR
                animator.interpolator = interpolator
                animator.duration = 250L
                set.play(animator)
                if (secondaryActionMenuItemView != null) {
                    val secondaryAnimator = ValueAnimator.ofFloat(0.0f, 1.0f)
                    secondaryAnimator.addUpdateListener(MultiViewUpdateListener.alphaListener(secondaryActionMenuItemView))
                    secondaryAnimator.interpolator = interpolator
                    secondaryAnimator.duration = 250L
                    set.play(secondaryAnimator)
                }
                // The helper stores this set, and the listener is given the helper.
                set.addListener(`SearchBarAnimationHelper$1`(searchBarAnimationHelper))
                searchBarAnimationHelper.secondaryViewAnimator = set
                // Views are made transparent up front so the fade starts from invisible instead of
                // showing them fully first.
                textView.alpha = 0.0f
                if (secondaryActionMenuItemView != null) {
                    secondaryActionMenuItemView.alpha = 0.0f
                }
                // There are three paths for the center view. An AnimatableView runs its own
                // animation and starts the secondary set from its completion callback. A plain
                // view gets the fade in and out below. With no center view, the secondary set
                // starts at once.
                if (centerView is AnimatableView) {
                    centerView.startAnimation { set.start() }
                } else if (centerView != null) {
                    centerView.alpha = 0.0f
                    centerView.visibility = View.VISIBLE
                    // Fade the center view in, then out again before the secondary views appear
                    val fadeInAnimator = ValueAnimator.ofFloat(0.0f, 1.0f)
                    fadeInAnimator.addUpdateListener(MultiViewUpdateListener.alphaListener(centerView))
                    fadeInAnimator.interpolator = interpolator
                    // With fade-in enabled, the center view fades in from 500 to 750 ms. When
                    // disabled, both values are 0 and it reaches full alpha immediately.
                    fadeInAnimator.duration = if (searchBarAnimationHelper.onLoadAnimationFadeInEnabled) 250L else 0L
                    fadeInAnimator.startDelay = if (searchBarAnimationHelper.onLoadAnimationFadeInEnabled) 500L else 0L
                    val fadeOutAnimator = ValueAnimator.ofFloat(1.0f, 0.0f)
                    fadeOutAnimator.addUpdateListener(MultiViewUpdateListener.alphaListener(centerView))
                    fadeOutAnimator.interpolator = interpolator
                    fadeOutAnimator.duration = 250L
                    // The two animators play in sequence, so this 750 ms delay counts from the end
                    // of the fade-in. With fade-in enabled, the fade-out runs from 1500 to 1750
                    // ms; otherwise it runs from 750 to 1000 ms.
                    fadeOutAnimator.startDelay = 750L
                    val centerViewSet = AnimatorSet()
                    centerViewSet.playSequentially(fadeInAnimator, fadeOutAnimator)
                    searchBarAnimationHelper.defaultCenterViewAnimator = centerViewSet
                    // The listener receives both the center view and the secondary set; on this
                    // path the secondary set is not started directly.
                    centerViewSet.addListener(`SearchBarAnimationHelper$2`(centerView, set))
                    centerViewSet.start()
                } else {
                    set.start()
                }
            }
            else -> {
                val state = obj as CircuitBreakerStateMachine.HalfOpenState
                // compareAndSet lets only one run open the breaker. If the flag is already false,
                // for instance after another transition, nothing happens.
                if (state.isHalfOpen.compareAndSet(true, false)) {
                    state.`this$0`.transitionToOpenState()
                }
            }
        }
    }
}
