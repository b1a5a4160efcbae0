/*
 * Drives hold-to-record voice messages from touches on the record button, reading and writing
 * state fields kept on ChatActivity. A press starts recording through recordingListener, stores
 * the start point and shows the recording UI. Each move classifies the drag as a leftward cancel
 * or an upward lock, slides the views to follow the finger, and past an offset stops the
 * recording. stopTrackingAction is the shared gate: once a press has failed to start, been
 * cancelled or been locked, further moves are ignored until the next press clears it. Without
 * microphone permission the listener only asks for it.
 */
package com.lorrorel.communication.chat

import android.Manifest
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.animation.OvershootInterpolator
import com.lorrorel.core.extensions.isMicrophonePermissionGranted
import com.lorrorel.core.utils.Utils

class ChatActivityRecordTouchListener(private val activity: ChatActivity) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        // Permission is checked on every event; when it is missing, the request is launched and
        // false is returned, so a denied ACTION_DOWN leaves the rest of that gesture unhandled
        // here.
        if (activity.isMicrophonePermissionGranted()) {
            // While a delete is in progress every event is swallowed with no effect, because the
            // method still returns true below.
            if (!activity.isDeleting) {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // Offsets scale with screen width: with getScreenWidth returning 1080,
                        // cancelOffset is about 385.7 px and lockOffset is 432 px of drag.
                        activity.cancelOffset = (Utils.getScreenWidth() / 2.8).toFloat()
                        activity.lockOffset = (Utils.getScreenWidth() / 2.5).toFloat()
                        // The start point is captured only while it is zero, so it keeps an
                        // earlier value until something else sets it back to zero.
                        if (activity.firstX == 0f) {
                            activity.firstX = event.rawX
                        }
                        if (activity.firstY == 0f) {
                            activity.firstY = event.rawY
                        }
                        activity.recordingListener?.onRecordingStarted()
                        // A recorder that failed to start shows no recording UI, and moves of this
                        // press are ignored.
                        if (activity.mediaRecorder == null) {
                            activity.stopTrackingAction = true
                            return true
                        }
                        // A fresh press re-enables move tracking that a previous cancel or lock
                        // had switched off.
                        activity.stopTrackingAction = false
                        activity.binding.etTypeMessage.visibility = View.INVISIBLE
                        // scaleXBy adds 1 to the current scale, so a mic image at scale 1 grows to
                        // 2 over 200 ms with an overshoot.
                        activity.binding.imageViewAudio.animate().scaleXBy(1f).scaleYBy(1f)
                            .setDuration(200).setInterpolator(
                                OvershootInterpolator()
                            ).start()
                        activity.binding.textViewTime.visibility = View.VISIBLE
                        activity.binding.layoutLock.visibility = View.VISIBLE
                        activity.binding.textViewSlide.visibility = View.VISIBLE
                        activity.binding.ivAttachment.visibility = View.INVISIBLE
                        activity.binding.imageViewMic.visibility = View.VISIBLE
                        activity.binding.textViewTime.startAnimation(activity.animBlink)
                        activity.binding.imageViewLockArrow.clearAnimation()
                        activity.binding.imageViewLock.clearAnimation()
                        activity.binding.imageViewLockArrow.startAnimation(activity.animJumpFast)
                        activity.binding.imageViewLock.startAnimation(activity.animJump)
                        // Setting the chronometer base to now makes the shown time start from
                        // zero.
                        activity.binding.textViewTime.base = SystemClock.elapsedRealtime()
                        activity.binding.textViewTime.start()
                        // The event is still passed to the view so its own touch handling runs.
                        view.onTouchEvent(event)
                    }
                    // ACTION_UP stops and sends the recording; ACTION_CANCEL throws away one that
                    // was not already cancelled or locked.
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        // ACTION_UP is not gated by stopTrackingAction, so it calls stopRecording
                        // with RELEASED even after a lock, cancel or failed start.
                        if (event.action == MotionEvent.ACTION_UP) {
                            activity.stopRecording(ChatActivity.RecordingBehaviour.RELEASED)
                        } else if (!activity.stopTrackingAction) {
                            activity.stopRecording(ChatActivity.RecordingBehaviour.CANCELED)
                        }
                        view.onTouchEvent(event)
                    }
                    MotionEvent.ACTION_MOVE -> {
                        // After a cancel, lock or failed start, moves do nothing, not even
                        // updating lastX and lastY.
                        if (!activity.stopTrackingAction) {
                            var swipeDirection: ChatActivity.UserBehaviour =
                                ChatActivity.UserBehaviour.NONE
                            // Both distances are absolute offsets from the press point, while
                            // lastX and lastY hold the previous move's position, so the direction
                            // test uses where the finger was, not where it is now.
                            val differenceX =
                                Math.abs(
                                    activity.firstX - event.rawX
                                )
                            val differenceY =
                                Math.abs(
                                    activity.firstY - event.rawY
                                )
                            // Leftward swipe cancels the recording, upward swipe locks it
                            swipeDirection =
                                if (differenceX > 0 && activity.lastX < activity.firstX && activity.lastY < activity.firstY) {
                                    if (differenceX > differenceY && activity.lastX < activity.firstX) {
                                        ChatActivity.UserBehaviour.CANCELING
                                    } else if (differenceY > differenceX && activity.lastY < activity.firstY) {
                                        ChatActivity.UserBehaviour.LOCKING
                                    } else {
                                        swipeDirection
                                    }
                                } else if (differenceX > differenceY && differenceX > 0
                                    && activity.lastX < activity.firstX
                                ) {
                                    ChatActivity.UserBehaviour.CANCELING
                                } else if (differenceY > differenceX && differenceY > 0
                                    && activity.lastY < activity.firstY
                                ) {
                                    ChatActivity.UserBehaviour.LOCKING
                                } else {
                                    swipeDirection
                                }
                            if (swipeDirection == ChatActivity.UserBehaviour.CANCELING) {
                                // Once a behaviour has been set, switching to cancel needs rawY
                                // plus half the audio image width above firstY: with width 120 and
                                // firstY 1500, rawY 1450 switches (1510) but rawY 1430 does not
                                // (1490).
                                if (activity.userBehaviour != ChatActivity.UserBehaviour.NONE) {
                                    if (event.rawY + activity.binding.imageViewAudio.width / 2 > activity.firstY) {
                                        activity.userBehaviour = ChatActivity.UserBehaviour.CANCELING
                                    }
                                } else {
                                    activity.userBehaviour = ChatActivity.UserBehaviour.CANCELING
                                }
                                if (activity.userBehaviour == ChatActivity.UserBehaviour.CANCELING) {
                                    // x is rawX minus firstX, negative when dragging left: firstX
                                    // 900 and rawX 500 give -400, past a cancelOffset of 385.7, so
                                    // the recording is cancelled.
                                    val x = -(activity.firstX - event.rawX)
                                    if (x < -activity.cancelOffset) {
                                        activity.stopTrackingAction = true
                                        activity.stopRecording(ChatActivity.RecordingBehaviour.CANCELED)
                                        // Translations are reset so the button and hint return to
                                        // place after the cancel.
                                        activity.binding.imageViewAudio.translationX = 0f
                                        activity.binding.textViewSlide.translationX = 0f
                                    } else {
                                        // Below the offset, the audio image and slide hint follow
                                        // the finger horizontally, and any vertical offset left
                                        // from a lock drag is cleared.
                                        activity.binding.imageViewAudio.translationX = x
                                        activity.binding.textViewSlide.translationX = x
                                        activity.binding.layoutLock.translationY = 0f
                                        activity.binding.imageViewAudio.translationY = 0f
                                        // The lock hint stays visible only while the drag is
                                        // within half the mic image width, and is removed from
                                        // layout beyond that.
                                        if (Math.abs(x) < activity.binding.imageViewMic.width / 2) {
                                            if (activity.binding.layoutLock.visibility != View.VISIBLE) {
                                                activity.binding.layoutLock.visibility =
                                                    View.VISIBLE
                                            }
                                        } else {
                                            if (activity.binding.layoutLock.visibility != View.GONE) {
                                                activity.binding.layoutLock.visibility = View.GONE
                                            }
                                        }
                                    }
                                }
                            } else if (swipeDirection == ChatActivity.UserBehaviour.LOCKING) {
                                if (activity.userBehaviour != ChatActivity.UserBehaviour.NONE) {
                                    // Mirror of the cancel rule: switching to locking needs rawX
                                    // plus half the audio image width above firstX.
                                    if (event.rawX + activity.binding.imageViewAudio.width / 2 > activity.firstX) {
                                        activity.userBehaviour = ChatActivity.UserBehaviour.LOCKING
                                    }
                                } else {
                                    activity.userBehaviour = ChatActivity.UserBehaviour.LOCKING
                                }
                                if (activity.userBehaviour == ChatActivity.UserBehaviour.LOCKING) {
                                    // y is rawY minus firstY, negative upward: firstY 1500 and
                                    // rawY 1050 give -450, past a lockOffset of 432, so the
                                    // recording is locked.
                                    val y = -(activity.firstY - event.rawY)
                                    if (y < -activity.lockOffset) {
                                        activity.stopTrackingAction = true
                                        activity.stopRecording(ChatActivity.RecordingBehaviour.LOCKED)
                                        // isLocked stays true until a click handler clears it and
                                        // ends the recording with LOCK_DONE.
                                        activity.isLocked = true
                                        activity.binding.imageViewAudio.translationY = 0f
                                    } else {
                                        if (activity.binding.layoutLock.visibility != View.VISIBLE) {
                                            activity.binding.layoutLock.visibility = View.VISIBLE
                                        }
                                        activity.binding.imageViewAudio.translationY = y
                                        // The lock layout moves half as far as the audio image, so
                                        // a -200 drag shifts it by -100.
                                        activity.binding.layoutLock.translationY = y / 2
                                        activity.binding.imageViewAudio.translationX = 0f
                                    }
                                }
                            }
                            // The position is stored only while tracking, for the next move's
                            // direction test.
                            activity.lastX = event.rawX
                            activity.lastY = event.rawY
                            view.onTouchEvent(event)
                        }
                    }
                    else -> {
                        // Other actions are only forwarded to the view.
                        view.onTouchEvent(event)
                    }
                }
            }
            // With permission granted every event reports as handled, so the view keeps receiving
            // the whole gesture.
            return true
        } else {
            activity.requestPermission.launch(Manifest.permission.RECORD_AUDIO)
            return false
        }
    }
}
