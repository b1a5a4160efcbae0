/*
 * Drives a MotionLayout transition from the collapse of its parent app bar. On attach, it
 * registers itself as an offset listener, but only if the direct parent is an AppBarLayout. Each
 * offset change is then turned into a 0-to-1 progress value and applied as the transition
 * progress.
 */
package com.lorrorel.core.components.CollapsingToolbar

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.motion.widget.MotionLayout
import com.google.android.material.appbar.AppBarLayout

class CollapsibleToolbar(context: Context, attrs: AttributeSet?) : MotionLayout(context, attrs),
    AppBarLayout.OnOffsetChangedListener {
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val layout: AppBarLayout? = parent as? AppBarLayout
        if (layout != null) {
            layout.addOnOffsetChangedListener(this)
        }
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // The app bar reports offsets as zero or negative while it collapses, so the sign is
        // flipped to get the distance scrolled.
        val adjustedOffset = -verticalOffset
        val totalScrollRange = appBarLayout?.totalScrollRange?.toFloat()
        // Progress is the scrolled distance over the full range: an offset of -50 with a range of
        // 200 gives 50 / 200 = 0.25.
        val progress = adjustedOffset / totalScrollRange!!

        setProgress(progress)
    }

}
