/*
 * In onCreate, intent extras seed chatViewModel, and a mode is chosen that asks the view model for
 * chat status or group details. LiveData observers then redraw a ChatAdaptor that shares
 * chatViewModel.chatMessages as its list. Incoming chat events reach chatBroadcast through
 * LocalBroadcastManager and are either appended or matched to earlier messages by id. Outgoing
 * message, typing and session events are built by generateChatEvent, shown locally first when they
 * are messages, and passed to lorrorelNavigation.sendEvent. A voice note begins in startRecording
 * through recordingListener and is finished by stopRecording; helper listeners such as
 * ChatActivityRecordTouchListener are created with this activity. The receiver, text subscription
 * and recorder are released in onDestroy.
 */
package com.lorrorel.communication.chat

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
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
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.IntentCompat
import androidx.lifecycle.Lifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.jakewharton.rxbinding4.widget.textChanges
import com.lorrorel.communication.R
import com.lorrorel.communication.components.ChooseCallDialog
import com.lorrorel.communication.databinding.ActivityChatBinding
import com.lorrorel.communication.models.Message
import com.lorrorel.communication.models.MessageStatus
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.components.DialogBottomSheet
import com.lorrorel.core.extensions.getAppSettingsIntent
import com.lorrorel.core.extensions.hideKeyboard
import com.lorrorel.core.extensions.setupSnackbar
import com.lorrorel.core.models.DriversItem
import com.lorrorel.core.models.Team
import com.lorrorel.core.models.User
import com.lorrorel.core.models.websocketEvent.chatEvent.ChatData
import com.lorrorel.core.models.websocketEvent.chatEvent.ChatEvent
import com.lorrorel.core.models.websocketEvent.tripEvent.TripEvent
import com.lorrorel.core.utils.AppLog
import com.lorrorel.core.utils.Utils
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.io.File
import java.util.Date
import java.util.UUID
import javax.inject.Inject

/**
 * Chat with the trip's rider (recipient_id / trip_id / chat_id), with one driver ("user") or with a
 * team ("team" / "team_id", topic "team_chat_<id>"): text, quick replies, hold-to-record voice notes
 * that can be cancelled by sliding left or locked by sliding up, and a shared location.
 */
@AndroidEntryPoint
class ChatActivity : Hilt_ChatActivity(), View.OnClickListener {

    /**
     * The drag the user is making on the record button; stopRecording sets it back to NONE.
     */
    enum class UserBehaviour { CANCELING, LOCKING, NONE }
    /**
     * How stopRecording ends a recording: the stop button passes LOCK_DONE, the delete button
     * passes CANCELED, and a failed startRecording also passes CANCELED.
     */
    enum class RecordingBehaviour { CANCELED, LOCKED, LOCK_DONE, RELEASED }

    /**
     * Told when a hold on the record button starts.
     */
    fun interface RecordingListener {
        /**
         * Set in onCreate to a lambda that calls startRecording.
         */
        fun onRecordingStarted()
    }

    lateinit var binding: ActivityChatBinding

    /**
     * Assigned in onCreate; onDestroy unregisters chatBroadcast through it.
     */
    private lateinit var localBroadcastManager: LocalBroadcastManager

    @Inject
    lateinit var appImageLoader: AppImageLoader

    @Inject
    lateinit var gson: Lazy<Gson>

    /**
     * Holds the ids read from the intent and the chatMessages list that ChatAdaptor displays; the
     * screen updates by changing an entry there and notifying the adapter.
     */
    val chatViewModel: ChatViewModel by viewModels()

    /**
     * Taken from clBottom in onCreate. startRecording makes the sheet non-draggable, and the
     * CANCELED, RELEASED and LOCK_DONE paths make it draggable again, so a sheet drag cannot
     * compete with a record gesture.
     */
    var bottomSheetBehaviour: BottomSheetBehavior<ConstraintLayout>? = null
    var recipient: User? = null
    var driversItem: DriversItem? = null
    var team: Team? = null
    /**
     * The team_id extra, used only when no team object was passed.
     */
    private var teamId: String? = null
    /**
     * Null except in a team chat, where onCreate sets it to team_chat_ followed by the team id. A
     * non-null topic makes generateChatEvent address the topic instead of the recipient, lets
     * topic events into the list and skips the unread reset in onPause.
     */
    private var topic: String? = null
    /**
     * Filled once from the team_drivers extra, or left empty when that extra is missing, and
     * handed to each ChatAdaptor that onCreate builds.
     */
    private val teamDrivers = ArrayList<DriversItem>()

    /**
     * Read through chatViewModel each time, so the driver id written there in the one-driver mode
     * is the one used afterwards.
     */
    val recipientId: String?
        get() = chatViewModel.recipientId
    val recipientPhone: String?
        get() = recipient?.phone

    /**
     * Non-null only between a successful start in startRecording and releaseRecorder.
     */
    var mediaRecorder: MediaRecorder? = null
    /**
     * Gets a new random name in cacheDir for every recording; the CANCELED path deletes it, and
     * sendAudioMessage uploads it.
     */
    private var audioFile: File? = null

    /**
     * Used to measure how long the record button was held.
     */
    private var recordStartTime = System.currentTimeMillis()

    var animBlink: Animation? = null
    var animJump: Animation? = null
    var animJumpFast: Animation? = null

    /**
     * True from a cancel until the 1250 ms timer in stopRecording clears it, the same span for
     * which the record button is disabled.
     */
    var isDeleting: Boolean = false
    var isLocked: Boolean = false
    var stopTrackingAction: Boolean = false
    /**
     * Main-thread handler created in onCreate; the CANCELED path uses it to re-enable the record
     * button later.
     */
    private var handler: Handler? = null

    /**
     * Touch positions of the current record gesture; stopRecording sets all four back to 0.
     */
    var firstX: Float = 0f
    var firstY: Float = 0f
    var lastX: Float = 0f
    var lastY: Float = 0f
    var cancelOffset: Float = 0f
    var lockOffset: Float = 0f

    /** One dp in pixels */
    var dp: Float = 0f
    var userBehaviour: UserBehaviour = UserBehaviour.NONE
    var recordingListener: RecordingListener? = null

    /**
     * Holds the text-change subscription built in onCreate; disposing it in onDestroy stops typing
     * events once the screen closes.
     */
    private val inputDisposable = CompositeDisposable()

    /**
     * Launchers are registered in property initializers because the Activity Result API requires
     * registration before the activity is started; each result goes to a callback object built
     * with this activity.
     */
    val requestPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), ChatActivityRecordAudioPermissionCallback(this))

    /**
     * Launched from the microphone permission dialog to open this app's settings page.
     */
    private val requestSettings =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ChatActivitySettingsResultCallback(this))

    /**
     * Launched by the phone option of the call dialog when CALL_PHONE is not yet granted.
     */
    val requestCallPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), ChatActivityCallPhonePermissionCallback(this))

    /**
     * Opens AddressSelectionActivity from either location-share view; the chosen result goes to
     * ChatActivityAddressResultCallback.
     */
    private val addressLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ChatActivityAddressResultCallback(this))

    /**
     * Registered in onCreate for the cancel-trip and chat actions only, and unregistered in
     * onDestroy; LocalBroadcastManager delivers to it on the main thread.
     */
    private val chatBroadcast = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            // Events arriving after finish, or without an action, are dropped.
            if (this@ChatActivity.isFinishing || intent == null || intent.action == null) return
            // A trip cancellation closes the chat at once.
            when (intent.action) {
                "com.lorrorel.champion.USER_CANCEL_TRIP" -> finish()
                "com.lorrorel.champion.CHAT" -> {
                    // A missing extra leaves chatEvent null, which matches no action below, so
                    // such a broadcast changes nothing.
                    val chatEvent: ChatEvent? =
                        IntentCompat.getParcelableExtra(intent, "message", ChatEvent::class.java)
                    // On start conversation, set chat_id
                    if (chatEvent?.action == "start") {
                        // A "start" event sets chatId before any queued quick reply is sent, so
                        // that reply is built with the chat id.
                        chatViewModel.chatId = chatEvent.chatId
                        sendMessageQuickMessage()
                    } else {
                        // hide quick reply view
                        if (chatEvent?.action == "message") {
                            // This runs for a message from any sender, before the sender check
                            // below.
                            binding.cvQuickReply.visibility = View.GONE
                        }
                        // Only events from the current recipient, or on this team's topic, change
                        // the message list.
                        if (TextUtils.equals(chatEvent?.from, recipientId) ||
                            (topic != null && TextUtils.equals(chatEvent?.topic, topic))
                        ) {
                            // Only "message" events scroll the list. "idle" and "typing" entries
                            // are added like messages and left to ChatAdaptor to display.
                            when (chatEvent?.action) {
                                "idle" -> addMessage(
                                    Message(Date(), chatEvent.from, chatEvent.id, chatEvent.content, MessageStatus.IDLE)
                                )

                                "message" -> {
                                    addMessage(
                                        Message(
                                            Date(), chatEvent.from, chatEvent.id, chatEvent.content,
                                            MessageStatus.RECEIVED, chatEvent.data
                                        )
                                    )
                                    // isOnline is true only when RESUMED, so a message arriving
                                    // while paused is added without scrolling; onResume scrolls to
                                    // the end later.
                                    if (isOnline()) smoothScrollToBottomInChat()
                                }

                                "received" -> updateMessageStatus(chatEvent.id, MessageStatus.RECEIVED)
                                "read" -> updateMessageStatus(chatEvent.id, MessageStatus.READ)

                                "typing" -> addMessage(
                                    Message(
                                        Date(), chatEvent.from, chatEvent.id,
                                        chatEvent.userName ?: recipient?.firstName ?: "", MessageStatus.TYPING
                                    )
                                )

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
     * Finds the first message with this id; an id not in the list, such as one from history not
     * yet loaded, changes nothing. Example: a "read" event for the message at index 3 sets its
     * status to READ and redraws only row 3.
     */
    private fun updateMessageStatus(messageId: String?, status: MessageStatus) {
        val index = chatViewModel.chatMessages.indexOfFirst { it.messageId == messageId }
        if (index >= 0) {
            chatViewModel.chatMessages[index].status = status
            binding.rcvChat.adapter?.notifyItemChanged(index)
        }
    }

    /**
     * quickMessage is cleared before sending, so a reply is sent at most once. Null or empty does
     * nothing.
     */
    fun sendMessageQuickMessage() {
        val message = chatViewModel.quickMessage
        if (!message.isNullOrEmpty()) {
            chatViewModel.clearQuickMessage()
            binding.cvQuickReply.visibility = View.GONE
            sendMessage(message)
        }
    }

    /**
     * Called first with intent data and again when the chat status answer names a driver or
     * recipient, so later calls overwrite the title, avatar and start-discussion text.
     */
    fun setUserDetailsOnToolbar(userName: String?, userImage: String?) {
        binding.toolbar.tvToolbarTitle.text = userName
        appImageLoader.load(binding.toolbar.ivUserImage, userImage, com.lorrorel.core.R.drawable.ic_profile_placeholder, CircleCrop())
        binding.tvStartDiscussion.text = getString(R.string.communication_text_start_discussion_with, userName)
    }

    /**
     * Posting defers the scroll until the RecyclerView has handled pending inserts.
     */
    fun smoothScrollToBottomInChat() {
        // The empty check keeps lastIndex from being -1.
        if (chatViewModel.chatMessages.isNotEmpty()) {
            binding.rcvChat.post { binding.rcvChat.smoothScrollToPosition(chatViewModel.chatMessages.lastIndex) }
        }
    }

    /**
     * Any state below RESUMED, including a paused screen, counts as offline here.
     */
    fun isOnline(): Boolean = lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)

    /**
     * The result goes to ChatActivityRecordAudioPermissionCallback.
     */
    fun requestRecordAudioPermission() {
        requestPermission.launch(android.Manifest.permission.RECORD_AUDIO)
    }

    /**
     * The settings button opens this app's details page; the exit button finishes the chat.
     */
    fun openPermissionNotifyDialog() {
        DialogBottomSheet.newInstance(
            message = resources.getString(R.string.msg_permission_microphone_in_chat),
            enable = getString(com.lorrorel.core.R.string.text_settings),
            disable = getString(com.lorrorel.core.R.string.text_exit_caps),
            onClickEnable = { requestSettings.launch(getAppSettingsIntent()) },
            onClickDisable = { finish() }
        ).show(supportFragmentManager, "pop_up_dialog")
    }

    /**
     * ACTION_CALL places the call directly instead of opening the dialer, so callers check
     * CALL_PHONE first, as the call dialog's phone option does.
     */
    fun makePhoneCallToChampion(phone: String?) {
        if (!phone.isNullOrEmpty()) {
            startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:$phone")))
        }
    }

    /**
     * A tapped quick reply goes through the same path as typed text, so it also appears with
     * status SEND.
     */
    fun onQuickReplyClick(message: String) {
        sendMessage(message)
    }

    /**
     * When the adapter is not set or is not a ChatAdaptor, the message is not added.
     */
    fun addMessage(message: Message) {
        (binding.rcvChat.adapter as? ChatAdaptor)?.addMessage(message)
    }

    /**
     * Uses messageId when given, otherwise a random UUID. A team chat goes to its topic, any other
     * chat to the recipient.
     */
    fun generateChatEvent(action: String, messageId: String? = null): ChatEvent =
        ChatEvent(
            id = messageId ?: UUID.randomUUID().toString(),
            action = action,
            from = preferenceHelper.providerId,
            to = if (topic == null) recipientId else null,
            topic = topic,
            chatId = chatViewModel.chatId,
            userName = preferenceHelper.firstName + " " + Utils.getLastName(preferenceHelper.lastName),
            userImage = preferenceHelper.profilePic,
            tripId = chatViewModel.tripId
        )

    /**
     * The call log event sent when the driver calls the rider from the chat: type 0 by phone,
     * 1 by WhatsApp.
     */
    fun generateTripEvent(type: Int): TripEvent {
        // Null when the view model has no location, which leaves latitude, longitude and timestamp
        // null in the event.
        val location = chatViewModel.getCurrentLocation()
        return TripEvent(
            id = UUID.randomUUID().toString(),
            from = preferenceHelper.providerId,
            action = "call",
            tripId = chatViewModel.tripId,
            userType = 11,
            recipientType = 10,
            recipientId = recipientId,
            latitude = location?.latitude?.toString(),
            longitude = location?.longitude?.toString(),
            timestamp = location?.time?.toString(),
            type = type
        )
    }

    /**
     * Text is trimmed, so whitespace-only input clears focus instead of sending.
     */
    fun sendMessage() {
        val message = binding.etTypeMessage.text.toString().trim()
        if (!TextUtils.isEmpty(message)) {
            sendMessage(message)
        } else {
            binding.etTypeMessage.clearFocus()
        }
    }

    /**
     * The message is shown with status SEND before the socket send. Later "received" and "read"
     * events find it by the same id.
     */
    private fun sendMessage(message: String?) {
        if (!TextUtils.isEmpty(message)) {
            val chatEvent = generateChatEvent("message")
            chatEvent.content = message
            addMessage(Message(Date(), chatEvent.from, chatEvent.id, chatEvent.content, MessageStatus.SEND))
            smoothScrollToBottomInChat()
            binding.etTypeMessage.setText("")
            lorrorelNavigation.sendEvent(chatEvent)
        }
    }

    private fun startRecording() {
        // The start time is taken before the recorder is built, so the held time measured in
        // stopRecording includes setup.
        recordStartTime = System.currentTimeMillis()
        bottomSheetBehaviour?.isDraggable = false
        audioFile = File(cacheDir, "${UUID.randomUUID()}.mp3")
        try {
            // The no-argument MediaRecorder constructor is deprecated from API 31, hence the
            // suppression.
            @Suppress("DEPRECATION")
            mediaRecorder = MediaRecorder()
            mediaRecorder?.apply {
                // MediaRecorder requires this order: source, then output format, then encoder and
                // output file, then prepare and start. Calling them out of order throws
                // IllegalStateException.
                setAudioSource(MediaRecorder.AudioSource.MIC)
                setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                setOutputFile(audioFile?.absolutePath)
                prepare()
                start()
            }
        } catch (e: Exception) {
            AppLog.handleException(TAG, e)
            mediaRecorder?.release()
            mediaRecorder = null
            stopRecording(RecordingBehaviour.CANCELED)
        }
    }

    /**
     * Does nothing when no recorder exists, so onDestroy and stopRecording can both call it.
     */
    private fun releaseRecorder() {
        if (mediaRecorder != null) {
            // Exceptions from stop are swallowed so the release and reset carry on.
            try {
                // MediaRecorder.stop throws a RuntimeException when no audio data was captured
                // yet, as after a very short hold.
                mediaRecorder?.stop()
            } catch (e: Exception) {
                // no op
            }
            mediaRecorder?.release()
            mediaRecorder = null
        }
    }

    /**
     * Always resets gesture tracking and the record button first. LOCKED keeps recording with the
     * stop and delete buttons, CANCELED throws the recording away with the bin animation, and
     * RELEASED / LOCK_DONE send it when it is longer than one second.
     */
    fun stopRecording(behaviour: RecordingBehaviour) {
        // Length in milliseconds of the animation that returns the record button to its resting
        // size and place.
        val duration = 100L
        lastX = 0f
        lastY = 0f
        firstX = 0f
        firstY = 0f
        userBehaviour = UserBehaviour.NONE
        binding.imageViewAudio.animate().scaleX(1f).scaleY(1f).translationX(0f).translationY(0f)
            .setDuration(duration).setInterpolator(LinearInterpolator()).start()
        binding.textViewSlide.translationX = 0f
        binding.textViewSlide.visibility = View.GONE
        binding.layoutLock.visibility = View.GONE
        binding.layoutLock.translationY = 0f
        binding.imageViewLockArrow.clearAnimation()
        binding.imageViewLock.clearAnimation()
        when (behaviour) {
            // The recorder keeps running and only the controls change; the stop or delete button
            // later ends it with LOCK_DONE or CANCELED.
            RecordingBehaviour.LOCKED -> {
                binding.imageViewStop.visibility = View.VISIBLE
                binding.ivDeleteAudio.visibility = View.VISIBLE
                binding.imageViewMic.visibility = View.GONE
            }

            RecordingBehaviour.CANCELED -> {
                binding.textViewTime.clearAnimation()
                binding.textViewTime.visibility = View.GONE
                binding.ivDeleteAudio.visibility = View.GONE
                binding.imageViewStop.visibility = View.GONE
                binding.textViewTime.stop()
                binding.imageViewMic.visibility = View.VISIBLE
                binding.imageViewMic.rotation = 0f
                // While isDeleting is true and the record button is disabled, a new hold cannot
                // start during the bin animation.
                isDeleting = true
                binding.imageViewAudio.isEnabled = false
                // Blocks the record button for 1250 ms, longer than the bin animation.
                handler?.postDelayed({
                    isDeleting = false
                    binding.imageViewAudio.isEnabled = true
                }, 1250L)
                // The mic moves up by 150 dp, turns 180 degrees and grows by 0.6 of its size over
                // 500 ms; ChatActivityDeleteListener receives the animation's end.
                binding.imageViewMic.animate().translationY(-dp * 150).rotation(180f)
                    .scaleXBy(0.6f).scaleYBy(0.6f).setDuration(500L)
                    .setInterpolator(DecelerateInterpolator())
                    .setListener(ChatActivityDeleteListener(this)).start()
                // The recorder is released before the file is deleted, so nothing is still writing
                // to it.
                releaseRecorder()
                audioFile?.delete()
                bottomSheetBehaviour?.isDraggable = true
            }

            // Puts the text input and attachment button back in place of the recording controls.
            RecordingBehaviour.RELEASED, RecordingBehaviour.LOCK_DONE -> {
                binding.textViewTime.clearAnimation()
                binding.textViewTime.visibility = View.GONE
                binding.imageViewMic.visibility = View.GONE
                binding.ivDeleteAudio.visibility = View.GONE
                binding.etTypeMessage.visibility = View.VISIBLE
                binding.ivAttachment.visibility = View.VISIBLE
                binding.imageViewStop.visibility = View.GONE
                binding.etTypeMessage.requestFocus()
                binding.textViewTime.stop()
                bottomSheetBehaviour?.isDraggable = true
                // Releasing first stops the recorder and finishes the MPEG-4 file before
                // sendAudioMessage reads its duration.
                releaseRecorder()
                // Holds of 1000 ms or less are not sent; only the recorder is stopped.
                if (System.currentTimeMillis() - recordStartTime > 1_000L) {
                    sendAudioMessage()
                }
            }
        }
    }

    private fun sendAudioMessage() {
        try {
            // Without a file from startRecording, nothing is sent.
            val file = audioFile ?: return
            val mmr = MediaMetadataRetriever()
            // Duration is in milliseconds; integer division truncates, so 4530 ms becomes 4.0.
            val millSecond = try {
                mmr.setDataSource(this, Uri.parse(file.absolutePath))
                // A missing or non-numeric duration becomes 0, so the message is still sent with a
                // length of 0.0.
                mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toIntOrNull() ?: 0
            } finally {
                // The retriever is released in finally, even when setDataSource throws.
                mmr.release()
            }
            val chatEvent = generateChatEvent("message")
            chatEvent.data = ChatData(
                file.absolutePath, ChatData.Type.AUDIO, "audio/mpeg", (millSecond / 1000).toDouble(), true
            )
            // The entry is shown as SEND with the local file path before the upload finishes.
            val message = Message(Date(), chatEvent.from, chatEvent.id, chatEvent.content, MessageStatus.SEND, chatEvent.data)
            addMessage(message)
            smoothScrollToBottomInChat()
            // The event is sent only from the upload callback, using the value that the callback
            // passes in.
            chatViewModel.uploadChatContent(message, chatEvent, file, "audio") { uploaded ->
                lorrorelNavigation.sendEvent(uploaded)
            }
        } catch (e: Exception) {
            // The recording is dropped when its file cannot be read.
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChatBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setUpLoading(chatViewModel)
        binding.clChat.setupSnackbar(this, chatViewModel.snackbarMessage, -1)
        binding.toolbar.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }

        // Missing extras leave these null; chat_id can also be set later by a "start" event.
        chatViewModel.recipientId = intent.getStringExtra("recipient_id")
        chatViewModel.tripId = intent.getStringExtra("trip_id")
        chatViewModel.chatId = intent.getStringExtra("chat_id")
        // A quick_message extra is held until a chat session exists; see the chat status observer
        // and the "start" branch of chatBroadcast.
        chatViewModel.quickMessage = intent.getStringExtra("quick_message")
        team = IntentCompat.getParcelableExtra(intent, "team", Team::class.java)
        teamId = intent.getStringExtra("team_id")
        driversItem = IntentCompat.getParcelableExtra(intent, "user", DriversItem::class.java)
        teamDrivers.addAll(
            IntentCompat.getParcelableArrayListExtra(intent, "team_drivers", DriversItem::class.java)
                ?: arrayListOf()
        )

        bottomSheetBehaviour = BottomSheetBehavior.from(binding.clBottom)

        binding.rcvChat.layoutManager = LinearLayoutManager(this)
        // Built here while topic is still null; the team branch below builds it again once topic
        // is known.
        binding.rcvChat.adapter =
            ChatAdaptor(this, chatViewModel.chatMessages, preferenceHelper.providerId, topic, teamDrivers)

        // The mode is picked in this order: team object, then team_id, then user, else a trip
        // chat. Only a trip chat shows the call button.
        val currentTeamId = team?.teamId ?: teamId
        // TextUtils.isEmpty is true for both null and "", so an empty team id falls through to the
        // next mode. Example: team_id "42" with no team object gives topic team_chat_42.
        if (!TextUtils.isEmpty(currentTeamId)) {
            topic = "team_chat_$currentTeamId"
            binding.rcvChat.adapter =
                ChatAdaptor(this, chatViewModel.chatMessages, preferenceHelper.providerId, topic, teamDrivers)
            chatViewModel.getChatGroupDetails(topic)
            setUserDetailsOnToolbar(team?.teamName ?: getString(R.string.my_team), team?.teamLogo)
            binding.swpRefresh.isEnabled = true
            // A team refresh passes null instead of a recipient id.
            binding.swpRefresh.setOnRefreshListener { chatViewModel.onRefresh(null) }
            binding.toolbar.ivActionCall.visibility = View.GONE
        } else if (driversItem != null) {
            // One-to-one chats always target the passed driver.
            chatViewModel.recipientId = driversItem?.id
            setUserDetailsOnToolbar(driversItem?.championName, driversItem?.picture)
            chatViewModel.getChatStatusResponse(recipientId)
            binding.swpRefresh.isEnabled = true
            binding.swpRefresh.setOnRefreshListener { chatViewModel.onRefresh(recipientId) }
            binding.toolbar.ivActionCall.visibility = View.GONE
        } else {
            // The trip mode shows user_name and user_image from the intent until the status answer
            // supplies a name and picture.
            setUserDetailsOnToolbar(intent.getStringExtra("user_name"), intent.getStringExtra("user_image"))
            chatViewModel.getChatStatusResponse(recipientId)
            binding.swpRefresh.isEnabled = true
            binding.swpRefresh.setOnRefreshListener { chatViewModel.onRefresh(recipientId) }
            binding.toolbar.ivActionCall.visibility = View.VISIBLE
        }

        // Tapping the avatar reloads it from the recipient's picture, or else from the driver's.
        binding.toolbar.ivUserImage.setOnClickListener {
            appImageLoader.load(binding.toolbar.ivUserImage, recipient?.picture ?: driversItem?.picture, com.lorrorel.core.R.drawable.ic_profile_placeholder, CircleCrop())
        }
        // The rider can be called by phone, by WhatsApp or in the app; the first two are logged as
        // TRIP "call" events.
        binding.toolbar.ivActionCall.setOnClickListener {
            ChooseCallDialog.newInstance(
                recipient?.getFullName() ?: "",
                "",
                true,
                callPhone = {
                    if (checkSelfPermission(android.Manifest.permission.CALL_PHONE) == android.content.pm.PackageManager.PERMISSION_GRANTED) {
                        // The call is logged as type 0 before dialing; without the permission,
                        // only the request is launched and nothing is logged.
                        lorrorelNavigation.sendEvent(generateTripEvent(0))
                        makePhoneCallToChampion(recipientPhone)
                    } else {
                        requestCallPermission.launch(android.Manifest.permission.CALL_PHONE)
                    }
                },
                callWhatsapp = {
                    lorrorelNavigation.sendEvent(generateTripEvent(1))
                    try {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://wa.me/$recipientPhone")))
                    } catch (e: Exception) {
                        AppLog.handleException(TAG, e)
                    }
                },
                callViaApp = {
                    lorrorelNavigation.goToVoiceCall(
                        to = recipientId,
                        from = preferenceHelper.providerId,
                        picture = recipient?.picture,
                        isInitiator = true,
                        tripId = chatViewModel.tripId,
                        name = recipient?.getFullName(),
                        rating = recipient?.getRating()
                    )
                }
            ).show(supportFragmentManager, "pop_up_choose_call_option")
        }

        localBroadcastManager = LocalBroadcastManager.getInstance(this)
        val filter = IntentFilter()
        filter.addAction("com.lorrorel.champion.USER_CANCEL_TRIP")
        filter.addAction("com.lorrorel.champion.CHAT")
        localBroadcastManager.registerReceiver(chatBroadcast, filter)

        handler = Handler(Looper.getMainLooper())
        // Example: at a display density of 2.75, one dp is 2.75 px, so the cancel animation's 150
        // dp becomes 412.5 px.
        dp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, resources.displayMetrics)

        animBlink = AnimationUtils.loadAnimation(this, com.lorrorel.core.R.anim.blink)
        animJump = AnimationUtils.loadAnimation(this, com.lorrorel.core.R.anim.jump)
        animJumpFast = AnimationUtils.loadAnimation(this, com.lorrorel.core.R.anim.jump_fast)

        // The send button starts scaled to zero; RecordingTextWatcher scales it up for text.
        binding.btnSend.animate().scaleX(0f).scaleY(0f).setDuration(100).setInterpolator(LinearInterpolator()).start()
        binding.etTypeMessage.addTextChangedListener(RecordingTextWatcher(this))
        binding.etTypeMessage.setOnEditorActionListener(ChatActivitySendEditorActionListener(this))
        binding.imageViewAudio.setOnTouchListener(ChatActivityRecordTouchListener(this))
        recordingListener = RecordingListener { startRecording() }
        // A locked recording is sent with the stop button or dropped with the delete button.
        binding.imageViewStop.setOnClickListener { stopRecording(RecordingBehaviour.LOCK_DONE) }
        binding.ivDeleteAudio.setOnClickListener { stopRecording(RecordingBehaviour.CANCELED) }
        binding.btnSend.setOnClickListener { sendMessage() }
        binding.ivAttachment.setOnClickListener {
            // Any state other than collapsed, including expanded or mid-drag, counts as open, so a
            // tap then collapses the sheet and returns focus to the text field.
            if (bottomSheetBehaviour?.state == BottomSheetBehavior.STATE_COLLAPSED) {
                binding.etTypeMessage.clearFocus()
                hideKeyboard()
                binding.ivAttachment.setImageResource(R.drawable.communication_ic_keyboard)
                bottomSheetBehaviour?.state = BottomSheetBehavior.STATE_EXPANDED
            } else {
                bottomSheetBehaviour?.state = BottomSheetBehavior.STATE_COLLAPSED
                binding.ivAttachment.setImageResource(R.drawable.communication_ic_attachment)
                binding.etTypeMessage.requestFocus()
            }
        }
        // Both views lead to the same branch in onClick.
        binding.ivShareLocation.setOnClickListener(this)
        binding.tvLocationShare.setOnClickListener(this)

        // Each change between empty and non-empty text sends "idle" or "typing".
        inputDisposable.add(
            binding.etTypeMessage.textChanges()
                .map(ChatActivitySetupInputFunction)
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ChatActivitySetupInputSender(this), ChatActivitySetupInputErrorHandler(this))
        )

        // Only a successful answer changes anything; a failed one leaves the screen as it was.
        chatViewModel.chatStatusResponse.observe(this) { response ->
            if (response.isSuccess) {
                recipient = response.recipient
                // With a session and loaded messages, the list is redrawn and a queued quick reply
                // is sent. With a session but no messages, a queued reply is sent. City quick
                // replies are fetched only when no reply is queued.
                if (response.chatSession != null) {
                    if (chatViewModel.chatMessages.isNotEmpty()) {
                        binding.rcvChat.adapter?.notifyDataSetChanged()
                        smoothScrollToBottomInChat()
                        sendMessageQuickMessage()
                    } else if (!chatViewModel.quickMessage.isNullOrEmpty()) {
                        sendMessageQuickMessage()
                    } else {
                        chatViewModel.getQuickReplies(preferenceHelper.cityId)
                    }
                } else {
                    // With no session yet, a start event opens one; a queued quick message waits
                    // for the "start" answer.
                    lorrorelNavigation.sendEvent(generateChatEvent("start"))
                    if (chatViewModel.quickMessage.isNullOrEmpty()) {
                        chatViewModel.getQuickReplies(preferenceHelper.cityId)
                    }
                }
                // A driver in the answer takes the toolbar; otherwise the recipient's full name
                // and picture do.
                val driver = response.driver
                if (driver != null) {
                    setUserDetailsOnToolbar(driver.championName, driver.picture)
                } else {
                    setUserDetailsOnToolbar(recipient?.getFullName(), recipient?.picture)
                }
            }
        }
        // Team details redraw the whole list and scroll to its end.
        chatViewModel.chatGroupResponse.observe(this) { response ->
            if (response.isSuccess) {
                binding.rcvChat.adapter?.notifyDataSetChanged()
                smoothScrollToBottomInChat()
            }
        }
        chatViewModel.chatHistoryResponse.observe(this) { response ->
            if (response.isSuccess) {
                binding.rcvChat.adapter?.notifyDataSetChanged()
                // Pull-to-refresh stays enabled only while older history remains.
                binding.swpRefresh.isEnabled = response.isHasMore
            }
        }
        // Keeps the pull-to-refresh spinner in step with the view model's loading flag.
        chatViewModel.isLoadingOrders.observe(this) { binding.swpRefresh.isRefreshing = it }
        // A new adapter is made on every emission; an empty list hides the quick reply card.
        chatViewModel.chatQuickResponse.observe(this) { items ->
            binding.cvQuickReply.visibility = if (items.isNotEmpty()) View.VISIBLE else View.GONE
            binding.rcvQuickReply.adapter = QuickChatReplyAdapter(items) { onQuickReplyClick(it) }
        }
    }

    /**
     * Sends "idle" on exit so the other side's typing indicator is cleared.
     */
    override fun onDestroy() {
        super.onDestroy()
        inputDisposable.dispose()
        localBroadcastManager.unregisterReceiver(chatBroadcast)
        // Stops and releases a recorder that is still running when the screen closes.
        releaseRecorder()
        lorrorelNavigation.sendEvent(generateChatEvent("idle"))
    }

    override fun onResume() {
        super.onResume()
        // Redraws and scrolls to show messages that chatBroadcast added without scrolling while
        // the screen was paused.
        binding.rcvChat.adapter?.notifyDataSetChanged()
        smoothScrollToBottomInChat()
    }

    /**
     * The rider's messages were seen: leaving a rider's chat puts its unread count back to 0, the
     * trip's for the stored trip, else the next rider's. Team chats are not counted.
     */
    override fun onPause() {
        super.onPause()
        if (topic == null) {
            if (chatViewModel.tripId == preferenceHelper.tripId) lorrorelNavigation.setChatCount(0)
            else lorrorelNavigation.setChatCountForNextTrip(0)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Either location view opens address selection.
            R.id.ivShareLocation, R.id.tvLocationShare ->
                addressLauncher.launch(Intent(this, AddressSelectionActivity::class.java))
        }
    }
}
