/*
 * Runs a one-to-one or team chat screen. It loads history through ChatViewModel, sends text,
 * typing and idle status, and voice messages through app?.sendChatMessage, and shows incoming
 * traffic received by a local broadcast receiver. onCreate picks the conversation from intent
 * extras. A team or team id yields a chatId and a group request; otherwise a recipient is loaded.
 * LiveData results land in onRoomLoaded, onTeamChatLoaded and onMessagesFetched, which refill or
 * prepend the messages list that was also passed to the adapter. Voice notes follow the touch
 * gesture on the record button through setRecordState and the VoiceRecordListener built in
 * onCreate: press starts, slide left cancels, slide up locks, and release or the done button
 * sends.
 */
package com.jalnoria.eber.driver

import android.animation.Animator
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.MediaMetadataRetriever
import android.media.MediaRecorder
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.load.resource.bitmap.k_2
import com.bumptech.glide.load.resource.bitmap.q_2
import com.jalnoria.eber.driver.components.ImageDialogFragment
import com.jalnoria.eber.driver.components.MessageDialogFragment
import com.lorrorel.provider.R
import adapters.ChatMessageAdapter
import chat.ChatSession
import chat.ChatStatusResponse
import chat.Message
import chatpage.ChatPageResponse
import app.ui.binding.ActivityChatBinding
import drivers.DriversItem
import app.model.chat.ChatGroupDetailsResponse
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.disposables.Disposable
import l3.LocalBroadcastManager
import alert.payload.ChatData
import alert.payload.ChatMessage
import team.Team
import app.util.ActivityUtils
import app.util.AppUtils
import app.util.ImageLoader
import app.util.LogUtil
import util.SectionHeaderDecoration
import util.observeSnackbar
import app.viewmodel2.ChatViewModel
import java.io.File
import java.util.Date
import java.util.UUID
import kotlin.math.abs

class ChatActivity : BaseActivity() {
    private lateinit var binding: ActivityChatBinding
    private var chatAdapter: ChatMessageAdapter? = null
    private lateinit var localBroadcastManager: LocalBroadcastManager
    /**
     * Null until a session arrives from onRoomLoaded, onTeamChatLoaded or a "start" broadcast. Its
     * sessionId is copied into every outgoing ChatMessage, so messages sent before then carry a
     * null sessionId.
     */
    var conversation: ChatSession? = null
    /**
     * Non-null only from prepareRecorder until stopRecording, or until a failed start in
     * startRecording. showRecordingUi and onDestroy test it to know whether a recording is live.
     */
    private var mediaRecorder: MediaRecorder? = null
    /**
     * Replaced with a new file by each prepareRecorder call. It is deleted on cancel or on a
     * failed start, and its path is attached to a released recording.
     */
    private var voiceFile: File? = null
    private var team: Team? = null
    private var user: DriversItem? = null
    private var teamId: String? = null
    private var recipientId: String? = null
    /**
     * Set only for team chats, as "team_chat_" plus the team id. A non-empty value makes
     * receiverId return null and stops typing and idle rows from being added.
     */
    private var chatId: String? = null

    private var blinkAnimation: Animation? = null
    private var jumpAnimation: Animation? = null
    private var jumpFastAnimation: Animation? = null
    /**
     * True while the cancel animation in resetMicButton plays. enableRecordButton clears it after
     * 1250 ms, and onRecordTouch swallows every touch until then.
     */
    private var isAnimating = false

    /**
     * Set once a gesture has ended in some state, or when the recorder could not start. Later
     * ACTION_MOVE events of the same gesture are then ignored. Only showRecordingUi clears it, on
     * the next successful ACTION_DOWN.
     */
    private var isGestureFinished = false

    private var uiHandler: Handler? = null

    private var inputStatusDisposable: Disposable? = null

    /**
     * Position of the previous ACTION_MOVE event. Because it resets to 0, the first move of a
     * gesture always counts as left of and above the start point.
     */
    private var lastRawX = 0f
    private var lastRawY = 0f
    /**
     * Touch origin of the current gesture. A value of 0 means unset, so ACTION_DOWN records it
     * only once, and setRecordState zeroes it when the gesture ends.
     */
    private var startRawX = 0f
    private var startRawY = 0f

    /**
     * Minimum travel in pixels before a move is read as a slide in either direction.
     */
    private var touchSlop = 0f
    /**
     * Recomputed on each ACTION_DOWN as screen width / 2.8. For example, a 1080 px wide screen
     * gives about 385.7 px of leftward slide before the recording is cancelled.
     */
    private var cancelThreshold = 0f
    /**
     * Also based on screen width, at width / 2.5. For example, 1080 px gives 432 px of upward
     * slide before the recording locks.
     */
    private var lockThreshold = 0f
    /**
     * Pixels per dp, measured in onCreate. At 3.0, the mic fly-up in resetMicButton travels 450 px
     * and the audio card offset is 120 px.
     */
    private var density = 0f
    /**
     * True from lockRecording until the done button is pressed. While it is set, setRecordState
     * returns after the visual reset, so lifting the finger does not send, and the send button
     * stays hidden even when text is typed.
     */
    private var isRecordLocked = false

    /**
     * The direction the current gesture has committed to. It is NONE between gestures, and
     * changing it mid-gesture needs the extra position test in onRecordTouch.
     */
    private var slideDirection: SlideDirection = SlideDirection.NONE
    private var recordListener: VoiceRecordListener? = null
    /**
     * Passed to the ChatMessageAdapter constructor and only ever cleared or refilled in place,
     * never reassigned. Scroll targets and the delivered and read lookups read it after adapter
     * updates.
     */
    private var messages = ArrayList<Message>()
    private val receiver = ChatReceiver()
    private val viewModel: ChatViewModel by viewModels()

    /**
     * Reset by onRecordStart. onRecordReleased sends a recording only when more than 400 ms have
     * passed since this time.
     */
    private var recordStartTime: Long = System.currentTimeMillis()
    private val teamDrivers = ArrayList<DriversItem>()
    /**
     * Captured once when the activity is built, so the Today and Yesterday labels compare against
     * this moment for as long as the screen stays open.
     */
    private val today: Date = Date()

    /**
     * Exactly 24 hours (86,400,000 ms) before construction, used only for the Yesterday label.
     */
    private val yesterday: Date = Date(System.currentTimeMillis() - 86400000L)

    /**
     * Prepends an older page of history. Each session's messages go to index 0 and the adapter is
     * told about that range. For example, a page of 20 shifts the existing rows down by 20. A
     * failed response changes nothing.
     */
    private fun onMessagesFetched(response: ChatPageResponse) {
        if (response.isSuccess) {
            for (session in response.sessions ?: arrayListOf()) {
                val page = session.messages ?: arrayListOf()
                if (page.isNotEmpty()) {
                    messages.addAll(0, page)
                    chatAdapter?.notifyItemRangeInserted(0, page.size)
                    // Scrolls after 500 ms to page.size - 1. That is the newest row of the
                    // inserted page, which now sits just above the message that was previously
                    // first.
                    Handler(Looper.getMainLooper()).postDelayed(
                        { scrollToLastMessage(page) },
                        500L
                    )
                }
            }
            // Pull-to-refresh stays on only while the server reports more pages, so the last page
            // switches paging off.
            binding.refreshLayout.isEnabled = response.hasMore
        }
    }

    /**
     * Shown after a denial where a rationale is still allowed. Retry asks for the microphone
     * again, and close only dismisses the dialog.
     */
    private fun showMicPermissionRationale() {
        MessageDialogFragment.factory.create(
            message = resources.getString(R.string.msg_reason_for_microphone_permission),
            closeButtonText = getString(R.string.text_i_am_sure),
            isCancelVisible = true,
            okButtonText = getString(R.string.text_re_try),
            onOkButtonClick = { ActivityUtils.requestRecordAudioPermission(this) }
        ).w(supportFragmentManager, "pop_up_dialog")
    }

    /**
     * Shown when the system will no longer prompt for the microphone. OK opens app settings with
     * requestCode, which onActivityResult checks on return. Close finishes the whole activity.
     */
    private fun showMicPermissionSettings(requestCode: Int) {
        MessageDialogFragment.factory.create(
            message = resources.getString(R.string.msg_permission_microphone),
            closeButtonText = getString(R.string.text_exit_caps),
            isCancelVisible = true,
            okButtonText = getString(R.string.text_settings),
            onOkButtonClick = { startActivityForResult(createAppSettingsIntent(), requestCode) },
            onCloseButtonClick = { finish() }
        ).w(supportFragmentManager, "pop_up_dialog")
    }

    /**
     * Blank or whitespace-only input just drops focus, and onInputFocusChanged then sends "idle".
     * Without a network a warning is shown and the typed text stays in the field.
     */
    private fun sendTextMessage() {
        val text = binding.messageInput.text.toString().trim()
        if (!TextUtils.isEmpty(text)) {
            if (isNetworkAvailable) {
                sendMessage(text)
            } else {
                val string = getString(R.string.msg_no_internet)
                viewModel.showWarning(string)
            }
        } else {
            binding.messageInput.clearFocus()
        }
    }

    /**
     * The row is added locally before the network send. It shares message.id, so later "received"
     * and "read" broadcasts can find it by messageId and update its status.
     */
    private fun sendMessage(s: String) {
        if (!TextUtils.isEmpty(s)) {
            val message = ChatMessage(
                id = UUID.randomUUID().toString(),
                action = "message",
                from = prefs.userId,
                to = receiverId(),
                chatId = chatId,
                sessionId = conversation?.sessionId
            )
            message.content = s
            // type 0: own outgoing message
            val messageBean = Message(
               Date(),
               message.from,
                message.id, message.content,
                0)
            chatAdapter?.addMessage(messageBean)
            if (!messages.isEmpty()) {
                binding.chatList.smoothScrollToPosition(messages.lastIndex)
            }
            // Clearing the field fires the text watcher, which hides the send button, and the
            // status stream then emits "idle".
            binding.messageInput.setText("")
            // A null app means nothing is sent, although the local row has already been added.
            app?.sendChatMessage(message)
        }
    }

    /**
     * The picture is loaded only when isValidUrl accepts it. Otherwise the toolbar keeps whatever
     * image it already showed while the title still changes.
     */
    private fun updateHeader(title: String?, picture: String?) {
        binding.toolbarBinding.title.text = title
        if (isValidUrl(picture)) {
            val decoder = ImageLoader.with(this)
                .v(picture)
                .W(200, 200)
                .Y(R.drawable.ellipse)
                .f1(q_2(), k_2())
                .i(R.drawable.ellipse)
                .L0()
            decoder.z0(binding.toolbarBinding.profileImage)
        }
    }

    private fun bindInputListeners() {
        // Losing focus sends an idle status; see onInputFocusChanged.
        binding.messageInput.setOnFocusChangeListener { view, z ->
            onInputFocusChanged(
                view,
                z
            )
        }
        // Every input value becomes either "typing" or "idle". distinctUntilChanged sends only
        // changes, so typing "h", "he", "hel" sends a single "typing". The subscription is held by
        // the activity and disposed in onDestroy.
        inputStatusDisposable?.dispose()
        inputStatusDisposable =
            zg.a_2.a(binding.messageInput)
                .flatMap { charSequence -> typingStatusObservable(charSequence) }
                .distinctUntilChanged()
                .subscribeOn(kj.a_2.c())
                .observeOn(pi.a_2.a())
                .subscribe({ status -> sendStatus(status) }, { throwable -> LogUtil.logError(logTag, throwable) })
        // Enter or the IME action routes to the same send path as the button.
        binding.messageInput
            .setOnEditorActionListener { textView, i1, keyEvent ->
                onEditorAction(
                    textView,
                    i1,
                    keyEvent
                )
            }
        binding.sendButton.setOnClickListener { sendTextMessage() }
    }

    /**
     * Only focus loss sends anything, namely an "idle" status. Gaining focus leaves typing status
     * to the text stream.
     */
    private fun onInputFocusChanged(view: View?, z: Boolean) {
        if (!z) {
            val i = ChatMessage(
                id = UUID.randomUUID().toString(),
                action = "idle",
                from = prefs.userId,
                to = receiverId(),
                chatId = chatId,
                sessionId = conversation?.sessionId
            )
            app?.sendChatMessage(i)
        }
    }

    /**
     * Whitespace-only text counts as idle, so typing spaces alone never reports "typing".
     */
    private fun typingStatusObservable(it: CharSequence): ObservableSource<String> {
        return if (TextUtils.isEmpty(it.toString().trim())) {
            Observable.just("idle")
        } else Observable.just("typing")
    }

    /**
     * The action field carries the status string itself, addressed exactly like a normal message.
     */
    private fun sendStatus(s: String) {
        val i = ChatMessage(
            id = UUID.randomUUID().toString(),
            action = s,
            from = prefs.userId,
            to = receiverId(),
            chatId = chatId,
            sessionId = conversation?.sessionId
        )
        app?.sendChatMessage(i)
    }

    /**
     * Sends when the action id is 0 and the key event is a key-down. It always returns true, so
     * the editor never applies its own handling of the action.
     */
    private fun onEditorAction(textView: TextView?, i1: Int, keyEvent: KeyEvent): Boolean {
        if (i1 == 0 && keyEvent.action == KeyEvent.ACTION_DOWN) {
            sendTextMessage()
        }
        return true
    }

    /**
     * The send button starts scaled to zero. Only the text watcher below brings it back, and only
     * for non-blank text while no recording is locked.
     */
    private fun setupRecordButton() {
        binding.sendButton.animate()
            .scaleX(0f)
            .scaleY(0f)
            .setDuration(100L)
            .setInterpolator(LinearInterpolator()).start()
        binding.messageInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // This trim drops every character up to and including a space, which covers
                // control characters as well as spaces.
                if (s.toString().trim { it <= ' ' }.isEmpty()) {
                    if (binding.sendButton.visibility != View.GONE) {
                        binding.sendButton.visibility = View.GONE
                        binding.sendButton.animate()
                            .scaleX(0f)
                            .scaleY(0f)
                            .setDuration(100L)
                            .setInterpolator(LinearInterpolator()).start()
                    }
                } else {
                    if (binding.sendButton.visibility != View.VISIBLE && !isRecordLocked) {
                        binding.sendButton.visibility = View.VISIBLE
                        binding.sendButton.animate()
                            .scaleX(1f)
                            .scaleY(1f)
                            .setDuration(100L)
                            .setInterpolator(LinearInterpolator()).start()
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })

        // All record gestures and the microphone permission check start in onRecordTouch.
        binding.recordButton.setOnTouchListener { view, event -> onRecordTouch(view, event) }
        binding.lockDoneButton.setOnClickListener { onLockDoneClick(it) };
    }

    /**
     * Without microphone permission it asks for it and returns false, so the rest of the gesture
     * is not delivered here. With permission, every event is consumed. ACTION_DOWN starts
     * recording, ACTION_MOVE slides toward cancel or lock, and ACTION_UP or ACTION_CANCEL ends the
     * gesture through setRecordState.
     */
    private fun onRecordTouch(view: View, event: MotionEvent): Boolean {
        if (ActivityUtils.isRecordAudioGranted(this))
        {
            // Touches are dropped during the 1250 ms cancel animation so that a new recording
            // cannot start over it.
            if (isAnimating) {
                return true
            }
            if (event.action == MotionEvent.ACTION_DOWN) {
                // Both thresholds come from screen width, taken fresh on every press.
                cancelThreshold = (AppUtils.getScreenWidth() / 2.8).toFloat()
                lockThreshold = (AppUtils.getScreenWidth() / 2.5).toFloat()
                if (startRawX == 0f) {
                    startRawX = event.rawX
                }
                if (startRawY == 0f) {
                    startRawY = event.rawY
                }
                showRecordingUi()
            } else if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                // ACTION_UP releases the recording; ACTION_CANCEL discards it.
                if (event.action == MotionEvent.ACTION_UP) {
                    setRecordState(RecordState.RELEASED)
                } else {
                    setRecordState(RecordState.CANCELED)
                }
            } else if (event.action == MotionEvent.ACTION_MOVE) {
                // Moves after the gesture has already cancelled, locked or failed to start are
                // ignored until the next press.
                if (isGestureFinished) {
                    return true
                }
                // Worked example: start (500, 1800), first move (300, 1790). xDiff is 200 and
                // yDiff is 10. lastRawX and lastRawY are still 0, so the first branch applies, and
                // xDiff > yDiff gives CANCELING with moveCancel(-200).
                var currentDirection: SlideDirection = SlideDirection.NONE
                val xDiff = abs(startRawX - event.rawX)
                val yDiff = abs(startRawY - event.rawY)

                // When the previous point lies left of and above the start, the larger axis
                // decides the direction. The left and up tests use the previous event's position,
                // not the current one.
                if (xDiff > touchSlop && lastRawX < startRawX && lastRawY < startRawY) {
                    if (xDiff > yDiff && lastRawX < startRawX) {
                        currentDirection = SlideDirection.CANCELING
                    } else if (yDiff > xDiff && lastRawY < startRawY) {
                        currentDirection = SlideDirection.LOCKING
                    }
                } else if (xDiff > yDiff && xDiff > touchSlop && lastRawX < startRawX) {
                    currentDirection = SlideDirection.CANCELING
                } else if (yDiff > xDiff && yDiff > touchSlop && lastRawY < startRawY) {
                    currentDirection = SlideDirection.LOCKING
                }

                if (currentDirection == SlideDirection.CANCELING) {
                    // Switching to cancel needs the finger no more than half a button width above
                    // the start. For example, with a 120 px button and start Y 1800, rawY 1750
                    // gives 1810 > 1800 and switches, while 1700 gives 1760 and does not.
                    if (slideDirection != SlideDirection.NONE) {
                        if (event.rawY + binding.recordButton.width / 2 > startRawY) {
                            slideDirection = SlideDirection.CANCELING
                        }
                    } else {
                        slideDirection = SlideDirection.CANCELING
                    }
                    if (slideDirection == SlideDirection.CANCELING) {
                        // The argument is the signed horizontal offset, negative when the finger
                        // is left of the start.
                        moveCancel(-(startRawX - event.rawX))
                    }
                } else if (currentDirection == SlideDirection.LOCKING) {
                    if (slideDirection != SlideDirection.NONE) {
                        // Switching to lock mirrors the cancel test: the finger must be no more
                        // than half a button width left of the start.
                        if (event.rawX + binding.recordButton.width / 2 > startRawX) {
                            slideDirection = SlideDirection.LOCKING
                        }
                    } else {
                        slideDirection = SlideDirection.LOCKING
                    }
                    if (slideDirection == SlideDirection.LOCKING) {
                        // The argument is the signed vertical offset, negative when the finger is
                        // above the start.
                        moveLock(-(startRawY - event.rawY))
                    }
                }
                // Stored after the direction checks so the next move compares against this event.
                lastRawX = event.rawX
                lastRawY = event.rawY
            }
            // Forwarded so the button still gets its normal touch handling, such as pressed state.
            view.onTouchEvent(event)
            return true
        }
        else
        {
            ActivityUtils.requestRecordAudioPermission(this)
            return false
        }
    }

    /**
     * The lock flag must be cleared first, otherwise setRecordState would return before the
     * LOCK_DONE branch and the recording would never be sent.
     */
    private fun onLockDoneClick(view: View) {
        isRecordLocked = false
        setRecordState(RecordState.LOCK_DONE)
    }

    /**
     * On failure the recorder is released and nulled, so the caller does not show the recording UI.
     */
    private fun startRecording() {
        try {
            // MediaRecorder requires prepare before start. Either call can throw, for example when
            // the microphone is busy.
            mediaRecorder?.prepare()
            mediaRecorder?.start()
        } catch (e: Exception) {
            e.printStackTrace()
            mediaRecorder?.release()
            mediaRecorder = null
            // The file is removed because nothing usable was written to it.
            voiceFile?.delete()
        }
    }

    /**
     * onRecordStart creates and starts the recorder. If it is still null afterwards, the start
     * failed, so the gesture is marked finished and none of the recording UI appears. ACTION_UP
     * still reaches setRecordState in that case.
     */
    private fun showRecordingUi() {
        recordListener?.onRecordStart()
        if (mediaRecorder == null) {
            isGestureFinished = true
            return
        }
        isGestureFinished = false
        binding.messageInput.visibility = View.INVISIBLE
        // scaleXBy adds to the current scale, so a button at scale 1 grows to 2. setRecordState
        // animates it back to 1.
        binding.recordButton.animate().scaleXBy(1.0f)
            .scaleYBy(1.0f)
            .setDuration(200)
            .setInterpolator(OvershootInterpolator()).start()
        binding.timeChronometer.visibility = View.VISIBLE
        binding.lockCard.visibility = View.VISIBLE
        binding.slideText.visibility = View.VISIBLE
        binding.micIcon.visibility = View.VISIBLE

        binding.timeChronometer.startAnimation(blinkAnimation)
        binding.lockIcon.clearAnimation()
        binding.lockArrowIcon.clearAnimation()

        binding.lockIcon.startAnimation(jumpFastAnimation)
        binding.lockArrowIcon.startAnimation(jumpAnimation)

        // The base is set to now so the timer counts up from zero for each recording.
        binding.timeChronometer.base = SystemClock.elapsedRealtime()
        binding.timeChronometer.start()
    }

    /**
     * stop() can throw, for example when almost nothing was recorded. The recorder is still
     * released and nulled after the catch, so the next start never reuses a stopped instance.
     */
    private fun stopRecording() {
        if (mediaRecorder != null) {
            try {
                mediaRecorder?.stop()
            } catch (e: Exception) {
                LogUtil.handleException(logTag, e)
            }
            mediaRecorder?.release()
            mediaRecorder = null
        }
    }

    /**
     * The first part runs for every state. It ends the gesture, zeroes the touch origins and
     * direction, and returns the button and slide hints to rest. The state-specific part is
     * skipped while a recording is locked, which is why a finger lift after locking sends nothing.
     */
    private fun setRecordState(b: RecordState) {
        isGestureFinished = true

        startRawX = 0f
        startRawY = 0f

        lastRawX = 0f
        lastRawY = 0f

        slideDirection = SlideDirection.NONE

        // This undoes the doubling from showRecordingUi and any slide offset.
        binding.recordButton.animate()
            .scaleX(1f).scaleY(1f)
            .translationX(0f).translationY(0f)
            .setDuration(100)
            .setInterpolator(LinearInterpolator()).start()

        binding.slideText.translationX = 0f
        binding.slideText.visibility = View.GONE
        binding.lockCard.visibility = View.GONE
        binding.lockCard.translationY = 0f

        binding.lockIcon.clearAnimation()
        binding.lockArrowIcon.clearAnimation()

        if (isRecordLocked) {
            return
        }
        // Reached from lockRecording before isRecordLocked is set. The recorder and chronometer
        // keep running and only the done button appears.
        if (b == RecordState.LOCKED) {
            binding.lockDoneButton.visibility = View.VISIBLE
            recordListener?.onRecordLocked()
        } else if (b == RecordState.CANCELED) {
            binding.timeChronometer.clearAnimation()
            binding.timeChronometer.visibility = View.INVISIBLE
            binding.micIcon.visibility = View.INVISIBLE
            binding.lockDoneButton.visibility = View.GONE
            binding.timeChronometer.stop()

            resetMicButton()

            recordListener?.onRecordCancelled()
        } else if (b == RecordState.RELEASED || b == RecordState.LOCK_DONE) {
            binding.timeChronometer.clearAnimation()
            binding.timeChronometer.visibility = View.INVISIBLE
            binding.micIcon.visibility = View.INVISIBLE
            binding.messageInput.visibility = View.VISIBLE
            binding.lockDoneButton.visibility = View.GONE

            binding.messageInput.requestFocus()
            binding.timeChronometer.stop()

            recordListener?.onRecordReleased()
        }
    }

    /**
     * f1 is the signed horizontal offset. Below -cancelThreshold the recording is cancelled and
     * the button snaps back. Otherwise the button and the slide text follow the finger, and the
     * lock card hides once the offset exceeds half the mic icon width. For example, with a 60 px
     * icon, the card shows until 30 px of slide.
     */
    private fun moveCancel(f1: Float) {
        if (f1 < -cancelThreshold) {
            // cancelRecording marks the gesture finished, so later moves no longer call this.
            cancelRecording()
            binding.recordButton.translationX = 0f
            binding.slideText.translationX = 0f
        } else {
            binding.recordButton.translationX = f1
            binding.slideText.translationX = f1
            binding.lockCard.translationY = 0f
            binding.recordButton.translationY = 0f

            val dismissProgress = abs(f1)
            if (dismissProgress < binding.micIcon.width / 2) {
                if (binding.lockCard.visibility != View.VISIBLE) {
                    binding.lockCard.visibility = View.VISIBLE
                }
            } else {
                if (binding.lockCard.visibility != View.GONE) {
                    binding.lockCard.visibility = View.GONE
                }
            }
        }
    }

    /**
     * f1 is the signed vertical offset. Below -lockThreshold the recording locks. Otherwise the
     * button follows the finger and the lock card moves half as far, so f1 = -200 puts the card at
     * -100 px.
     */
    private fun moveLock(f1: Float) {
        if (f1 < -lockThreshold) {
            lockRecording()
            binding.recordButton.translationY = 0f
        } else {
            if (binding.lockCard.visibility != View.VISIBLE) {
                binding.lockCard.visibility = View.VISIBLE
            }
            binding.recordButton.translationY = f1
            binding.lockCard.translationY = f1 / 2
            binding.recordButton.translationX = 0f
        }
    }

    /**
     * Marks the gesture finished before the state change, so no later move reaches moveCancel
     * again.
     */
    private fun cancelRecording() {
        isGestureFinished = true
        setRecordState(RecordState.CANCELED)
    }

    /**
     * Disables the record button and blocks touches, with a re-enable posted after 1250 ms. The
     * chained animations run as follows: the mic rises 150 dp while turning 180 degrees over 500
     * ms, and the audio card and icon slide in from 40 dp to the left. When the rise ends, the mic
     * drops back over 350 ms, hides, and the card and icon slide out again after a 250 ms delay.
     * The end of the icon's slide restores and focuses the input.
     */
    private fun resetMicButton() {
        binding.micIcon.visibility = View.VISIBLE
        binding.micIcon.rotation = 0f
        isAnimating = true
        binding.recordButton.isEnabled = false

        uiHandler?.postDelayed({ enableRecordButton() }, 1250)
        binding.micIcon.animate()
            .translationY(-density * 150)
            .rotation(180f)
            .scaleXBy(0.6f)
            .scaleYBy(0.6f)
            .setDuration(500)
            .setInterpolator(DecelerateInterpolator())
            .setListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    // Card and icon jump 40 dp left, then animate back to 0 over 350 ms.
                    val translateAnimation: Float = -density * 40
                    binding.audioCard.translationX = translateAnimation
                    binding.audioIcon.translationX = translateAnimation
                    binding.audioIcon.animate()
                        .translationX(0f).rotation(-120f)
                        .setDuration(350)
                        .setInterpolator(DecelerateInterpolator()).start()

                    binding.audioCard.animate()
                        .translationX(0f).setDuration(350)
                        .setInterpolator(DecelerateInterpolator())
                        .setListener(object : Animator.AnimatorListener {
                            override fun onAnimationStart(animation: Animator) {
                                // Made visible only when the slide-in starts, so neither appears
                                // at its offset position beforehand.
                                binding.audioCard.visibility = View.VISIBLE
                                binding.audioIcon.visibility = View.VISIBLE
                            }

                            override fun onAnimationEnd(animation: Animator) {
                            }

                            override fun onAnimationCancel(animation: Animator) {
                            }

                            override fun onAnimationRepeat(animation: Animator) {
                            }
                        }).start()
                }

                override fun onAnimationEnd(animation: Animator) {
                    binding.micIcon.animate()
                        .translationY(0f)
                        .scaleX(1f)
                        .scaleY(1f)
                        .setDuration(350)
                        .setInterpolator(LinearInterpolator())
                        .setListener(object : Animator.AnimatorListener {
                            override fun onAnimationStart(animation: Animator) {
                            }

                            override fun onAnimationEnd(animation: Animator) {
                                // Rotation is reset here because the rise turned the icon by 180
                                // degrees.
                                binding.micIcon.visibility = View.INVISIBLE
                                binding.micIcon.rotation = 0f
                                val translateAnimation: Float = -density * 40
                                binding.audioIcon.animate()
                                    .rotation(0f)
                                    .setDuration(150)
                                    .setStartDelay(50)
                                    .start()
                                binding.audioCard.animate()
                                    .translationX(translateAnimation)
                                    .setDuration(200)
                                    .setStartDelay(250)
                                    .setInterpolator(DecelerateInterpolator())
                                    .start()
                                binding.audioIcon.animate()
                                    .translationX(translateAnimation)
                                    .setDuration(200)
                                    .setStartDelay(250)
                                    .setInterpolator(DecelerateInterpolator())
                                    .setListener(object : Animator.AnimatorListener {
                                        override fun onAnimationStart(animation: Animator) {
                                        }

                                        override fun onAnimationEnd(animation: Animator) {
                                            // The input comes back only at the very end of the
                                            // chain, after the audio icon has slid away.
                                            binding.messageInput.visibility = View.VISIBLE
                                            binding.messageInput.requestFocus()
                                        }

                                        override fun onAnimationCancel(animation: Animator) {
                                        }

                                        override fun onAnimationRepeat(animation: Animator) {
                                        }
                                    })
                                    .start()
                            }

                            override fun onAnimationCancel(animation: Animator) {
                            }

                            override fun onAnimationRepeat(animation: Animator) {
                            }
                        })
                        .start()
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            }).start()
    }

    /**
     * Posted by resetMicButton through uiHandler to end the cancel lock-out.
     */
    private fun enableRecordButton() {
        isAnimating = false
        binding.recordButton.isEnabled = true
    }

    /**
     * Team chats, where chatId is non-empty, return null because they are addressed by chatId
     * instead. Otherwise it returns the passed user's id when a user was given, else recipientId.
     */
    private fun receiverId(): String? {
        var receiverId: String? = null
        if (TextUtils.isEmpty(chatId)) {
            receiverId = if (user != null) user?.id else recipientId
        }
        return receiverId
    }

    /**
     * Only the first result is read, and only -1, the denied value, acts. If the system still
     * allows a rationale, the retry dialog is shown. Otherwise the settings dialog is shown with
     * request code 5, which onActivityResult matches.
     */
    private fun onMicPermissionDenied(grantResults: IntArray) {
        if (grantResults[0] != 0 && grantResults[0] == -1) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.RECORD_AUDIO")) {
                showMicPermissionRationale()
            }
            else {
                showMicPermissionSettings(5)
            }
        }
    }

    /**
     * The toolbar background is forced fully opaque. Navigation goes through onBackNavigation,
     * which hides the keyboard before going back.
     */
    private fun setupToolbar() {
        val toolbar = findViewById<View>(R.id.toolbar) as Toolbar
        setSupportActionBar(toolbar)
        setActionBar(supportActionBar)
        if (actionBarCompat != null) {
            actionBarCompat?.y(false)
            actionBarCompat?.v(true)
        }
        toolbar.background.alpha = 255
        toolbar.setNavigationOnClickListener { onBackNavigation() }
    }

    /**
     * Registers for two actions: trip cancellation, which closes the screen, and chat traffic,
     * which carries a ChatMessage extra. It is unregistered in onDestroy.
     */
    private fun registerChatReceiver() {
        val f = IntentFilter()
        f.addAction("com.lorrorel.provider.USER_CANCEL_TRIP")
        f.addAction("com.lorrorel.provider.CHAT")
        localBroadcastManager.registerReceiver(receiver, f)
    }

    /**
     * MediaRecorder needs this order: audio source, then output format, then encoder and output
     * file. A failure setting the file is only logged. prepare in startRecording then fails and
     * cleans up.
     */
    private fun prepareRecorder() {
        voiceFile = AppUtils.createAudioFile(this)
        mediaRecorder = MediaRecorder().apply {
            setAudioSource(MediaRecorder.AudioSource.MIC)
        }
        mediaRecorder?.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP)
        mediaRecorder?.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
        try {
            mediaRecorder?.setOutputFile(voiceFile?.absolutePath)
        } catch (e: Exception) {
            LogUtil.handleException(logTag, e)
        }
    }

    /**
     * Repeats onCreate's one-to-one setup of recipient load and header. It does nothing for team
     * chats, where team or teamId is set.
     */
    private fun initConversation() {
        if (team == null && TextUtils.isEmpty(teamId))
        {
            if (user != null) {
                viewModel.loadRecipient(user?.id, false)
                setHeader(
                    "${user?.firstName} ${user?.lastName}",
                    prefs.imageBaseUrl + user?.picture
                )
            }
            else {
                app?.setChatCount(0)
                viewModel.loadRecipient(recipientId, true)
                setHeader(prefs.userName, prefs.userImageUrl)
            }
        }
    }

    /**
     * LOCKED is applied before the flag is set, because setRecordState skips its state branch
     * while isRecordLocked is true.
     */
    private fun lockRecording()
    {
        isGestureFinished = true
        setRecordState(RecordState.LOCKED)
        isRecordLocked = true
    }

    /**
     * The image is the team icon if there is a team, else the user's picture, else the signed-in
     * user's own image. The dialog opens only for a URL that isValidUrl accepts.
     */
    private fun showImageDialog(view: View)
    {
        val s1: String?
        if (team != null) {
            s1 = prefs.imageBaseUrl + team?.teamIcon
        } else if (user != null) {
            s1 = prefs.imageBaseUrl + user?.picture
        } else {
            s1 = prefs.userImageUrl
        }
        if (isValidUrl(s1)) {
            ImageDialogFragment.newInstance(s1, {}, {})
                .w(supportFragmentManager, "pop_up_full_screen")
        }
    }

    /**
     * Handles the one-to-one room result. With a session, it replaces the list and scrolls to the
     * bottom after 500 ms. A driver in the response sets the header to first name plus last-name
     * initial and enables paging. Without a session, a "start" request is sent with the trip id.
     * The ChatReceiver "start" branch later creates the session object if none exists yet.
     */
    private fun onRoomLoaded(b: ChatStatusResponse) {
        if (b.isSuccess) {
            if (b.chatSession != null) {
                conversation = b.chatSession
                val list = conversation?.messages
                if (list != null) {
                    messages.clear()
                    messages.addAll(list)
                    chatAdapter?.notifyDataSetChanged()
                    if (!messages.isEmpty()) {
                        Handler(Looper.getMainLooper()).postDelayed(
                            {
                                scrollToBottom()
                            }, 500L
                        )
                    }
                }
                if (b.driver != null) {
                    setHeader(
                        b.driver?.firstName + " " + AppUtils.getInitialWithDot(b.driver?.lastName),
                        prefs.imageBaseUrl + b.driver?.picture
                    )
                    binding.refreshLayout.isEnabled = true
                    binding.refreshLayout.setOnRefreshListener { viewModel.loadNextPage(recipientId) }
                }
            } else {
                val message = ChatMessage(
                    id = UUID.randomUUID().toString(),
                    action = "start",
                    from = prefs.userId,
                    to = receiverId()
                )
                message.trip = prefs.tripId
                app?.sendChatMessage(message)
            }
        }
    }

    /**
     * Callers post this only when messages is non-empty, so the position is never -1.
     */
    private fun scrollToBottom() {
        binding.chatList.smoothScrollToPosition(messages.size - 1)
    }

    /**
     * Handles the team result. conversation is taken as returned, even when it is null. The list
     * is replaced only when the session has messages. A "start" addressed by chatId is always
     * sent, and an empty history triggers a page request.
     */
    private fun onTeamChatLoaded(b: ChatGroupDetailsResponse) {
        if (b.isSuccess) {
            conversation = b.chatSession
            val session = b.chatSession
            if (session != null) {
                val list = session.messages
                if (list != null) {
                    messages.clear()
                    messages.addAll(list)
                    chatAdapter?.notifyDataSetChanged()
                    if (messages.isNotEmpty()) {
                        Handler(Looper.getMainLooper()).postDelayed(
                            { scrollToBottom() }, 500L
                        )
                    }
                }
            }
            setHeader(b.chatGroup?.teamName, prefs.imageBaseUrl + b.chatGroup?.teamIcon)
            val message = ChatMessage(
                id = UUID.randomUUID().toString(),
                action = "start",
                from = prefs.userId,
                chatId = chatId
            )
            app?.sendChatMessage(message)

            if (messages.isEmpty()){
                viewModel.loadNextPage(recipientId)
            }
        }
    }

    /**
     * Request code 5 is the return from app settings. If the microphone is still not granted, it
     * is requested again.
     */
    override fun onActivityResult(i1: Int, i2: Int, data: Intent?) {
        super.onActivityResult(i1, i2, data)
        if (i1 == 5) {
            if (!ActivityUtils.isRecordAudioGranted(this)) {
                ActivityUtils.requestRecordAudioPermission(this)
            }
        }
    }

    /**
     * Plays a slide-out transition after the normal back handling.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    /**
     * The binding must exist before setupToolbar. Conversation choice has fixed priority: team
     * object, then team id, then user, then recipientId. chatId is fixed before the adapter, which
     * receives it. The record listener, density and animations are all ready before
     * setupRecordButton wires the touches.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        binding = ActivityChatBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupToolbar()

        team = intent.getParcelableExtra<Team>("team")
        teamId = intent.getStringExtra("team_id")
        recipientId = intent.getStringExtra("recipient_id")
        user = intent.getParcelableExtra<DriversItem>("user")
        teamDrivers.addAll(
            intent.getParcelableArrayListExtra<DriversItem>("team_drivers") ?: arrayListOf()
        )

        // A team object fills the header at once. A bare team id waits for onTeamChatLoaded to
        // supply name and icon.
        if (team != null) {
            chatId = "team_chat_"+team?.id
            viewModel.createGroup(chatId)
            setHeader(team?.teamName, prefs.imageBaseUrl.plus(team?.teamIcon))
        }
        else if (!TextUtils.isEmpty(teamId)) {
            chatId = "team_chat_".plus(teamId)
            viewModel.createGroup(chatId)
        }
        else if (user != null) {
            viewModel.loadRecipient(user?.id, false)

            setHeader("${user?.firstName} ${user?.lastName}", prefs.imageBaseUrl.plus(user?.picture))
        }
        else {
            // Opening without a team or user resets the unread chat count to 0.
            app?.setChatCount(0)
            viewModel.loadRecipient(recipientId, true)
            setHeader(prefs.userName, prefs.userImageUrl)
        }

        binding.toolbarBinding.profileImage.setOnClickListener(View.OnClickListener { showImageDialog(it) })

        // The only VoiceRecordListener here. setRecordState and showRecordingUi drive it, and
        // onDestroy calls its cancel.
        recordListener = object : VoiceRecordListener {
            override fun onRecordStart() {
                recordStartTime = System.currentTimeMillis()
                // stopRecording nulls the recorder, so each recording normally gets a fresh
                // recorder and a new file.
                if (mediaRecorder == null) {
                    prepareRecorder()
                }
                startRecording()
            }

            override fun onRecordLocked() {
            }

            // The recorder is stopped and released before its file is deleted.
            override fun onRecordCancelled() {
                stopRecording()
                voiceFile?.delete()
            }

            override fun onRecordReleased() {
                stopRecording()
                // Recordings of 400 ms or less are not sent.
                if (System.currentTimeMillis() - recordStartTime > 400L) {
                    try {
                        val uri = Uri.parse(voiceFile?.absolutePath)
                        val mediaMetadataRetriever = MediaMetadataRetriever()
                        mediaMetadataRetriever.setDataSource(this@ChatActivity, uri)

                        val duration =
                            mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                        // The duration string is in milliseconds. A missing or non-numeric value
                        // gives 0. For example, "3456" becomes 3456, and integer division turns it
                        // into 3.0 seconds.
                        val audioDuration = duration?.toIntOrNull() ?: 0
                        val message = ChatMessage(
                            id = UUID.randomUUID().toString(),
                            action = "message",
                            from = prefs.userId,
                            to = receiverId(),
                            chatId = chatId,
                            sessionId = conversation?.sessionId
                        )
                        val data = ChatData(
                            voiceFile?.absolutePath,
                            "audio",
                            "audio/mpeg",
                            true,
                            (audioDuration / 1000).toDouble()
                        )
                        message.data = data
                        // Type 0 marks the row as the user's own, with the same id as the outgoing
                        // message so status updates can find it.
                        val messageBean = Message(
                            Date(),
                            message.from,
                            message.id,
                            message.content,
                            0,
                            message.data
                        )
                        runOnUiThread(Runnable {
                            chatAdapter?.addMessage(messageBean)
                            if (!messages.isEmpty()) {
                                binding.chatList.smoothScrollToPosition(
                                    messages.lastIndex)
                            }
                            binding.messageInput.setText("")
                        })
                        // The local row, the outgoing message and the file go to the view model
                        // together.
                        viewModel.sendAudioMessage(
                            messageBean,
                            message,
                            voiceFile,
                            "audio"
                        )
                    } catch (e: Exception) {
                        LogUtil.handleException(logTag, e)
                    }
                }
            }
        }

        app?.onChatScreenCreated()

        localBroadcastManager = LocalBroadcastManager.getInstance(this)
        registerChatReceiver()

        observeSnackbar(binding.clChat, this, viewModel.error, -1)
        app?.onChatScreenReady()

        // Main-thread handler used only for the delayed re-enable in resetMicButton.
        uiHandler = Handler(Looper.getMainLooper())
        // Converts 1 dp into pixels for the current screen.
        density = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            1f,
            resources.displayMetrics
        )

        blinkAnimation = AnimationUtils.loadAnimation(this, R.anim.blink)
        jumpAnimation = AnimationUtils.loadAnimation(this, R.anim.jump)
        jumpFastAnimation = AnimationUtils.loadAnimation(this, R.anim.jump_fast)

        setupRecordButton()

        chatAdapter = ChatMessageAdapter(
            this,
            messages,
            prefs.userId,
            chatId,
            teamDrivers
        )

        binding.chatList.layoutManager = LinearLayoutManager(this)
        binding.chatList.adapter = chatAdapter

        viewModel.messageLive.observe(this, Observer {
            onRoomLoaded(it)
        })
        viewModel.groupLive.observe(this, Observer {
            onTeamChatLoaded(it)
        })
        viewModel.pageLive.observe(this, Observer {
            onMessagesFetched(it)
        })
        viewModel.loadingLive.observe(this, Observer {
            binding.refreshLayout.isRefreshing = it
        })

        bindInputListeners()

        val sectionHeaderHeight = resources.getDimensionPixelSize(R.dimen.recycler_section_header_height)
        // The decoration reads the adapter's own list through getMessageList.
        val stickyDecoration = dateDecoration(chatAdapter?.getMessageList()!!)
        val itemDecoration = SectionHeaderDecoration(sectionHeaderHeight, false, stickyDecoration, true)
        binding.chatList.addItemDecoration(itemDecoration)

        // Only team chats start with paging on. One-to-one chats enable it in onRoomLoaded once a
        // driver is known.
        if(!TextUtils.isEmpty(chatId)) {
            binding.refreshLayout.isEnabled = true
            binding.refreshLayout.setOnRefreshListener { viewModel.loadNextPage(recipientId) }
        }
        else{
            binding.refreshLayout.isEnabled = false
        }
    }

    /**
     * The unread count is reset and the receiver and the typing stream are released. A live
     * recording is cancelled, which deletes its file, and a final "idle" is sent with the same
     * addressing as other status messages before super.onDestroy.
     */
    override fun onDestroy() {
        app?.setChatCount(0)

        localBroadcastManager.unregisterReceiver(receiver)

        inputStatusDisposable?.dispose()
        if (mediaRecorder != null) {
            recordListener?.onRecordCancelled()
        }

        val data = ChatMessage(
            id = UUID.randomUUID().toString(),
            action = "idle",
            from = prefs.userId,
            to = receiverId(),
            chatId = chatId,
            sessionId = conversation?.sessionId
        )
        app?.sendChatMessage(data)

        super.onDestroy()
    }

    /**
     * Only request code 5 is handled. onMicPermissionDenied acts only when the first result is a
     * denial.
     */
    override fun onRequestPermissionsResult(i1: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(i1, permissions, grantResults)
        if (grantResults.isNotEmpty() && i1 == 5) {
            onMicPermissionDenied(grantResults)

        }
    }

    override fun onResume() {
        super.onResume()
        onResumed(this)
        // When history already exists, the adapter is refreshed and the list scrolls to the newest
        // message after 700 ms.
        if (!messages.isEmpty()) {
            chatAdapter?.notifyDataSetChanged()
            Handler(Looper.getMainLooper()).postDelayed(
                { scrollToLatest() }, 700L
            )
        }
    }

    override fun onClick(v: View) {

    }

    override fun onBackNavigation() {
        ActivityUtils.hideKeyboard(this)
        onBackPressed()
    }

    /**
     * The index is taken within the given page, not within messages. After a prepend, that is the
     * newest row of the inserted page.
     */
    private fun scrollToLastMessage(list: ArrayList<Message>) {
        binding.chatList.smoothScrollToPosition(list.size - 1)
    }

    private fun scrollToLatest() {
        binding.chatList.smoothScrollToPosition(messages.lastIndex)
    }

    /**
     * Header updates go through runOnUiThread, which runs them at once when already on the main
     * thread.
     */
    private fun setHeader(s: String?, s1: String?) {
        runOnUiThread { updateHeader(s, s1) }
    }

    /**
     * Section rules depend on dateUtils.dateFormat strings. A row starts a section when it is
     * first or its formatted date differs from the previous row's. A position past the end is
     * pulled back by one. Null dates count as now.
     */
    private fun dateDecoration(list: List<Message>): SectionHeaderDecoration.SectionCallback {
        return object : SectionHeaderDecoration.SectionCallback {
            override fun isSection(position: Int): Boolean {
                var index = position
                if (index >= list.size) {
                    index--
                }
                var date: Date
                var previousDate: Date
                // On an empty list, list[0] throws and both dates become now. Position 0 is still
                // a section because index == 0.
                try {
                    date = list[index].date ?: Date()
                    previousDate = list[if (index > 0) index - 1 else index].date ?: Date()
                } catch (e: Exception) {
                    date = Date()
                    previousDate = Date()
                }
                return index == 0 || dateUtils.dateFormat.format(date) != dateUtils.dateFormat.format(previousDate)
            }

            override fun getSectionHeader(position: Int): CharSequence {
                val index = if (position >= list.size) position - 1 else position
                var date: Date
                try {
                    date = list[index].date ?: Date()
                } catch (e: Exception) {
                    date = Date()
                }
                // A header reads Today or Yesterday when its formatted date matches the dates
                // captured at construction. Any other date passes its formatted string on.
                return if (dateUtils.dateFormat.format(date) == dateUtils.dateFormat.format(today)) {
                    getString(R.string.text_today)
                } else if (dateUtils.dateFormat.format(date) == dateUtils.dateFormat.format(yesterday)) {
                    getString(R.string.text_yesterday)
                } else {
                    cl.a_2.a(dateUtils.dateFormat.format(date))
                }
            }
        }
    }

    /**
     * Only true re-runs the one-to-one setup; false is ignored.
     */
    override fun setLoading(z: Boolean) {
        if (z) {
            initConversation()
        }
    }

    /**
     * CANCELING is a left slide, LOCKING is an upward slide, and NONE means no direction yet in
     * this gesture.
     */
    enum class SlideDirection {
        CANCELING, LOCKING, NONE
    }

    /**
     * CANCELED discards the recording, LOCKED keeps recording hands-free, and RELEASED and
     * LOCK_DONE both stop and send.
     */
    enum class RecordState {
        CANCELED,
        LOCKED,
        LOCK_DONE,
        RELEASED
    }

    /**
     * Hooks called by showRecordingUi and setRecordState at each stage of a voice recording.
     */
    interface VoiceRecordListener {
        fun onRecordStart()

        fun onRecordLocked()

        fun onRecordCancelled()

        fun onRecordReleased()
    }

    private inner class ChatReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            // Broadcasts are ignored once the activity is finishing.
            if (!isFinishing && intent != null && intent.action != null) {
                val action = intent.action
                if (action != null) {
                    if (action == "com.lorrorel.provider.CHAT") {
                        val message = intent.getParcelableExtra<ChatMessage>("message")
                        if (message != null) {
                            when (message.action) {
                                "typing" -> {
                                    // Typing and idle rows appear only in one-to-one chats, where
                                    // chatId is empty.
                                    if (chatId == null || TextUtils.isEmpty(chatId)) {
                                        // type 10: typing indicator
                                        val message4 = Message(Date(),
                                            message.from,
                                            message.id,
                                            message.content,
                                            10)
                                        chatAdapter?.addMessage(message4)
                                    }
                                }
                                "received" -> {
                                    // Finds the local row by the id that sendMessage gave it. When
                                    // nothing matches, indexOf(null) is -1 and no row is
                                    // refreshed.
                                    val found = messages.firstOrNull { it.messageId == message.id }
                                    // status 1: delivered
                                    found?.status = 1
                                    if (messages.indexOf(found) >= 0) {
                                        chatAdapter?.notifyItemChanged(messages.indexOf(found))
                                    }
                                }
                                "idle" -> {
                                    if (chatId == null || TextUtils.isEmpty(chatId)) {
                                        // type 11: idle indicator
                                        val message5 = Message(Date(),
                                            message.from,
                                            message.id,
                                            message.content,
                                            11)
                                        chatAdapter?.addMessage(message5)
                                    }
                                }
                                "read" -> {
                                    // The same lookup as "received", marking the row read.
                                    val found = messages.firstOrNull { it.messageId == message.id }
                                    // status 2: read
                                    found?.status = 2
                                    if (messages.indexOf(found) >= 0) {
                                        chatAdapter?.notifyItemChanged(messages.indexOf(found))
                                    }
                                }
                                "start" -> {
                                    // The first "start" wins. Its chatId becomes the session id
                                    // for later outgoing messages, and later "start" broadcasts
                                    // are ignored.
                                    if (conversation == null) {
                                        conversation = ChatSession(sessionId = message.chatId)
                                        conversation?.sessionId = message.chatId
                                    }
                                }
                                "message" -> {
                                    // type 1: incoming message
                                    val message3 = Message(Date(),
                                        message.from,
                                        message.id,
                                        message.content,
                                        1,
                                        message.data)
                                    chatAdapter?.addMessage(message3)
                                    // It scrolls to the new message only when app?.foregroundState
                                    // equals 1 and the list is non-empty.
                                    if (app?.foregroundState == 1 && !messages.isEmpty()) {
                                        binding.chatList.smoothScrollToPosition(messages.lastIndex)
                                    }
                                }
                            }
                        }
                    } else if (action == "com.lorrorel.provider.USER_CANCEL_TRIP") {
                        // A trip-cancel broadcast closes the chat, and onDestroy then sends the
                        // final idle.
                        finish()
                    }
                }
            }
        }
    }
}
