package com.lorrorel.core.components.Exoplayer

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The media area that the notification and alert layouts declare; the screens call nothing on it.
 */
class AndExoPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
