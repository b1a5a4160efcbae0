/*
 * Displays a chat conversation in a RecyclerView, with separate row layouts for sent text,
 * received text, a typing indicator and audio clips. getItemViewType picks the layout from the
 * sender and message data, onCreateViewHolder inflates it, and each holder's bind fills it from
 * the shared messageList. Audio rows share one MediaPlayer and one CountDownTimer, and
 * playingPosition records which row owns them. Binding a received message that is not yet read
 * marks it read and sends a "read" event through the activity. addMessage keeps at most one
 * typing-indicator row at the end of the list and removes it when a real message arrives.
 */
package adapters

import android.media.AudioAttributes
import android.media.MediaPlayer
import android.net.Uri
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.ContentLoadingProgressBar
import androidx.recyclerview.widget.RecyclerView

import alert.payload.ChatMessage
import app.ui.binding.LayoutMessageAudioBinding
import app.ui.binding.LayoutMessageSendBinding
import app.ui.binding.LayoutMessageTypingBinding
import app.ui.binding.MessageReceivedBinding
import app.util.AppUtils
import app.util.ImageLoader
import app.util.LogUtil
import chat.Message
import com.jalnoria.eber.driver.ChatActivity
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.lorrorel.provider.R
import dates.DateFormatter
import drivers.DriversItem

import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * View-type codes returned by getItemViewType and switched on in onCreateViewHolder; these two are
 * public, so code outside this file can compare against them.
 */
const val VIEW_TYPE_TYPING_MESSAGE = 2
const val VIEW_TYPE_AUDIO_RECORD = 3

/**
 * Sent and received text layouts; audio and typing rows use the public codes above.
 */
private const val VIEW_TYPE_MESSAGE_SENT = 0
private const val VIEW_TYPE_MESSAGE_RECEIVED = 1

// Status values carried by chat messages
private const val STATUS_MESSAGE_UNREAD = 1
private const val STATUS_MESSAGE_READ = 2
/**
 * Typing status marks a placeholder row for the other side typing; it is never shown for messages
 * whose fromId equals userId.
 */
private const val STATUS_MESSAGE_TYPING = 10
/**
 * Pending status from the other side never becomes a row; addMessage only uses it to drop a
 * trailing typing indicator.
 */
private const val STATUS_MESSAGE_PENDING = 11

/**
 * messageList is the adapter's backing list and is changed in place: addMessage appends and
 * removes rows, and binding sets status to read. userId decides which messages are the user's own,
 * cId is the "to" of read events, and teamDrivers supplies sender names for received rows.
 */
class ChatMessageAdapter(
    private val context: ChatActivity,
    private val messageList: MutableList<Message>,
    private val userId: String?,
    private val cId: String?,
    private val teamDrivers: ArrayList<DriversItem>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val logTag = javaClass.simpleName
    /**
     * 12-hour clock with AM/PM, so a message dated 14:05 is shown as "02:05 PM"; one instance
     * serves every row.
     */
    private val simpleDateFormat = SimpleDateFormat("hh:mm a", Locale.getDefault())
    // -2 means no audio message is selected for playback
    private var playingPosition = RecyclerView.NO_POSITION - 1
    /**
     * Only one timer exists for all audio rows, so only the playing row's bar and clock advance;
     * it is cancelled and replaced on every pause, resume or new playback.
     */
    private var progressCountDownTimer: CountDownTimer? = null

    /**
     * A single player serves every audio row, created on first use; setting a new source through
     * startPlayback stops whatever row was playing before.
     */
    private val player: MediaPlayer by lazy {
        MediaPlayer().apply {
            setAudioAttributes(
                AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .build()
            )
            setVolume(1.0f, 1.0f)
        }
    }

    companion object {
        /**
         * Evaluated once, when the companion is first used, as three quarters of the screen width,
         * e.g. 1080 px gives 810 px; later screen changes do not update it.
         */
        private val MAX_BUBBLE_WIDTH = (AppUtils.instance.screenWidth * 0.75).toInt()

        fun getBubbleWidth(): Int {
            return MAX_BUBBLE_WIDTH
        }
    }

    /**
     * Gives fallbackUrl from prefs only when cId is null or empty (TextUtils.isEmpty treats both
     * as empty); with any non-empty cId the read event carries a null s3Url.
     */
    private fun getS3Url(): String? {
        return if (TextUtils.isEmpty(cId)) {
            context.prefs.fallbackUrl
        } else {
            null
        }
    }


    /**
     * Own messages become audio or sent rows, and their status is not checked, so an own
     * typing-status message still shows as sent. Other senders' messages are checked in order:
     * typing status, then audio data, then plain received text. For example, a received message
     * with status 10 and audio data is shown as a typing row.
     */
    override fun getItemViewType(position: Int): Int {
        return if (TextUtils.equals(messageList[position].fromId, userId)) {
            if (messageList[position].data != null &&
                messageList[position].data?.type.equals("audio")
            ) {
                VIEW_TYPE_AUDIO_RECORD
            } else {
                VIEW_TYPE_MESSAGE_SENT
            }
        } else {
            when {
                messageList[position].status == STATUS_MESSAGE_TYPING -> {
                    return VIEW_TYPE_TYPING_MESSAGE
                }
                messageList[position].data != null &&
                        messageList[position].data?.type.equals("audio") -> {
                    return VIEW_TYPE_AUDIO_RECORD
                }
                else -> {
                    return VIEW_TYPE_MESSAGE_RECEIVED
                }
            }
        }
    }


    /**
     * The sent holder takes the message itself; the others read messageList by position, so the
     * list must not change between the notify call and this bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SentMessageHolder -> {
                holder.bind(messageList[position])
            }
            is TextMessageHolder -> {
                holder.bind(position)
            }
            is TypingIndicatorHolder -> {
                holder.bind(position)
            }
            is AudioMessageHolder -> {
                holder.bind(position)
            }
        }
    }

    /**
     * Any unknown view type falls back to the received-text layout, so a row is always created.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_MESSAGE_SENT -> {
                SentMessageHolder(
                    LayoutMessageSendBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            VIEW_TYPE_MESSAGE_RECEIVED -> {
                TextMessageHolder(
                    MessageReceivedBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            VIEW_TYPE_TYPING_MESSAGE -> {
                TypingIndicatorHolder(
                    LayoutMessageTypingBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                    )
                )
            }
            VIEW_TYPE_AUDIO_RECORD -> {
                AudioMessageHolder(
                    LayoutMessageAudioBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                    )
                )
            }
            else -> {
                TextMessageHolder(
                    MessageReceivedBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }
    }


    inner class TypingIndicatorHolder internal constructor(private val binding: LayoutMessageTypingBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Ignores position and always loads the same animated typing drawable.
         */
        fun bind(position: Int) {
            ImageLoader.with(itemView).load(R.drawable.typing).into(binding.receiveImage)
        }
    }

    /**
     * Serves audio clips from both sides; bind switches the bubble style, alignment and sender
     * label by comparing fromId with userId.
     */
    inner class AudioMessageHolder internal constructor(private val binding: LayoutMessageAudioBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        private val chatLayout = binding.clChat
        private val sendDate = binding.tvSendDate
        private val playPause = binding.playPause
        private val receiveIcon = binding.ivReceive
        private val imgPlayPause = binding.playPause.exoPlay
        private val exoPosition = binding.playPause.exoPosition
        private val exoProgress = binding.playPause.exoProgress
        private val from = binding.tvFrom

        /**
         * Only the play button is wired; onClick checks the view id again before acting.
         */
        init {
            imgPlayPause.setOnClickListener(this)
        }

        /**
         * Because views are recycled, every branch sets visibility, colour and background
         * explicitly so no state from an earlier row remains.
         */
        fun bind(position: Int) {
            val chatMessage = messageList[position]
            if (TextUtils.equals(chatMessage.fromId, userId)) {
                from.visibility = View.GONE
                chatLayout.background = ContextCompat.getDrawable(
                    itemView.context,
                    R.drawable.shape_msg_send_bg
                )
                sendDate.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.white
                    )
                )
                // Own clips align to the end; the layout params are only adjusted if the bubble
                // sits in a CoordinatorLayout.
                val params = chatLayout.layoutParams as CoordinatorLayout.LayoutParams?
                params?.gravity = Gravity.END
                // Unread shows a single receive icon and read shows the read tick; any other
                // status, such as pending upload, hides the icon but keeps its space.
                when (chatMessage.status) {
                    STATUS_MESSAGE_UNREAD -> {
                        receiveIcon.visibility = View.VISIBLE
                        ImageLoader.with(this@AudioMessageHolder.itemView)
                            .load(R.drawable.ic_receive).into(receiveIcon)
                    }
                    STATUS_MESSAGE_READ -> {
                        receiveIcon.visibility = View.VISIBLE
                        ImageLoader.with(this@AudioMessageHolder.itemView)
                            .load(R.drawable.ic_read_tick).into(receiveIcon)
                    }
                    else -> {
                        receiveIcon.visibility = View.INVISIBLE
                    }
                }
            } else {
                from.maxWidth = getBubbleWidth()
                // The sender label is shown only when the fromId matches a team driver; with no
                // drivers or no match it is hidden.
                if (teamDrivers.isNotEmpty()) {
                    val driversItem = teamDrivers.firstOrNull { teamD ->
                        teamD.id.equals(chatMessage.fromId)
                    }
                    if (driversItem != null) {
                        from.visibility = View.VISIBLE
                        from.text = "${driversItem.firstName} ${driversItem.lastName}"
                        from.setTextColor(driversItem.randomColor())
                    } else from.visibility = View.GONE
                } else from.visibility = View.GONE
                sendDate.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.color_black
                    )
                )
                chatLayout.background = ContextCompat.getDrawable(
                    itemView.context,
                    R.drawable.shape_msg_receive_bg
                )
                val params = chatLayout.layoutParams as CoordinatorLayout.LayoutParams?
                params?.gravity = Gravity.START
                // The status is changed in memory before the event is sent, so rebinding the same
                // row does not send a second "read" event.
                if (chatMessage.status != STATUS_MESSAGE_READ) {
                    chatMessage.status = STATUS_MESSAGE_READ
                    val message = ChatMessage(
                        chatId = chatMessage.messageId,
                        eventName = "read",
                        uid = context.prefs.userId,
                        s3Url = getS3Url(),
                        to = cId,
                        sessionId = context.conversation?.sessionId,
                    )
                    message.content = chatMessage.content
                    context.app?.sendEvent(message)
                }
            }
            // Rows that do not own the player are reset to play icon, zero progress and full
            // length; the playing row is skipped so a rebind does not wipe its live progress.
            if (playingPosition != absoluteAdapterPosition) {
                itemView.findViewById<ContentLoadingProgressBar>(R.id.ivLoading)?.visibility = View.GONE
                imgPlayPause.visibility = View.VISIBLE
                imgPlayPause.setImageResource(R.drawable.exo_controls_play)
                // data.length is taken as seconds and turned into milliseconds, e.g. 12 gives
                // 12000; missing data or length gives 0.
                val recordDuration =
                    (chatMessage.data?.length?.toLong() ?: 0L) * 1000
                exoPosition.text =
                    DateFormatter.format(recordDuration, "HH:mm:ss")
                exoProgress.setPosition(0L)
            }
            playPause.containerLayout.maxWidth = getBubbleWidth()
            sendDate.text = simpleDateFormat.format(chatMessage.date)
        }

        /**
         * A tap on the row that owns the player toggles pause and resume; a tap on any other row
         * starts that row's clip from the beginning.
         */
        override fun onClick(view: View?) {
            if (view?.id == R.id.exo_play) {
                if (playingPosition == absoluteAdapterPosition) {
                    try {
                        if (player.isPlaying) {
                            itemView.findViewById<AppCompatImageButton>(R.id.exo_play)
                                ?.setImageResource(R.drawable.exo_controls_play)
                            // Pausing cancels the timer too, otherwise the clock would keep
                            // counting down while no audio plays.
                            player.pause()
                            progressCountDownTimer?.cancel()
                            progressCountDownTimer = null
                        } else {
                            // Resume counts down only the remaining time, e.g. duration 30000 ms
                            // at position 12000 ms gives an 18000 ms timer ticking each second.
                            progressCountDownTimer =
                                object : CountDownTimer((player.duration - player.currentPosition).toLong(), 1000L) {
                                    override fun onTick(millisUntilFinished: Long) {
                                        itemView.findViewById<DefaultTimeBar>(R.id.exo_progress)
                                            ?.setPosition(player.currentPosition.toLong())
                                        itemView.findViewById<AppCompatTextView>(R.id.exo_position)
                                            ?.text = DateFormatter.format(
                                            millisUntilFinished,
                                            "HH:mm:ss"
                                        )
                                    }

                                    // At the end of the countdown the bar returns to the start and
                                    // the clock shows the full clip length again; a stale adapter
                                    // position is guarded and logged.
                                    override fun onFinish() {
                                        progressCountDownTimer = null
                                        itemView.findViewById<DefaultTimeBar>(R.id.exo_progress)
                                            ?.setPosition(0)

                                        try {
                                            if (absoluteAdapterPosition != -1) {
                                                val recordDuration =
                                                    (messageList[absoluteAdapterPosition].data?.length?.toLong()
                                                        ?: 0L) * 1000
                                                itemView.findViewById<AppCompatTextView>(R.id.exo_position)?.text =
                                                    DateFormatter.format(
                                                        recordDuration,
                                                        "HH:mm:ss"
                                                    )
                                            }
                                        } catch (e: IndexOutOfBoundsException) {
                                            LogUtil.logException(logTag, e)
                                        }
                                    }
                                }
                            progressCountDownTimer?.start()
                            itemView.findViewById<AppCompatImageButton>(R.id.exo_play)
                                ?.setImageResource(R.drawable.exo_controls_pause)
                            player.start()
                        }
                    } catch (e: Exception) {
                        LogUtil.logException(logTag, e)
                    }
                } else {
                    // Rows not yet laid out or already removed report NO_POSITION and are ignored.
                    if (absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                        if (playingPosition != RecyclerView.NO_POSITION - 1) {
                            // Rebinds the previous owner; because playingPosition is replaced
                            // below before that rebind runs, the old row no longer matches and is
                            // reset to its idle state.
                            notifyItemChanged(playingPosition)
                        }
                        val chatMessage = messageList[absoluteAdapterPosition]
                        val url = if (chatMessage.data?.url != null) {
                            chatMessage.data?.url
                        } else {
                            null
                        }
                        if (url != null && !TextUtils.isEmpty(url)) {
                            // Ownership moves to this row before playback starts, even if no
                            // playable file is found below.
                            playingPosition = absoluteAdapterPosition
                            // While the upload is still running, url is a local file path, and
                            // nothing plays if that file is missing.
                            if (chatMessage.data?.uploading == true) {
                                // Still uploading: only the local file can be played
                                val file = try {
                                    File(url)
                                } catch (e: Exception) {
                                    null
                                }
                                if (file != null && file.exists()) {
                                    startPlayback(binding.root, file.absolutePath)
                                }
                            } else {
                                // A copy in the cache directory is looked up by the last path
                                // segment of the URL, e.g. ".../voice/abc.m4a" checks
                                // cacheDir/abc.m4a.
                                val downloadedPath = Uri.parse(url)
                                val filename = downloadedPath.lastPathSegment
                                val file = try {
                                    File(context.cacheDir.absolutePath + File.separator + filename)
                                } catch (e: Exception) {
                                    null
                                }

                                if (file != null && file.exists()) {
                                    startPlayback(itemView, file.absolutePath)
                                } else {
                                    // With no cached copy, the clip is streamed from baseUrl in
                                    // prefs joined directly with the relative url.
                                    val path = context.prefs.baseUrl + url
                                    startPlayback(itemView, path)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Loads path into the shared player and, once it is ready, starts playback and a one-second
     * timer that updates view's bar and clock; view may be null, in which case only audio plays.
     */
    private fun startPlayback(view: View?, path: String) {
        // Reset puts the player back in the idle state, which setDataSource requires when a
        // previous clip was loaded.
        player.reset()
        try {
            player.setDataSource(path)
            // Preparing is asynchronous, so the play button is hidden and the loading spinner
            // shown below until the prepared listener swaps them back.
            player.prepareAsync()
            view?.findViewById<AppCompatTextView>(R.id.exo_position)?.text =
                DateFormatter.format(0, "HH:mm:ss")
            // Any timer from the previous clip is stopped so it cannot keep moving another row's
            // views.
            progressCountDownTimer?.cancel()
            progressCountDownTimer = null
            player.setOnPreparedListener { player ->
                this@ChatMessageAdapter.player.start()
                view?.findViewById<ContentLoadingProgressBar>(R.id.ivLoading)?.visibility = View.GONE
                view?.findViewById<AppCompatImageButton>(R.id.exo_play)?.visibility = View.VISIBLE
                view?.findViewById<AppCompatImageButton>(R.id.exo_play)
                    ?.setImageResource(R.drawable.exo_controls_pause)
                // The time bar gets the real duration reported by the player, not the stored
                // length of the message.
                view?.findViewById<DefaultTimeBar>(R.id.exo_progress)
                    ?.setDuration(this@ChatMessageAdapter.player.duration.toLong())
                progressCountDownTimer =
                    object : CountDownTimer(this@ChatMessageAdapter.player.duration.toLong(), 1000L) {
                        override fun onTick(millisUntilFinished: Long) {
                            view?.findViewById<DefaultTimeBar>(R.id.exo_progress)
                                ?.setPosition(this@ChatMessageAdapter.player.currentPosition.toLong())
                            view?.findViewById<AppCompatTextView>(R.id.exo_position)?.text =
                                DateFormatter.format(
                                    millisUntilFinished,
                                    "HH:mm:ss"
                                )
                        }

                        override fun onFinish() {
                            // After the countdown the clock falls back to the stored length of the
                            // playing message; playingPosition may already be -2 after completion,
                            // so the index is checked first.
                            progressCountDownTimer?.cancel()
                            progressCountDownTimer = null
                            view?.findViewById<DefaultTimeBar>(R.id.exo_progress)?.setPosition(0L)
                            try {
                                if (playingPosition >= 0) {
                                    val recordDuration =
                                        (messageList[playingPosition].data?.length?.toLong()
                                            ?: 0L) * 1000
                                    view?.findViewById<AppCompatTextView>(R.id.exo_position)?.text =
                                        DateFormatter.format(
                                            recordDuration,
                                            "HH:mm:ss"
                                        )
                                }
                            } catch (e: IndexOutOfBoundsException) {
                                LogUtil.logException(logTag, e)
                            }
                        }
                    }
                progressCountDownTimer?.start()
            }
            // Completion clears ownership, so the next tap on this row starts the clip again
            // through the new-playback path rather than resume.
            player.setOnCompletionListener {
                playingPosition = RecyclerView.NO_POSITION - 1
                view?.findViewById<AppCompatImageButton>(R.id.exo_play)
                    ?.setImageResource(R.drawable.exo_controls_play)
            }
            view?.findViewById<AppCompatImageButton>(R.id.exo_play)?.visibility = View.GONE
            view?.findViewById<ContentLoadingProgressBar>(R.id.ivLoading)?.visibility = View.VISIBLE
        } catch (e: Exception) {
            LogUtil.logException(logTag, e)
        }
    }

    inner class TextMessageHolder internal constructor(private val binding: MessageReceivedBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            val chatMessage = messageList[position]
            binding.receivedText.text = chatMessage.content
            binding.receivedText.maxWidth = Companion.getBubbleWidth()
            binding.fromText.maxWidth = Companion.getBubbleWidth()
            binding.receivedDateText.text = simpleDateFormat.format(chatMessage.date)
            if (teamDrivers.isNotEmpty()) {
                val driversItem = teamDrivers.firstOrNull { teamD ->
                    teamD.id.equals(chatMessage.fromId)
                }
                if (driversItem != null) {
                    binding.fromText.visibility = View.VISIBLE
                    binding.fromText.text = "${driversItem.firstName} ${driversItem.lastName}"
                    binding.fromText.setTextColor(driversItem.randomColor())
                } else binding.fromText.visibility = View.GONE
            } else binding.fromText.visibility = View.GONE
            if (chatMessage.status != STATUS_MESSAGE_READ) {
                chatMessage.status = STATUS_MESSAGE_READ
                val message = ChatMessage(
                    chatId = chatMessage.messageId,
                    eventName = "read",
                    uid = context.prefs.userId,
                    s3Url = getS3Url(),
                    to = cId,
                    sessionId = context.conversation?.sessionId,
                )
                message.content = chatMessage.content
                context.app?.sendEvent(message)
            }
        }
    }


    inner class SentMessageHolder internal constructor(private val binding: LayoutMessageSendBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(message: Message) {
            binding.sendText.text = message.content
            binding.sendText.maxWidth = Companion.getBubbleWidth()
            binding.sendDateText.text = simpleDateFormat.format(message.date)
            when (message.status) {
                STATUS_MESSAGE_UNREAD -> {
                    binding.receiveImage.visibility = View.VISIBLE
                    ImageLoader.with(itemView).load(R.drawable.ic_receive)
                        .into(binding.receiveImage)
                }
                STATUS_MESSAGE_READ -> {
                    binding.receiveImage.visibility = View.VISIBLE
                    ImageLoader.with(itemView).load(R.drawable.ic_read_tick)
                        .into(binding.receiveImage)
                }
                else -> {
                    binding.receiveImage.visibility = View.INVISIBLE
                }
            }
        }
    }

    /**
     * Typing and pending messages from the other side only add or remove the trailing indicator
     * and return early; any other message first drops a trailing indicator and is then appended.
     */
    fun addMessage(chatMessage: Message) {
        if (!TextUtils.equals(chatMessage.fromId, userId) && chatMessage.status == STATUS_MESSAGE_TYPING) {
            // With an empty list the typing indicator is never added.
            if (messageList.lastIndex >= 0) {
                val lastMessage = messageList[messageList.lastIndex]
                // Add the typing indicator only if the other side's indicator isn't already last
                if (TextUtils.equals(
                        lastMessage.fromId,
                        userId
                    ) || lastMessage.status != STATUS_MESSAGE_TYPING
                ) {
                    messageList.add(chatMessage)
                    notifyItemInserted(messageList.size - 1)
                }
            }
            return
        } else if (!TextUtils.equals(
                chatMessage.fromId,
                userId
            ) && chatMessage.status == STATUS_MESSAGE_PENDING
        ) {
            if (messageList.lastIndex >= 0) {
                val lastMessage = messageList[messageList.lastIndex]
                if (!TextUtils.equals(
                        lastMessage.fromId,
                        userId
                    ) && lastMessage.status == STATUS_MESSAGE_TYPING
                ) {
                    messageList.remove(lastMessage)
                    // After removing the last row the list is one shorter, so its old index equals
                    // the new size, e.g. removing index 4 of 5 leaves size 4.
                    notifyItemRemoved(messageList.size)
                }
            }
            return
        }
        if (messageList.lastIndex >= 0) {
            val lastMessage = messageList[messageList.lastIndex]
            if (!TextUtils.equals(lastMessage.fromId, userId) && lastMessage.status == STATUS_MESSAGE_TYPING) {
                messageList.remove(lastMessage)
                notifyItemRemoved(messageList.size)
            }
        }
        messageList.add(chatMessage)
        // The list always grows, but the insertion is only announced while the foreground state is
        // 1; otherwise the new row appears only after a later full refresh.
        if (context.app?.getForegroundState() == 1) {
            notifyItemInserted(messageList.size - 1)
        }
    }

    /**
     * Returns the live backing list, not a copy, so changes made through it bypass the notify
     * calls.
     */
    fun getMessageList(): List<Message> {
        return messageList
    }

    override fun getItemCount(): Int {
        return messageList.size
    }

    /**
     * Stops the timer and releases the shared player when the adapter leaves its RecyclerView;
     * release runs in finally, so it happens even if stop throws in the player's current state.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        if (progressCountDownTimer != null) {
            progressCountDownTimer?.cancel()
            progressCountDownTimer = null
        }
        try {
            player.stop()
        } catch (e: Exception) {
            LogUtil.logException(logTag, e)
        } finally {
            player.release()
        }
    }
}
