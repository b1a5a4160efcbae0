/*
 * Adapts a mutable list of chat messages to a RecyclerView with five row kinds: sent text,
 * received text, typing indicator, audio clip and link preview. addMessage keeps at most one
 * typing row, always at the tail. Each bindData reads its neighbours in messageList to pick a top
 * margin, and marks incoming messages read through chatActivity when they are shown. Audio rows
 * share one lazily built MediaPlayer and one countDownTimer held by the adapter, with
 * lastPlayedPosition recording which row owns the player. PlayAudioTimer reads that state back to
 * drive the progress bar and the time label.
 */
package com.lorrorel.communication.chat

import android.content.res.ColorStateList
import android.graphics.Color
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.net.Uri
import android.os.CountDownTimer
import android.text.TextUtils
import android.text.format.DateUtils
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.ContentLoadingProgressBar
import androidx.media3.common.util.UnstableApi
import androidx.media3.ui.DefaultTimeBar
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.lorrorel.communication.databinding.LayoutMessageAudioBinding
import com.lorrorel.communication.databinding.LayoutMessageLinkBinding
import com.lorrorel.communication.databinding.LayoutMessageReceivedBinding
import com.lorrorel.communication.databinding.LayoutMessageSendBinding
import com.lorrorel.communication.databinding.LayoutMessageTypingBinding
import com.lorrorel.communication.models.Message
import com.lorrorel.communication.models.MessageStatus
import com.lorrorel.core.R
import com.lorrorel.core.extensions.dpToPx
import com.lorrorel.core.extensions.setMarginsExt
import com.lorrorel.core.models.DriversItem
import com.lorrorel.core.models.websocketEvent.chatEvent.ChatData
import com.lorrorel.core.utils.AppLog
import com.lorrorel.core.utils.Utils

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers

import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

import org.jsoup.Jsoup

/**
 * myIdentity decides which messages count as the user's own, and teamDrivers supplies sender names
 * and colours for incoming rows; topic is accepted but not kept by this class.
 */
@UnstableApi
class ChatAdaptor(
    private val chatActivity: ChatActivity,
    internal val messageList: MutableList<Message>,
    private val myIdentity: String?,
    topic: String?,
    private val teamDrivers: ArrayList<DriversItem>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Shared by every audio row and by PlayAudioTimer, so at most one progress countdown runs;
     * each path that starts a new one cancels or nulls the old reference first.
     */
    var countDownTimer: CountDownTimer? = null

    /**
     * Synchronized on the adapter, so concurrent callers append in turn. A TYPING message is
     * appended only when the tail is not already a typing row. An IDLE message only removes a
     * trailing typing row and is never stored. Any other status replaces a trailing typing row and
     * is then appended. Example: with [m1, typing], a new m2 gives [m1, m2].
     */
    @Synchronized
    fun addMessage(message: Message) {
        val lastMsgIndex = messageList.lastIndex
        val lastMsg = messageList.getOrNull(lastMsgIndex)
        // Repeated typing events while someone keeps typing leave the single existing indicator in
        // place.
        if (message.status == MessageStatus.TYPING) {
            if (lastMsg?.status != MessageStatus.TYPING) {
                messageList.add(message)
                notifyItemInserted(messageList.lastIndex)
            }
        } else if (message.status == MessageStatus.IDLE) {
            // lastMsgIndex was captured before removal, so it is the index of the removed row when
            // the removal is announced.
            if (lastMsg != null && lastMsg.status == MessageStatus.TYPING) {
                messageList.remove(lastMsg)
                notifyItemRemoved(lastMsgIndex)
            }
        } else {
            // Dropping the typing row first keeps the real message where the indicator was, rather
            // than after it.
            if (lastMsg != null && lastMsg.status == MessageStatus.TYPING) {
                messageList.remove(lastMsg)
                notifyItemRemoved(lastMsgIndex)
            }
            messageList.add(message)
            // The append happens in both cases, but the insertion is only announced to the
            // RecyclerView when chatActivity.isOnline() returns true.
            if (chatActivity.isOnline()) {
                notifyItemInserted(messageList.lastIndex)
            }
        }
    }

    /**
     * Returns the live backing list, not a copy, so callers see later additions and status
     * changes.
     */
    fun getChatMessages(): List<Message> {
        return messageList
    }

    override fun getItemCount(): Int {
        return messageList.size
    }

    /**
     * View types are 0 own message, 1 received, 2 typing, 3 audio and 4 link (ADDRESS). Audio and
     * link rows keep one type for both senders and choose their side while binding.
     */
    override fun getItemViewType(position: Int): Int {
        val message: Message = messageList[position]
        return if (message.data != null) {
            when (message.data?.type) {
                ChatData.Type.AUDIO -> {
                    3
                }
                ChatData.Type.ADDRESS -> {
                    4
                }
                // A message whose data has no type is classified exactly like a message with no
                // data at all.
                null -> {
                    // The identity check runs first, so a TYPING message carrying myIdentity as
                    // its sender is shown as a sent row, not as a typing row.
                    if (TextUtils.equals(message.fromId, myIdentity)) {
                        0
                    } else if (message.status == MessageStatus.TYPING) {
                        2
                    } else {
                        1
                    }
                }
            }
        } else {
            if (TextUtils.equals(message.fromId, myIdentity)) {
                0
            } else if (message.status == MessageStatus.TYPING) {
                2
            } else {
                1
            }
        }
    }

    /**
     * Each holder type has its own bindData. A holder that matches none of the branches is left
     * unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val message: Message = messageList[position]
        when (holder) {
            is SendViewHolder -> {
                holder.bindData(message)
            }
            is ReceivedViewHolder -> {
                holder.bindData(message)
            }
            is TypingViewHolder -> {
                holder.bindData(message)
            }
            is AudioViewHolder -> {
                holder.bindData(message)
            }
            is LinkViewHolder -> {
                holder.bindData(message)
            }
        }
    }

    /**
     * Type 1 and any other unknown number fall through to the received layout. Bindings are
     * inflated with attachToParent false, as RecyclerView attaches the views itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> SendViewHolder(
                LayoutMessageSendBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            2 -> TypingViewHolder(
                LayoutMessageTypingBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            3 -> AudioViewHolder(
                LayoutMessageAudioBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            4 -> LinkViewHolder(
                LayoutMessageLinkBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            else -> ReceivedViewHolder(
                LayoutMessageReceivedBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    /**
     * Stops the shared playback when the list detaches. The countdown is cancelled so it stops
     * touching row views.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        if (countDownTimer != null) {
            countDownTimer?.cancel()
        }
        countDownTimer = null
        // MediaPlayer.stop throws IllegalStateException in states such as idle, for example when
        // nothing was ever prepared. The failure is logged so that release still runs.
        try {
            mPlayer.stop()
        } catch (e: Exception) {
            AppLog.handleException(tag, e)
        }
        mPlayer.release()
    }

    /**
     * Row for messages whose data type is ADDRESS. It can sit on either side depending on the
     * sender, and it fetches an Open Graph preview when it has none.
     */
    inner class LinkViewHolder(private val linkBinding: LayoutMessageLinkBinding) :
        ViewHolder(linkBinding.root), View.OnClickListener {

        init {
            with(linkBinding) { clChat.setOnClickListener(this@LinkViewHolder) }
        }

        /**
         * The NO_POSITION check skips clicks on a row that is being removed or is not yet laid
         * out, where indexing messageList would fail.
         */
        override fun onClick(v: View?) {
            if (v?.id == com.lorrorel.communication.R.id.clChat && absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                chatActivity.lorrorelNavigation.handleDeepLink(messageList[absoluteAdapterPosition].data?.url)
            }
        }

        fun bindData(message: Message) {
            with(linkBinding) {
                // Caps the text width at 75 percent of the screen minus 46dp, so the bubble leaves
                // room for its padding and the time label.
                tvContent.maxWidth = widthDevice - 46.dpToPx
                // Consecutive messages from one sender sit 4dp apart, and a change of sender gets
                // 16dp. Example: if rows 5 and 6 are both from A, row 6 gets 4dp. Row 0 always
                // gets 16dp, because getOrNull(-1) is null and would match a null fromId.
                val margin =
                    if (messageList.getOrNull(absoluteAdapterPosition - 1)?.fromId == messageList.getOrNull(
                            absoluteAdapterPosition
                        )?.fromId &&
                        absoluteAdapterPosition != 0
                    ) 4.dpToPx else 16.dpToPx
                root.setMarginsExt(top = margin)
                // Own link messages use the sent bubble, anchored to the end and showing a
                // delivery tick. Others use the received bubble at the start.
                if (TextUtils.equals(message.fromId, myIdentity)) {
                    clChat.background = ContextCompat.getDrawable(
                        itemView.context,
                        com.lorrorel.communication.R.drawable.shape_msg_send_bg
                    )
                    tvSendDate.setTextColor(Color.parseColor("#D6D6D6"))
                    tvContent.setTextColor(Color.parseColor("#FAFAFA"))
                    (clChat.layoutParams as? CoordinatorLayout.LayoutParams)?.gravity =
                        Gravity.END
                    // RECEIVED shows the single tick and READ the read tick. Every other status
                    // hides the icon, so a recycled view does not keep a tick from another
                    // message.
                    when (message.status) {
                        MessageStatus.RECEIVED -> {
                            ivReceive.visibility = View.VISIBLE
                            Glide.with(root.context)
                                .load(com.lorrorel.communication.R.drawable.ic_receive)
                                .into(ivReceive)
                        }
                        MessageStatus.READ -> {
                            ivReceive.visibility = View.VISIBLE
                            Glide.with(root.context)
                                .load(com.lorrorel.communication.R.drawable.ic_read_tick)
                                .into(ivReceive)
                        }
                        else -> {
                            ivReceive.visibility = View.GONE
                        }
                    }
                } else {
                    tvSendDate.setTextColor(Color.parseColor("#9EA39F"))
                    tvContent.setTextColor(Color.parseColor("#112113"))
                    clChat.background = ContextCompat.getDrawable(
                        itemView.context,
                        com.lorrorel.communication.R.drawable.shape_msg_receive_bg
                    )
                    (clChat.layoutParams as? CoordinatorLayout.LayoutParams)?.gravity =
                        Gravity.START
                    // The status is set to READ before the event is sent, so later rebinds of the
                    // same message send no second read event.
                    if (message.status != MessageStatus.READ) {
                        message.status = MessageStatus.READ
                        val eventChat =
                            chatActivity.generateChatEvent("read", message.messageId)
                        chatActivity.lorrorelNavigation.sendEvent(eventChat)
                    }
                }
                // The fetch starts only when both previewUrl and title are missing. Once the
                // result is stored, the rebind it triggers skips this block.
                if (message.data?.previewUrl.isNullOrEmpty() && message.data?.title.isNullOrEmpty()) {
                    // The position is captured now because the callback runs later, when this
                    // holder may already show a different row.
                    val bindingPosition = absoluteAdapterPosition
                    chatActivity.chatViewModel.compositeDisposable.add(
                        Observable.fromCallable {
                            // Runs on the io scheduler. Jsoup gets the page with a 10000 ms
                            // timeout, and a null url becomes an empty string. A failed request or
                            // parse goes to linkPreviewErrorConsumer.
                            val doc = Jsoup.connect(message.data?.url ?: "")
                                .userAgent("Mozilla")
                                .timeout(10000)
                                .get()
                            // Only the first og:image, og:title and og:description meta tags are
                            // used. A missing image or title becomes an empty string, and a
                            // missing description becomes null.
                            val image = doc.select("meta[property=og:image]")
                            val title = doc.select("meta[property=og:title]")
                            val description = doc.select("meta[property=og:description]")
                            ChatData(
                                type = ChatData.Type.ADDRESS,
                                previewUrl = image.first()?.attr("content") ?: "",
                                title = title.first()?.attr("content") ?: "",
                                description = description.first()?.attr("content")
                            )
                        }
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ data ->
                                message.data = message.data?.copy(
                                    previewUrl = data.previewUrl,
                                    title = data.title,
                                    description = data.description
                                )
                                // If message.data was null, copy leaves it null. The row is still
                                // redrawn at the position captured at bind time.
                                notifyItemChanged(bindingPosition)
                            }, linkPreviewErrorConsumer)
                    )
                }
                // The time and content are set on every bind, after the preview request, so they
                // do not wait for the fetch.
                tvSendDate.text = timeFormatAm.format(message.date)
                tvContent.text = message.content

                // Loads the preview image with a default placeholder. It runs on every bind, so
                // previewUrl stays null until the fetch fills it in.
                chatActivity.appImageLoader.load(
                    ivImage,
                    message.data?.previewUrl,
                    R.drawable.ic_lorrorel_default,
                    CenterCrop()
                )
            }
        }
    }

    /**
     * Only prints the stack trace, so a failed preview leaves the message unchanged and the row
     * without a preview.
     */
    private val linkPreviewErrorConsumer =
        Consumer<Throwable> { error -> error.printStackTrace() }

    /**
     * Row for incoming plain text. It shows the sender's name when the sender is found in
     * teamDrivers.
     */
    inner class ReceivedViewHolder(val binding: LayoutMessageReceivedBinding) :
        ViewHolder(binding.root) {

        fun bindData(message: Message) {
            with(binding) {
                val margin =
                    if (messageList.getOrNull(absoluteAdapterPosition - 1)?.fromId == messageList.getOrNull(
                            absoluteAdapterPosition
                        )?.fromId &&
                        absoluteAdapterPosition != 0
                    ) 4.dpToPx else 16.dpToPx
                root.setMarginsExt(top = margin)
                tvReceive.text = message.content
                tvReceive.movementMethod = LinkMovementMethod.getInstance()
                tvReceive.maxWidth = widthDevice
                tvFrom.maxWidth = widthDevice
                tvReceiveDate.text = timeFormatAm.format(message.date)
                // tvFrom is hidden before the lookup, so a recycled view does not keep the
                // previous sender's name when this sender is not in teamDrivers.
                tvFrom.visibility = View.GONE
                // Matches by equals between the driver id and fromId. The first match supplies
                // championName and randomColor.
                teamDrivers.find {
                    it.id.equals(message.fromId)
                }?.let {
                    tvFrom.visibility = View.VISIBLE
                    tvFrom.text = it.championName
                    tvFrom.setTextColor(it.randomColor)
                }
                // Same read-once rule as link rows, but the event also carries the message
                // content.
                if (message.status != MessageStatus.READ) {
                    message.status = MessageStatus.READ
                    val event = chatActivity.generateChatEvent("read", message.messageId)
                    event.content = message.content
                    chatActivity.lorrorelNavigation.sendEvent(event)
                }
            }
        }
    }

    /**
     * The typing row formats the communication_person_typing string with message.content as its
     * argument.
     */
    inner class TypingViewHolder(val binding: LayoutMessageTypingBinding) :
        ViewHolder(binding.root) {

        fun bindData(message: Message) {
            with(binding) {
                tvTyping.text = binding.root.context.getString(
                    com.lorrorel.communication.R.string.communication_person_typing,
                    message.content
                )
            }
        }
    }

    /**
     * Row for the user's own text messages, always using the sent layout.
     */
    inner class SendViewHolder(val binding: LayoutMessageSendBinding) : ViewHolder(binding.root) {

        fun bindData(message: Message) {
            with(binding) {
                val margin =
                    if (messageList.getOrNull(absoluteAdapterPosition - 1)?.fromId == messageList.getOrNull(
                            absoluteAdapterPosition
                        )?.fromId &&
                        absoluteAdapterPosition != 0
                    ) 4.dpToPx else 16.dpToPx
                root.setMarginsExt(top = margin)
                tvSend.text = message.content
                tvSend.movementMethod = LinkMovementMethod.getInstance()

                // The width cap is the shared 75 percent of screen width minus 46dp. Example: a
                // 1080px screen gives 810px, minus 46dp in pixels.
                tvSend.maxWidth = widthDevice - 46.dpToPx
                tvSendDate.text = timeFormatAm.format(message.date)
                // The tick rules match the sent branch of LinkViewHolder: RECEIVED shows one icon,
                // READ another, and anything else hides it.
                when (message.status) {
                    MessageStatus.RECEIVED -> {
                        ivReceive.visibility = View.VISIBLE
                        Glide.with(root.context)
                            .load(com.lorrorel.communication.R.drawable.ic_receive).into(ivReceive)
                    }
                    MessageStatus.READ -> {
                        ivReceive.visibility = View.VISIBLE
                        Glide.with(root.context)
                            .load(com.lorrorel.communication.R.drawable.ic_read_tick)
                            .into(ivReceive)
                    }
                    else -> {
                        ivReceive.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Row for audio messages on either side. The play button drives the adapter's shared
     * MediaPlayer, and the row that started playback is remembered in lastPlayedPosition.
     */
    inner class AudioViewHolder(val binding: LayoutMessageAudioBinding) :
        ViewHolder(binding.root), View.OnClickListener {

        init {
            binding.rlPlayer.exoPlayPause.setOnClickListener(this)
        }

        /**
         * Styles the bubble, progress colours and play button tint by sender, marks incoming clips
         * read, and resets the controls unless this row owns the player.
         */
        fun bindData(message: Message) {
            with(binding) {
                val margin =
                    if (messageList.getOrNull(absoluteAdapterPosition - 1)?.fromId == messageList.getOrNull(
                            absoluteAdapterPosition
                        )?.fromId &&
                        absoluteAdapterPosition != 0
                    ) 4.dpToPx else 16.dpToPx
                root.setMarginsExt(top = margin)
                tvFrom.visibility = View.GONE

                if (TextUtils.equals(message.fromId, myIdentity)) {
                    clChat.background = ContextCompat.getDrawable(
                        itemView.context,
                        com.lorrorel.communication.R.drawable.shape_msg_send_bg
                    )
                    tvSendDate.setTextColor(Color.parseColor("#D6D6D6"))
                    rlPlayer.exoProgress.setPlayedColor(Color.parseColor("#C5EBCF"))
                    rlPlayer.exoProgress.setUnplayedColor(Color.parseColor("#0E5E24"))
                    rlPlayer.exoPosition.setTextColor(Color.WHITE)
                    rlPlayer.exoPlayPause.imageTintList = ColorStateList.valueOf(Color.WHITE)
                    (clChat.layoutParams as? CoordinatorLayout.LayoutParams)?.gravity =
                        Gravity.END
                    when (message.status) {
                        MessageStatus.RECEIVED -> {
                            ivReceive.visibility = View.VISIBLE
                            Glide.with(root.context)
                                .load(com.lorrorel.communication.R.drawable.ic_receive)
                                .into(ivReceive)
                        }
                        MessageStatus.READ -> {
                            ivReceive.visibility = View.VISIBLE
                            Glide.with(root.context)
                                .load(com.lorrorel.communication.R.drawable.ic_read_tick)
                                .into(ivReceive)
                        }
                        else -> {
                            ivReceive.visibility = View.GONE
                        }
                    }
                } else {
                    rlPlayer.exoPosition.setTextColor(Color.BLACK)
                    rlPlayer.exoProgress.setPlayedColor(Color.parseColor("#179138"))
                    rlPlayer.exoProgress.setUnplayedColor(Color.parseColor("#D6D6D6"))
                    rlPlayer.exoPlayPause.imageTintList = ColorStateList.valueOf(Color.BLACK)
                    tvFrom.maxWidth = widthDevice
                    teamDrivers.find {
                        it.id.equals(message.fromId)
                    }?.let {
                        tvFrom.visibility = View.VISIBLE
                        tvFrom.text = it.championName
                        tvFrom.setTextColor(it.randomColor)
                    }
                    // Non-empty content replaces the driver name shown just above, in black, so
                    // content wins over the teamDrivers name.
                    if (message.content.isNullOrEmpty().not()) {
                        tvFrom.visibility = View.VISIBLE
                        tvFrom.text = message.content
                        tvFrom.setTextColor(
                            ContextCompat.getColor(
                                itemView.context,
                                android.R.color.black
                            )
                        )
                    }
                    tvSendDate.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            android.R.color.black
                        )
                    )
                    clChat.background = ContextCompat.getDrawable(
                        itemView.context,
                        com.lorrorel.communication.R.drawable.shape_msg_receive_bg
                    )
                    (clChat.layoutParams as? CoordinatorLayout.LayoutParams)?.gravity =
                        Gravity.START
                    if (message.status != MessageStatus.READ) {
                        message.status = MessageStatus.READ
                        val event = chatActivity.generateChatEvent("read", message.messageId)
                        event.content = message.content
                        chatActivity.lorrorelNavigation.sendEvent(event)
                    }
                }

                // Only rows other than the one owning the player are reset to idle. The playing
                // row keeps the icon, progress and label that the player callbacks and timer set.
                if (lastPlayedPosition != absoluteAdapterPosition) {
                    itemView.findViewById<ContentLoadingProgressBar>(R.id.ivLoading)?.visibility = View.GONE
                    rlPlayer.exoPlayPause.visibility = View.VISIBLE
                    rlPlayer.exoPlayPause.setImageResource(R.drawable.icon_play)
                    // length is read as seconds, since formatElapsedTime takes seconds. Example:
                    // 75 shows 01:15, and a missing length shows 00:00.
                    rlPlayer.exoPosition.text = DateUtils.formatElapsedTime(message.data?.length?.toLong() ?: 0L)
                    rlPlayer.exoProgress.setPosition(0L)
                }
                // rlPlayer.rlPlayer is the player layout inside the included binding, capped at
                // the same 75 percent width as the text bubbles.
                rlPlayer.rlPlayer.maxWidth = widthDevice
                tvSendDate.text = timeFormatAm.format(message.date)
            }
        }

        /**
         * A click on the row that already owns the player toggles pause and resume. A click on
         * another row loads that row's clip and plays it from the start.
         */
        override fun onClick(v: View?) {
            if (v?.id == R.id.exo_play_pause) {
                // Both values are adapter positions. -2 means no row owns the player, so it never
                // equals a real position.
                if (lastPlayedPosition == absoluteAdapterPosition) {
                    try {
                        // Pausing swaps to the play icon and drops the countdown, so the label
                        // freezes at the pause point.
                        if (mPlayer.isPlaying) {
                            itemView.findViewById<AppCompatImageButton>(R.id.exo_play_pause)?.setImageResource(
                                R.drawable.icon_play
                            )
                            mPlayer.pause()
                            if (countDownTimer != null) {
                                countDownTimer?.cancel()
                            }
                            countDownTimer = null
                        } else {
                            // The timer covers only the time left. Example: a duration of 60000 ms
                            // with the position at 20000 ms counts down 40000 ms, with a tick
                            // every 1000 ms. Each tick moves the bar to the player's position and
                            // shows the whole seconds remaining.
                            countDownTimer = object :
                                CountDownTimer((mPlayer.duration - mPlayer.currentPosition).toLong(), 1000) {
                                override fun onTick(millisUntilFinished: Long) {
                                    itemView.findViewById<DefaultTimeBar>(R.id.exo_progress)?.setPosition(
                                        mPlayer.currentPosition.toLong()
                                    )
                                    itemView.findViewById<AppCompatTextView>(R.id.exo_position)?.text =
                                        DateUtils.formatElapsedTime(millisUntilFinished / 1000)
                                }

                                // On finish the bar goes back to zero and the label back to the
                                // clip's full length.
                                override fun onFinish() {
                                    countDownTimer = null
                                    itemView.findViewById<DefaultTimeBar>(R.id.exo_progress)?.setPosition(
                                        0L
                                    )
                                    try {
                                        // The -1 check skips the label reset when this holder no
                                        // longer has an adapter position.
                                        if (absoluteAdapterPosition != -1) {
                                            itemView.findViewById<AppCompatTextView>(R.id.exo_position)?.text =
                                                DateUtils.formatElapsedTime(messageList[absoluteAdapterPosition].data?.length?.toLong() ?: 0L)
                                        }
                                    } catch (e: IndexOutOfBoundsException) {
                                        AppLog.handleException(tag, e)
                                    }
                                }
                            }
                            countDownTimer?.start()
                            itemView.findViewById<AppCompatImageButton>(R.id.exo_play_pause)?.setImageResource(
                                R.drawable.icon_pause
                            )
                            mPlayer.start()
                        }
                    } catch (e: Exception) {
                        // MediaPlayer calls throw IllegalStateException when the player is in the
                        // wrong state. The toggle is then abandoned and logged.
                        AppLog.handleException(tag, e)
                    }
                } else {
                    // notifyItemChanged runs before lastPlayedPosition is updated. Its rebind
                    // happens on a later layout pass, which resets the previous row to idle
                    // because it no longer matches the new owner.
                    if (absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                        if (lastPlayedPosition != -2) notifyItemChanged(lastPlayedPosition)
                        val messageItem = messageList[absoluteAdapterPosition]
                        val url = messageItem.data?.url
                        // A null or empty url does nothing and leaves lastPlayedPosition
                        // unchanged.
                        if (url != null && TextUtils.isEmpty(url).not()) {
                            // Set before the clip loads, so this row counts as the owner as soon
                            // as loading begins.
                            lastPlayedPosition = absoluteAdapterPosition
                            // A message still uploading holds a local file path in url, so the
                            // file is played directly. If that file is missing, nothing plays.
                            if (messageItem.data?.isUploading == true) {
                                val inFile: File? = try {
                                    File(url)
                                } catch (e: Exception) {
                                    null
                                }
                                if (inFile != null && inFile.exists()) {
                                    val itemView = binding.root
                                    val path = inFile.absolutePath
                                    // reset returns a used player to the idle state, which
                                    // setDataSource needs. The path is then prepared without
                                    // blocking the UI thread.
                                    mPlayer.reset()
                                    try {
                                        mPlayer.setDataSource(path)
                                        // The listeners are registered right after prepareAsync on
                                        // every load, so they always refer to this holder's
                                        // itemView.
                                        mPlayer.prepareAsync()
                                        itemView?.findViewById<AppCompatTextView>(R.id.exo_position)?.text =
                                            DateUtils.formatElapsedTime(0L)
                                        countDownTimer?.cancel()
                                        countDownTimer = null
                                        // Once prepared, the loader is hidden, the pause icon
                                        // shown and playback started. A PlayAudioTimer spanning
                                        // the full duration then drives the bar and label.
                                        mPlayer.setOnPreparedListener { mp ->
                                            itemView?.findViewById<ContentLoadingProgressBar>(R.id.ivLoading)?.visibility =
                                                View.GONE
                                            itemView?.findViewById<AppCompatImageButton>(R.id.exo_play_pause)?.visibility =
                                                View.VISIBLE
                                            itemView?.findViewById<AppCompatImageButton>(R.id.exo_play_pause)?.setImageResource(
                                                R.drawable.icon_pause
                                            )
                                            mp.start()
                                            countDownTimer = PlayAudioTimer(itemView, this@ChatAdaptor, mp.duration.toLong())
                                            countDownTimer?.start()
                                        }
                                        // On completion no row owns the player anymore, so the
                                        // next bind of any audio row resets it, and this row shows
                                        // the play icon again.
                                        mPlayer.setOnCompletionListener {
                                            lastPlayedPosition = -2
                                            itemView?.findViewById<ContentLoadingProgressBar>(R.id.ivLoading)?.visibility =
                                                View.GONE
                                            itemView?.findViewById<AppCompatImageButton>(R.id.exo_play_pause)?.visibility =
                                                View.VISIBLE
                                            itemView?.findViewById<AppCompatImageButton>(R.id.exo_play_pause)?.setImageResource(
                                                R.drawable.icon_play
                                            )
                                        }
                                        // Until the prepared callback fires, the button is hidden
                                        // and a loader shown, so the clip cannot be started twice.
                                        itemView?.findViewById<AppCompatImageButton>(R.id.exo_play_pause)?.visibility =
                                            View.GONE
                                        itemView?.findViewById<ContentLoadingProgressBar>(R.id.ivLoading)?.visibility =
                                            View.VISIBLE
                                    } catch (e: Exception) {
                                        AppLog.handleException(tag, e)
                                    }
                                }
                            } else {
                                // Non-uploading clips are looked for in the cache directory, under
                                // the url's last path segment. Example: a url ending in
                                // /voice/abc.m4a looks for cacheDir/abc.m4a.
                                val fileName = Uri.parse(url).lastPathSegment
                                val inFile: File? = try {
                                    File(chatActivity.cacheDir.absolutePath + File.separator + fileName)
                                } catch (e: Exception) {
                                    null
                                }
                                // Same load sequence as the uploading case, but from the cached
                                // copy.
                                if (inFile != null && inFile.exists()) {
                                    val itemView = itemView
                                    val path = inFile.absolutePath
                                    mPlayer.reset()
                                    try {
                                        mPlayer.setDataSource(path)
                                        mPlayer.prepareAsync()
                                        itemView?.findViewById<AppCompatTextView>(R.id.exo_position)?.text =
                                            DateUtils.formatElapsedTime(0L)
                                        countDownTimer?.cancel()
                                        countDownTimer = null
                                        mPlayer.setOnPreparedListener { mp ->
                                            itemView?.findViewById<ContentLoadingProgressBar>(R.id.ivLoading)?.visibility =
                                                View.GONE
                                            itemView?.findViewById<AppCompatImageButton>(R.id.exo_play_pause)?.visibility =
                                                View.VISIBLE
                                            itemView?.findViewById<AppCompatImageButton>(R.id.exo_play_pause)?.setImageResource(
                                                R.drawable.icon_pause
                                            )
                                            mp.start()
                                            countDownTimer = PlayAudioTimer(itemView, this@ChatAdaptor, mp.duration.toLong())
                                            countDownTimer?.start()
                                        }
                                        mPlayer.setOnCompletionListener {
                                            lastPlayedPosition = -2
                                            itemView?.findViewById<ContentLoadingProgressBar>(R.id.ivLoading)?.visibility =
                                                View.GONE
                                            itemView?.findViewById<AppCompatImageButton>(R.id.exo_play_pause)?.visibility =
                                                View.VISIBLE
                                            itemView?.findViewById<AppCompatImageButton>(R.id.exo_play_pause)?.setImageResource(
                                                R.drawable.icon_play
                                            )
                                        }
                                        itemView?.findViewById<AppCompatImageButton>(R.id.exo_play_pause)?.visibility =
                                            View.GONE
                                        itemView?.findViewById<ContentLoadingProgressBar>(R.id.ivLoading)?.visibility =
                                            View.VISIBLE
                                    } catch (e: Exception) {
                                        AppLog.handleException(tag, e)
                                    }
                                } else {
                                    val itemView = itemView
                                    // If no cached copy exists, the clip is streamed from the
                                    // preference's imageBaseUrl joined directly with the relative
                                    // url, with no separator added.
                                    val audioUrl = chatActivity.preferenceHelper.imageBaseUrl + url
                                    mPlayer.reset()
                                    try {
                                        mPlayer.setDataSource(audioUrl)
                                        mPlayer.prepareAsync()
                                        itemView?.findViewById<AppCompatTextView>(R.id.exo_position)?.text =
                                            DateUtils.formatElapsedTime(0L)
                                        countDownTimer?.cancel()
                                        countDownTimer = null
                                        mPlayer.setOnPreparedListener { mp ->
                                            itemView?.findViewById<ContentLoadingProgressBar>(R.id.ivLoading)?.visibility =
                                                View.GONE
                                            itemView?.findViewById<AppCompatImageButton>(R.id.exo_play_pause)?.visibility =
                                                View.VISIBLE
                                            itemView?.findViewById<AppCompatImageButton>(R.id.exo_play_pause)?.setImageResource(
                                                R.drawable.icon_pause
                                            )
                                            mp.start()
                                            countDownTimer = PlayAudioTimer(itemView, this@ChatAdaptor, mp.duration.toLong())
                                            countDownTimer?.start()
                                        }
                                        mPlayer.setOnCompletionListener { mp: MediaPlayer? ->
                                            lastPlayedPosition = -2
                                            itemView?.findViewById<ContentLoadingProgressBar>(R.id.ivLoading)?.visibility =
                                                View.GONE
                                            itemView?.findViewById<AppCompatImageButton>(R.id.exo_play_pause)?.visibility =
                                                View.VISIBLE
                                            itemView?.findViewById<AppCompatImageButton>(R.id.exo_play_pause)?.setImageResource(
                                                R.drawable.icon_play
                                            )
                                        }
                                        itemView?.findViewById<AppCompatImageButton>(R.id.exo_play_pause)?.visibility =
                                            View.GONE
                                        itemView?.findViewById<ContentLoadingProgressBar>(R.id.ivLoading)?.visibility =
                                            View.VISIBLE
                                    } catch (e: Exception) {
                                        AppLog.handleException(tag, e)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Log tag used here and by PlayAudioTimer when reporting handled exceptions.
     */
    internal val tag = "ChatAdaptor"

    /**
     * 12-hour clock with an AM/PM marker in the default locale. Example: 14:05 becomes 02:05 PM in
     * an English locale.
     */
    private val timeFormatAm = SimpleDateFormat("hh:mm a", Locale.getDefault())
    /**
     * Adapter position of the row that owns the shared player, or -2 when none does. It is cleared
     * on completion and read by bindData, onClick and PlayAudioTimer.
     */
    internal var lastPlayedPosition: Int = -2
    /**
     * Created on first use and shared by all audio rows, so starting a new clip always stops the
     * previous one. onDetachedFromRecyclerView releases it.
     */
    val mPlayer by lazy {
        MediaPlayer().apply {
            setAudioAttributes(
                AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .build()
            )
            // Both channels at full volume: 1.0 is the top of MediaPlayer's 0.0 to 1.0 range.
            setVolume(1.0f, 1.0f)
        }
    }

    companion object {
        /**
         * Computed once, when the companion is first used, as 75 percent of Utils.screenWidth.
         * Example: 1080 gives 810.
         */
        val widthDevice = (0.75 * Utils.screenWidth).toInt()
    }
}
