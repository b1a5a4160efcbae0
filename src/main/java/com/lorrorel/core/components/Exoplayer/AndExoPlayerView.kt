package com.lorrorel.core.components.Exoplayer

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.content.withStyledAttributes
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.lorrorel.core.R

/**
 * The media player of the notification and alert layouts: an ExoPlayer shown in the PlayerView of
 * layout_player_base. The player is made on the first [setSource] and released when the view
 * leaves its window.
 */
class AndExoPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val playerView: PlayerView

    private var player: ExoPlayer? = null

    private var playWhenReady = true
    private var loop = false

    init {
        inflate(context, R.layout.layout_player_base, this)
        playerView = findViewById(R.id.playerView)
        context.withStyledAttributes(attrs, R.styleable.AndExoPlayerView) {
            playerView.resizeMode = getInt(R.styleable.AndExoPlayerView_andexo_resize_mode, playerView.resizeMode)
            playerView.useController = getBoolean(R.styleable.AndExoPlayerView_andexo_show_controller, true)
            playWhenReady = getBoolean(R.styleable.AndExoPlayerView_andexo_play_when_ready, true)
            loop = getBoolean(R.styleable.AndExoPlayerView_andexo_loop, false)
        }
    }

    /** Loads the media at [source] (an http(s) address) and plays it once ready. */
    fun setSource(source: String) {
        val player = player ?: ExoPlayer.Builder(context).build().also {
            it.playWhenReady = playWhenReady
            it.repeatMode = if (loop) Player.REPEAT_MODE_ONE else Player.REPEAT_MODE_OFF
            playerView.player = it
            player = it
        }
        player.setMediaItem(MediaItem.fromUri(source))
        player.prepare()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        playerView.player = null
        player?.release()
        player = null
    }
}
