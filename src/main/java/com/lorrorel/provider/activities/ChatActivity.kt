/*
 * Runs a chat screen for one-to-one trip chats, direct user chats and team chats, combining typed
 * text, quick replies and hold-to-record voice notes. Incoming traffic arrives as local
 * broadcasts, which the receiver turns into new ChatRow entries or status changes on existing
 * rows. Outgoing messages are added to the list as SEND rows first and then pushed through
 * chatSocket(). The ViewModel holds the recipient, trip and chat ids plus the message list the
 * adapter is built from, and its LiveData results decide whether to send a "start" message, load
 * history or flush a pending quick reply. onCreate must finish its setup before any gesture or
 * broadcast is handled, and onDestroy unregisters the receiver and announces idle.
 */
package com.lorrorel.provider.activities

import adapters.ChatAdapter
import adapters.QuickReplyAdapter
import android.Manifest
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.media.MediaMetadataRetriever
import android.media.MediaRecorder
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.IntentCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import calls.CallMessage
import chat.ChatRow
import chat.MessageStatus
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lorrorel.provider.R
import common.BaseActivity
import common.TextWatcherHolder
import common.TouchHolder
import databinding.ActivityChatNewBinding
import decorations.SpaceItemDecoration
import dialogs.PopUpDialog
import drivers.ChatPartner
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import messages.ChatAttachment
import messages.ChatMessage
import rx.RxTextBinder
import services.ChatService
import session.SessionStore
import teams.ChatTeam
import users.ChatUser
import utils.ActivityUtils
import utils.SnackbarUtils
import utils.ViewUtils
import viewmodels.ChatViewModel
import xs.a_2
import java.io.File
import java.util.Date
import java.util.UUID
import javax.inject.Inject

class ChatActivity : BaseActivity(), View.OnClickListener {

    /**
     * Drag direction of the record gesture; applyLockState resets it to NONE whenever a recording
     * ends or locks.
     */
    enum class GestureState { CANCELING, LOCKING, NONE }
    /**
     * Outcome passed to applyLockState: LOCKED keeps recording and shows stop and delete buttons,
     * CANCELED discards the recording, and RELEASED and LOCK_DONE both stop it and send it if it
     * is long enough.
     */
    enum class LockState { CANCELED, LOCKED, LOCK_DONE, RELEASED }

    private lateinit var binding: ActivityChatNewBinding

    private lateinit var localBroadcastManager: LocalBroadcastManager

    @Inject
    lateinit var chatService: a_2<ChatService>
    /**
     * Set in onCreate from binding.clBottom; recording code toggles its draggability and the input
     * focus listener hides or collapses it.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>? = null
    /**
     * Filled from a successful chatResponse; supplies the phone number for dialing, the typing
     * indicator text and the toolbar fallback title.
     */
    var partner: ChatPartner? = null

    private val viewModelDelegate: ChatViewModel by viewModels()
    /**
     * Always resolves through getChatViewModel, so every access returns the same
     * viewModels()-backed instance.
     */
    private val viewModel: ChatViewModel
        get() = getChatViewModel()
    /**
     * Holds the typing-state subscription; cleared in onDestroy.
     */
    private val disposables = CompositeDisposable()
    private var mediaRecorder: MediaRecorder? = null
    private var audioFile: File? = null
    /**
     * Start of the current hold; applyLockState subtracts it from the current time to decide
     * whether a voice note is long enough to send.
     */
    private var recordStartTime = System.currentTimeMillis()
    /**
     * Team members from the "team_drivers" extra, handed to ChatAdapter; an absent extra leaves it
     * empty.
     */
    private val teamDrivers = ArrayList<ChatUser>()
    private var team: ChatTeam? = null
    private var user: ChatUser? = null
    private var teamId: String? = null
    /**
     * Non-empty only for team chats, in the form "team_chat_<id>"; buildChatMessage leaves the
     * customer id null while it is set, and refresh reloads by it.
     */
    private var teamChatId: String? = null

    @Inject
    lateinit var sessionStore: SessionStore
    /**
     * Permission and activity results are requested here but their callbacks are empty, so callers
     * must act again after the user responds.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { }
    private val activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    private val callPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { }

    /**
     * With CALL_PHONE granted, opens the dialer for a non-empty number, or reports an error when
     * no app can handle ACTION_DIAL. Without the permission it only requests it, so the user must
     * tap again once it is granted. A null or empty number does nothing.
     */
    private fun dialPhoneNumber(phoneNumber: String?) {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CALL_PHONE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            if (!phoneNumber.isNullOrEmpty()) {
                val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber"))
                if (intent.resolveActivity(this.packageManager) != null) {
                    this.startActivity(intent)
                } else {
                    viewModel.showError(
                        this.getString(R.string.error_missing_call_app_to_dial_number)
                    )
                }
            }
        } else {
            callPermissionLauncher.launch(Manifest.permission.CALL_PHONE)
        }

    }

    private var blinkAnimation: Animation? = null

    private var jumpAnimation: Animation? = null

    private var jumpFastAnimation: Animation? = null

    /**
     * True for 1250 ms after a cancel, while the record button is disabled and the mic icon plays
     * its discard animation.
     */
    private var isDeleting: Boolean = false

    /**
     * Set by applyLockState on every call; it is never cleared in this class.
     */
    private var isRecordingReset: Boolean = false
    /**
     * Main-thread handler created in onCreate; used to re-enable the record button after a cancel.
     */
    private var handler: Handler? = null

    /**
     * Touch coordinates of the record gesture; applyLockState zeroes all four so the next gesture
     * starts fresh.
     */
    private var firstX: Float = 0f

    private var firstY: Float = 0f

    private var lastX: Float = 0f
    private var lastY: Float = 0f

    private var cancelOffset: Float = 0f

    private var lockOffset: Float = 0f

    /** One dp in pixels */
    private var dp: Float = 0f
    /**
     * When true, applyLockState only resets the gesture visuals and skips all stop, discard and
     * send handling.
     */
    private var ignoreRecordingEvents: Boolean = false
    private var gestureState: GestureState = GestureState.NONE
    /**
     * Assigned a plain Any in onCreate; applyLockState only stops, discards or sends audio while
     * it is non-null.
     */
    private var recordingListener: Any? = null
    private val addressLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    /**
     * Handles the two local broadcast actions registered in onCreate. A cancel-trip broadcast
     * closes the screen, and a chat broadcast carries a ChatMessage under the "message" extra.
     * Broadcasts are dropped once the activity is finishing.
     */
    private val chatBroadcast = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            if (this@ChatActivity.isFinishing || intent == null || intent.action == null) return
            when (intent.action) {
                "com.lorrorel.champion.USER_CANCEL_TRIP" -> finish()
                "com.lorrorel.champion.CHAT" -> {
                    val chatMessageDto: ChatMessage? =
                        IntentCompat.getParcelableExtra(
                            intent,
                            "message",
                            ChatMessage::class.java
                        )
                    // On start conversation, set chat_id
                    if (chatMessageDto?.type == "start") {
                        viewModel.chatId =
                            chatMessageDto.chatId
                        sendPendingQuickReply(this@ChatActivity)
                    } else {
                        // hide quick reply view
                        if (chatMessageDto?.type == "message") {
                            binding.cvQuickReply.visibility = View.GONE
                        }

                        // Only events from viewModel.recipientId change rows; events from other
                        // senders are ignored apart from the start and quick-reply handling above.
                        if (TextUtils.equals(
                                chatMessageDto?.senderId,
                                viewModel.recipientId
                            )
                        ) {
                            when (chatMessageDto?.type) {
                                "idle" -> {
                                    addMessageToAdapter(
                                        ChatRow(
                                            Date(),
                                            chatMessageDto.senderId,
                                            chatMessageDto.id,
                                            chatMessageDto.text,
                                            MessageStatus.IDLE
                                        )
                                    )
                                }

                                "message" -> {
                                    addMessageToAdapter(
                                        ChatRow(
                                            Date(),
                                            chatMessageDto.senderId,
                                            chatMessageDto.id,
                                            chatMessageDto.text,
                                            MessageStatus.RECEIVED,
                                            chatMessageDto.attachment
                                        )
                                    )
                                    // Auto-scroll happens only when foregroundState is 1;
                                    // otherwise onResume scrolls later.
                                    if (appState().foregroundState == 1) {
                                        scrollToLatestMessage()
                                    }
                                }

                                "received" -> {
                                    viewModel.messages.firstOrNull { it.messageId == chatMessageDto.id }
                                        ?.apply {
                                            status = MessageStatus.RECEIVED
                                            val index =
                                                viewModel.messages.indexOf(
                                                    viewModel.messages.firstOrNull { it.messageId == chatMessageDto.id }
                                                )
                                            if (index >= 0) {
                                                binding.rcvChat.adapter?.notifyItemChanged(index)
                                            }
                                        }
                                }

                                "read" -> {
                                    viewModel.messages.firstOrNull { it.messageId == chatMessageDto.id }
                                        ?.apply {
                                            status = MessageStatus.READ
                                            val index =
                                                viewModel.messages.indexOf(
                                                    viewModel.messages.firstOrNull { it.messageId == chatMessageDto.id }
                                                )
                                            if (index >= 0) {
                                                binding.rcvChat.adapter?.notifyItemChanged(index)
                                            }
                                        }
                                }

                                "typing" -> {
                                    addMessageToAdapter(
                                        ChatRow(
                                            Date(),
                                            chatMessageDto.senderId,
                                            chatMessageDto.id,
                                            partner?.shortName ?: "",
                                            MessageStatus.TYPING
                                        )
                                    )
                                }

                                else -> {
                                    // no op
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Clears quickMessage before sending, so the "start" broadcast and the chatResponse observer,
     * which both call this, cannot send the same reply twice. A null or empty quick message is a
     * no-op.
     */
    private fun sendPendingQuickReply(activity: ChatActivity) {
        val message = activity.viewModel.quickMessage
        if (!message.isNullOrEmpty()) {
            activity.viewModel.quickMessage = null
            activity.binding.cvQuickReply.visibility = View.GONE
            activity.sendMessage(message)
        }
    }

    /**
     * Posts to the UI thread because chat updates can arrive off the main thread; only the title
     * text is set here.
     */
    private fun updateToolbarTitle(title: String?, subtitle: String?) {
        runOnUiThread { binding.toolbar.tvToolbarTitle.text = title }
    }

    /**
     * Pull-to-refresh reloads the team chat by teamChatId; disabling it also removes the listener.
     */
    private fun setSwipeRefreshEnabled(isEnabled: Boolean) {
        if (isEnabled) {
            binding.swpRefresh.setOnRefreshListener {
                viewModel.loadTeamChat(teamChatId)
            }
        } else {
            binding.swpRefresh.setOnRefreshListener(null)
        }
        binding.swpRefresh.isEnabled = isEnabled
    }

    /**
     * Posting defers the scroll until after the RecyclerView processes pending adapter
     * notifications; for 8 messages it scrolls to position 7.
     */
    private fun scrollToLatestMessage() {
        if (viewModel.messages.isNotEmpty() && viewModel.messages.lastIndex >= 0) {
            binding.rcvChat.post {
                binding.rcvChat.scrollToPosition(viewModel.messages.lastIndex)
            }
        }
    }

    /**
     * Builds a call event with a new UUID, the trip and the recipient as customer. With no last
     * location, latitude, longitude and created each become the string "null", because calling
     * toString on a null value yields that text.
     */
    private fun buildCallMessage(activity: ChatActivity, status: Int): CallMessage {
        val id = UUID.randomUUID().toString()
        val senderId = activity.viewModel.repository().local.preferences.userId()
        val tripId = activity.viewModel.tripId
        val customerId = activity.viewModel.recipientId
        val latitude = activity.viewModel.locationProvider.lastLocation()?.latitude.toString()
        val longitude = activity.viewModel.locationProvider.lastLocation()?.longitude.toString()
        val created = activity.viewModel.locationProvider.lastLocation()?.time.toString()

        return CallMessage(
            id,
            senderId,
            null,
            "call",
            tripId,
            null,
            null,
            11,
            10,
            customerId,
            latitude,
            longitude,
            null,
            created,
            status,
            null,
            null
        )
    }

    /**
     * Always resets gesture coordinates, returns the record button to its rest position within 100
     * ms, and hides the slide hint and lock layout. The per-state handling below then runs only
     * when ignoreRecordingEvents is false.
     */
    private fun applyLockState(state: LockState) {
        isRecordingReset = true
        val duration = 100L
        lastX = 0f
        lastY = 0f
        firstX = 0f
        firstY = 0f
        gestureState = GestureState.NONE
        binding.imageViewAudio.animate()
            .scaleX(1f)
            .scaleY(1f)
            .translationX(0f)
            .translationY(0f)
            .setDuration(duration)
            .setInterpolator(LinearInterpolator()).start()
        binding.textViewSlide.translationX = 0f
        binding.textViewSlide.visibility = View.GONE
        binding.layoutLock.visibility = View.GONE
        binding.layoutLock.translationY = 0f
        binding.imageViewLockArrow.clearAnimation()
        binding.imageViewLock.clearAnimation()
        if (ignoreRecordingEvents) {
            return
        }
        // Verify lock state to adjust UI elements
        if (state == LockState.LOCKED) {
            binding.imageViewStop.visibility = View.VISIBLE
            binding.ivDeleteAudio.visibility = View.VISIBLE
            binding.imageViewMic.visibility = View.GONE
        } else if (state == LockState.CANCELED) {
            binding.textViewTime.clearAnimation()
            binding.textViewTime.visibility = View.GONE
            binding.imageViewMic.visibility = View.GONE
            binding.ivDeleteAudio.visibility = View.GONE
            binding.imageViewStop.visibility = View.GONE
            binding.textViewTime.stop()
            binding.imageViewMic.visibility = View.VISIBLE
            binding.imageViewMic.rotation = 0f
            isDeleting = true
            // The record button stays disabled for 1250 ms, longer than the 500 ms animation, so a
            // new recording cannot start mid-discard.
            binding.imageViewAudio.isEnabled = false
            handler?.postDelayed({
                isDeleting = false
                binding.imageViewAudio.isEnabled = true
            }, 1250L)

            binding.imageViewMic
                .animate()
                .translationY(-dp * 150)
                .rotation(180f)
                .scaleXBy(0.6f)
                .scaleYBy(0.6f)
                .setDuration(500L)
                .setInterpolator(DecelerateInterpolator())
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        binding.imageViewMic.visibility = View.GONE
                        binding.imageViewMic.translationY = 0f
                    }
                })
                .start()

            // stop() can throw, for example when almost nothing was recorded, so the error is
            // swallowed and the recorder is still nulled; the partial file is deleted either way.
            if (recordingListener != null) {
                if (mediaRecorder != null) {
                    try {
                        mediaRecorder?.stop()
                        mediaRecorder?.release()
                    } catch (e: Exception) {
                        // no op
                    }
                    mediaRecorder = null
                }
                audioFile?.delete()
                bottomSheetBehavior?.isDraggable = true
            }
        } else if (state == LockState.RELEASED || state == LockState.LOCK_DONE) {
            binding.textViewTime.clearAnimation()
            binding.textViewTime.visibility = View.GONE
            binding.imageViewMic.visibility = View.GONE
            binding.ivDeleteAudio.visibility = View.GONE
            binding.etTypeMessage.visibility = View.VISIBLE
            binding.ivAttachment.visibility = View.VISIBLE
            binding.imageViewStop.visibility = View.GONE
            binding.etTypeMessage.requestFocus()
            binding.textViewTime.stop()
            if (recordingListener != null) {
                bottomSheetBehavior?.isDraggable = true
                if (mediaRecorder != null) {
                    try {
                        mediaRecorder?.stop()
                        mediaRecorder?.release()
                    } catch (e: Exception) {
                        // no op
                    }
                    mediaRecorder = null
                }

                val onHoldDuration = System.currentTimeMillis() - recordStartTime
                // Holds of 1000 ms or less are dropped without a message; for example a 1500 ms
                // hold goes on to be sent.
                if (onHoldDuration >  1_000L) {
                    try {
                        val returnFile = audioFile
                        val uri = Uri.parse(returnFile!!.absolutePath)

                        val mmr = MediaMetadataRetriever()
                        // The retriever is released in finally even if reading the duration
                        // throws; a missing or non-numeric duration becomes 0.
                        val durationStr = try {
                            mmr.setDataSource(this, uri)
                            mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                        } finally {
                            mmr.release()
                        }
                        val millSecond = durationStr?.toIntOrNull() ?: 0


                        val message = buildChatMessage("message", null)
                        // Duration is stored in whole seconds through integer division, so 2750 ms
                        // becomes 2 and then 2.0.
                        message.attachment = ChatAttachment(
                            audioFile?.absolutePath,
                            ChatAttachment.Type.AUDIO,
                            "audio/mpeg",
                            (millSecond / 1000).toDouble(),
                            true
                        )
                        val row = ChatRow(
                            Date(),
                            message.senderId,
                            message.id,
                            message.text,
                            MessageStatus.SEND,
                            message.attachment
                        )
                        // The SEND row is shown first and the upload is handed to the ViewModel
                        // with the same row and message. Any exception in this block is swallowed,
                        // so no error is shown.
                        runOnUiThread { addMessageToAdapter(row) }
                        viewModel.uploadAttachment(
                            row,
                            message,
                            audioFile,
                            "AUDIO".lowercase()
                        )
                    } catch (e: Exception) {
                        // no op
                    }
                }
            }
        }
    }

    /**
     * Offers two choices: one opens this app's system settings page, the other finishes the
     * activity.
     */
    private fun showMicrophonePermissionDialog() {
        val description = resources.getString(R.string.msg_permission_microphone_in_chat)
        val exitText = getString(R.string.text_exit_caps)
        PopUpDialog.newInstance(
            null,
            description,
            getString(R.string.text_settings),
            exitText,
            false,
            false,
            false,
            {
                activityLauncher.launch(
                    Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", packageName, null)
                    )
                )
            },
            {
                this.finish()
            }
        ).show(supportFragmentManager, "pop_up_dialog")
    }

    /**
     * Uses pMsgId when given, otherwise a fresh UUID. For non-team chats the customer id is the
     * intent user's id if present, else recipientId; in team chats it stays null. Chat id, trip id
     * and sender display data come from the ViewModel and partner at call time.
     */
    private fun buildChatMessage(messageType: String, pMsgId: String?): ChatMessage {
        // create chat_message
        val id = pMsgId ?: UUID.randomUUID().toString()
        val senderId = preferences().userId()
        var customerId: String? = null
        if (TextUtils.isEmpty(teamChatId)) {
            val chatUser = user
            customerId = if (chatUser != null) chatUser.id else viewModel.recipientId
        }

        val chatId = viewModel.chatId
        val tripId = viewModel.tripId
        val senderName = partner?.displayName
        val profileImageUrl = partner?.photoUrl
        return ChatMessage(
            id,
            "CHAT",
            messageType,
            senderId,
            customerId,
            null,
            chatId,
            senderName,
            profileImageUrl,
            tripId
        )
    }

    /**
     * Text is trimmed first, so whitespace-only input counts as empty and only clears focus, which
     * collapses the bottom sheet through the focus listener. While offline the text stays in the
     * box and only a notice is shown.
     */
    private fun sendTypedMessage() {
        val message = binding.etTypeMessage.text.toString().trim()
        if (!TextUtils.isEmpty(message)) {
            if (isNetworkAvailable()) {
                sendMessage(message)
            } else {
                viewModel.showMessage(
                    getString(R.string.msg_no_internet)
                )
            }
        } else {
            binding.etTypeMessage.clearFocus()
        }
    }

    /**
     * The row is added with SEND status before the socket send, so it appears immediately.
     * Clearing the input emits an empty string to the text stream in onCreate, which sends "idle".
     */
    private fun sendMessage(message: String?) {
        if (!TextUtils.isEmpty(message)) {
            val chatMessage = buildChatMessage("message", null)
            chatMessage.text = message
            val row = ChatRow(
                Date(),
                chatMessage.senderId,
                chatMessage.id,
                chatMessage.text,
                MessageStatus.SEND
            )
            addMessageToAdapter(row)
            scrollToLatestMessage()
            // here clear the message box field
            binding.etTypeMessage.setText("")
            chatSocket().send(chatMessage)
        }
    }
    /**
     * Keeps at most one TYPING row, always last. TYPING is appended only if the last row is not
     * already TYPING; IDLE only removes a trailing TYPING row; any other row first replaces a
     * trailing TYPING row and is then appended. Access is synchronized on the adapter because rows
     * arrive from broadcasts, the UI thread and runOnUiThread posts.
     */
    private fun addMessageToAdapter(row: ChatRow) {
        val adapter = binding.rcvChat.adapter as? ChatAdapter
        adapter?.let { chatAdapter ->
            synchronized(chatAdapter) {
                val last = chatAdapter.messages.getOrNull(chatAdapter.messages.size - 1)
                if (row.status == MessageStatus.TYPING) {
                    if (last?.status != MessageStatus.TYPING) {
                        chatAdapter.messages.add(row)
                        chatAdapter.notifyItemInserted(chatAdapter.messages.size - 1)
                    }
                } else if (row.status == MessageStatus.IDLE) {
                    if (last?.status == MessageStatus.TYPING) {
                        chatAdapter.messages.remove(last)
                        // After removal the size equals the removed index: with 5 rows and TYPING
                        // at index 4, removal leaves 4 and notifyItemRemoved(4) matches.
                        chatAdapter.notifyItemRemoved(chatAdapter.messages.size)
                    }
                } else {
                    if (last?.status == MessageStatus.TYPING) {
                        chatAdapter.messages.remove(last)
                        chatAdapter.notifyItemRemoved(chatAdapter.messages.size)
                    }
                    chatAdapter.messages.add(row)
                    // Insertions outside foregroundState 1 are not announced here; onResume calls
                    // notifyDataSetChanged to catch up.
                    if (chatAdapter.activity.appState().foregroundState == 1) {
                        chatAdapter.notifyItemInserted(chatAdapter.messages.size - 1)
                    }
                }
            }
        }
    }

    /**
     * Setup order matters: ViewModel ids come from the intent before any message is built, the
     * receiver is registered before the socket listens, and handler and dp exist before recording
     * gestures arrive.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChatNewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val toolbar = findViewById<View>(R.id.toolbar) as Toolbar
        setSupportActionBar(toolbar)
        appBar = supportActionBar
        appBar?.apply {
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(true)
        }
        toolbar.background.alpha = 255
        toolbar.setNavigationOnClickListener { handleBackPress() }
        viewModel.recipientId = intent.getStringExtra("recipient_id")
        viewModel.tripId = intent.getStringExtra("trip_id")
        viewModel.chatId = intent.getStringExtra("chat_id")

        // The lock layout is animated to just under the sheet's top when expanded, or to 60 dp
        // when collapsed.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.clBottom)
        bottomSheetBehavior?.let { btmSheetBehavior ->
            btmSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onSlide(bottomSheetController: View, slideOffset: Float) {
                    // no op
                }

                override fun onStateChanged(bottomSheetController: View, newState: Int) {
                    when (newState) {
                        // bottomSheet expand state
                        BottomSheetBehavior.STATE_EXPANDED -> {
                            val targetValue = bottomSheetController.height - ViewUtils.dp(24)
                            ViewUtils.animateY(binding.layoutLock, 0, targetValue, 7)
                        }

                        // bottomSheet collapse state
                        BottomSheetBehavior.STATE_COLLAPSED -> {
                            val targetBottomSheet = binding.layoutLock
                            ViewUtils.animateY(targetBottomSheet, 0, ViewUtils.dp(60), 7)
                        }
                    }
                }
            })
        }


        team = IntentCompat.getParcelableExtra(
            intent,
            "team",
            ChatTeam::class.java
        )
        teamId = intent.getStringExtra("team_id")
        user = IntentCompat.getParcelableExtra(
            intent,
            "user",
            ChatUser::class.java,
        )


        viewModel.quickMessage = intent.getStringExtra("quick_message")
        teamDrivers.addAll(
            IntentCompat.getParcelableArrayListExtra(
                intent,
                "team_drivers",
                ChatUser::class.java
            ) ?: arrayListOf()
        )

        // Chat mode is chosen in order: a team object, then a team_id extra, then a user object,
        // else a trip chat with the recipient from the extras. Only the trip chat shows the call
        // button and resets the unread count.
        if (team != null) {
            teamChatId = "team_chat_${team?.id}"
            viewModel.loadTeamChat(teamChatId)
            setSwipeRefreshEnabled(true)
            updateToolbarTitle(
                team?.name,
                preferences().imageBaseUrl() + team?.image
            )
            setCallButtonVisible(false)
        } else if (!TextUtils.isEmpty(teamId)) {
            teamChatId = "team_chat_${teamId}"
            viewModel.loadTeamChat(teamChatId)
            setSwipeRefreshEnabled(true)
            setCallButtonVisible(false)
        } else if (user != null) {
            viewModel.recipientId = user?.id
            updateToolbarTitle(
                "${user?.firstName} ${user?.lastName}",
                preferences().imageBaseUrl() + user?.profileImage
            )
            setSwipeRefreshEnabled(false)
            setCallButtonVisible(false)
        } else {
            chatSocket().setUnreadCount(0)
            setSwipeRefreshEnabled(false)
            setCallButtonVisible(true)
        }

        binding.toolbar.ivUserImage.setOnClickListener { }

        // Must be non-null for applyLockState to stop, discard or send recordings.
        recordingListener = Any()
        chatSocket().connect()
        localBroadcastManager = LocalBroadcastManager.getInstance(this)
        val filter = IntentFilter()
        filter.addAction("com.lorrorel.champion.USER_CANCEL_TRIP")
        filter.addAction("com.lorrorel.champion.CHAT")
        localBroadcastManager.registerReceiver(chatBroadcast, filter)

        observeViewModel(viewModel)
        SnackbarUtils.attach(binding.clChat, this, viewModel.snackbarMessage, -1)

        chatSocket().listen()
        handler = Handler(Looper.getMainLooper())
        // one dp in pixels
        dp = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            1f,
            resources.displayMetrics
        )

        blinkAnimation = AnimationUtils.loadAnimation(this, R.anim.blink)
        jumpAnimation = AnimationUtils.loadAnimation(this, R.anim.jump)
        jumpFastAnimation = AnimationUtils.loadAnimation(this, R.anim.jump_fast)

        binding.btnSend.animate().scaleX(0f).scaleY(0f).setDuration(100).setInterpolator(LinearInterpolator()).start()
        binding.etTypeMessage.addTextChangedListener(TextWatcherHolder(this))
        binding.imageViewAudio.setOnTouchListener(TouchHolder(this))

        binding.imageViewStop.setOnClickListener {
            applyLockState(LockState.LOCK_DONE)
        }
        binding.ivDeleteAudio.setOnClickListener {
            applyLockState(LockState.CANCELED)
        }

        ViewUtils.attach({
            dialPhoneNumber(partner?.phone)
        }, binding.toolbar.ivActionCall)
        // Built on the ViewModel's message list, so adapter notifications elsewhere reflect rows
        // the ViewModel loads.
        val adapter = ChatAdapter(
            this,
            viewModel.messages,
            preferences().userId(),
            teamDrivers
        )
        binding.rcvChat.adapter = adapter

        // An existing chat refreshes the list, or, when nothing is loaded yet, flushes the pending
        // quick reply or loads messages. With no chat, a "start" message is sent; messages are
        // loaded only without a pending reply, since that reply goes out once the start broadcast
        // delivers the chat id.
        viewModel.chatResponse.observe(
            this
        ) { s ->
            if (s.isSuccess) {
                val driver = s.partner
                partner = driver
                if (s.chat != null) {
                    if (viewModel.messages.isNotEmpty()) {
                        binding.rcvChat.adapter?.notifyDataSetChanged()
                        scrollToLatestMessage()
                        if (!viewModel.quickMessage.isNullOrEmpty()) {
                            sendPendingQuickReply(this)
                        }
                    } else {
                        if (!viewModel.quickMessage.isNullOrEmpty()) {
                            sendPendingQuickReply(this)
                        } else {
                            viewModel.loadMessages()
                        }
                    }
                } else {
                    val startMessage = buildChatMessage(
                        "start",
                        null
                    )
                    chatSocket().send(startMessage)
                    if (viewModel.quickMessage.isNullOrEmpty()) {
                        viewModel.loadMessages()
                    }
                }
                val chatUser = s.user
                // Shows the first name plus the last-name initial, so "Ana" and "Lopez" become
                // "Ana L."; an empty last name leaves "Ana " with a trailing space.
                if (chatUser != null) {
                    val lastName = chatUser.lastName
                    updateToolbarTitle(
                        "${chatUser.firstName} ${
                            if (TextUtils.isEmpty(lastName)) ""
                            else "${lastName?.substring(0, 1)}."
                        }",
                        preferences().imageBaseUrl() + chatUser.profileImage
                    )
                } else {
                    updateToolbarTitle(partner?.displayName, partner?.photoUrl)
                }
            }
        }

        // Every successful recipient result sends a fresh "start" message, and loads the
        // recipient's messages only if the list is still empty.
        viewModel.recipientResponse.observe(
            this
        ) { bookingId ->
            if (bookingId.isSuccess) {
                if (viewModel.messages.isNotEmpty()) {
                    binding.rcvChat.adapter?.notifyDataSetChanged()
                    scrollToLatestMessage()
                }

                updateToolbarTitle(
                    bookingId.recipient
                        ?.name,
                    preferences().imageBaseUrl() + bookingId.recipient?.photo
                )
                val startMessage = buildChatMessage("start", null)
                chatSocket().send(startMessage)
                if (viewModel.messages.isEmpty()) {
                    viewModel.loadRecipientMessages(viewModel.recipientId)
                }
            }
        }
        viewModel.historyResponse.observe(
            this
        ) { result ->
            if (result.isSuccess) {
                if (viewModel.messages.isNotEmpty()) {
                    binding.rcvChat.adapter?.notifyDataSetChanged()
                    scrollToLatestMessage()
                }
                // Pull-to-refresh stays enabled only while the history result reports more to
                // load.
                binding.swpRefresh.isEnabled = result.hasMore
            }
        }

        viewModel.refreshing.observe(
            this
        ) { isRefreshing ->
            run { binding.swpRefresh.isRefreshing = isRefreshing }
        }

        // While typing, the bottom sheet is hidden and refresh is disabled so a scroll cannot
        // trigger it. Losing focus collapses the sheet and re-enables refresh in team chats.
        binding.etTypeMessage.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
                binding.swpRefresh.isEnabled = false
            } else {
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
                binding.swpRefresh.isEnabled = !TextUtils.isEmpty(teamChatId)
            }
        }
        // distinctUntilChanged skips repeated identical text; each change sends "typing", or
        // "idle" once the field is empty.
        disposables.add(
            RxTextBinder.text(binding.etTypeMessage)
                .map { s -> s.toString() }
                .distinctUntilChanged()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { text ->
                        chatSocket().send(buildChatMessage(if (text.isEmpty()) "idle" else "typing", null))
                    },
                    { _ -> }
                )
        )
        // Returning false leaves editor actions to the default handling, so the keyboard action
        // does not send.
        binding.etTypeMessage.setOnEditorActionListener(fun(_: android.widget.TextView, _: Int, _: android.view.KeyEvent?): Boolean {
            return false
        })

        binding.btnSend.setOnClickListener { sendTypedMessage() }

        binding.ivShareLocation.setOnClickListener(this)
        binding.tvLocationShare.setOnClickListener(this)
        // Runs on every quick-reply emission: the decoration is added only once to avoid stacking
        // spacing, while the adapter is rebuilt each time and a tap sends the reply as a normal
        // message.
        viewModel.quickReplies.observe(this) {
            binding.cvQuickReply.visibility =
                if (it.isNotEmpty()) View.VISIBLE else View.GONE
            val spaceItemDecoration = SpaceItemDecoration(
                R.dimen.space_small,
                this,
                R.dimen.quick_reply_spacing
            )
            if (binding.rcvQuickReply.itemDecorationCount == 0) {
                binding.rcvQuickReply.addItemDecoration(spaceItemDecoration)
            }
            val adapter = QuickReplyAdapter(
                it
            ) { message -> sendMessage(message) }
            binding.rcvQuickReply.adapter = adapter
        }
        ViewUtils.attach({
            showMicrophonePermissionDialog()
        }, binding.ivAttachment)
    }

    /**
     * Sends a final "idle" so the partner's typing indicator is removed, after clearing
     * subscriptions, resetting the unread count and unregistering the receiver.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposables.clear()
        chatSocket().setUnreadCount(0)
        localBroadcastManager.unregisterReceiver(chatBroadcast)
        val chatMessage =
            buildChatMessage("idle", null)
        chatSocket().send(chatMessage)
    }

    /**
     * notifyDataSetChanged catches rows appended while notifications were suppressed in the
     * background. Only non-team chats resume the conversation and refresh the title; only the trip
     * chat also resets the unread count.
     */
    override fun onResume() {
        super.onResume()
        binding.rcvChat.adapter?.notifyDataSetChanged()
        scrollToLatestMessage()
        if (team == null && TextUtils.isEmpty(teamId)) {
            if (user != null) {
                viewModel.resumeChat()
                updateToolbarTitle(
                    "${user?.firstName} ${user?.lastName}",
                    preferences().imageBaseUrl() + user?.profileImage
                )

            } else {
                chatSocket().setUnreadCount(0)
                viewModel.resumeChat()
                updateToolbarTitle(partner?.displayName, partner?.photoUrl)
            }
        }
    }

    /**
     * Hides the keyboard before dispatching back so it does not stay open over the previous
     * screen.
     */
    override fun handleBackPress() {
        ActivityUtils.hideKeyboard(this)
        onBackPressedDispatcher.onBackPressed()
    }

    /**
     * The location icon and its label both open address selection.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivShareLocation,
            R.id.tvLocationShare -> {
                val intent = Intent(this, AddressSelectionActivity::class.java)
                addressLauncher.launch(intent)
            }
        }
    }

    fun setCallButtonVisible(isVisible: Boolean) {
        binding.toolbar.ivActionCall.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * The only path to the ViewModel; the viewModel property calls it on every access.
     */
    fun getChatViewModel(): ChatViewModel = viewModelDelegate
}
