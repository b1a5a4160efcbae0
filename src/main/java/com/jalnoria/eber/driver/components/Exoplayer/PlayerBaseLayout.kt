/*
 * Base view for a video player screen: on construction it inflates a shared player layout into
 * itself, finds the player view and, inside it, a retry image and a loading spinner, then routes
 * retry taps to a listener that subclasses supply. Subclasses switch states through the protected
 * helpers; showRetry and showLoading first hide both indicators, so after either call only that
 * one is visible.
 */
package com.jalnoria.eber.driver.components.Exoplayer

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.widget.ContentLoadingProgressBar
import listeners.ClickListener
import com.google.android.exoplayer2.ui.PlayerView
import com.lorrorel.provider.R

abstract class PlayerBaseLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defAttr: Int = 0
) : ConstraintLayout(context, attrs, defAttr) {
    private var inflatedView: View
    var playerView: PlayerView

    var ivRetry: ImageView? = null
    var ivLoading: ContentLoadingProgressBar? = null


    abstract var customClickListener: ClickListener?

    init {
        // With this view as root, inflate attaches the layout and returns this view, so the
        // lookups below search the whole inflated tree.
        inflatedView = inflate(context, R.layout.layout_player_base, this)
        playerView = inflatedView.findViewById(R.id.playerView)
        // The indicators are searched only inside the player view and stay null if it lacks them,
        // which is why every helper uses safe calls.
        ivRetry = playerView.findViewById(R.id.ivRetry)
        ivLoading = playerView.findViewById(R.id.ivLoading)

        // Must run after ivRetry is assigned, or no click handler gets attached.
        bindClickListener()
    }

    private fun hideAll() {
        ivRetry?.isVisible = false
        ivLoading?.isVisible = false
    }

    protected fun showRetry() {
        hideAll()
        ivRetry?.isVisible = true
    }

    protected fun showLoading() {
        hideAll()
        ivLoading?.isVisible = true
    }

    protected fun hideLoading() {
        ivLoading?.isVisible = false
    }

    protected fun hideRetryButton() {
        // Searches this layout by id instead of using the cached ivRetry, and does nothing when no
        // such view exists.
        if (findViewById<View>(R.id.ivRetry) != null) {
            findViewById<AppCompatImageButton>(R.id.ivRetry)!!.visibility = GONE
        }
    }

    private fun bindClickListener() {
        // The listener is read on each tap; while it is null, taps on the retry view do nothing.
        ivRetry?.setOnClickListener { customClickListener?.onClick(it) }
    }
}
