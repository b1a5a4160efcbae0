package com.lorrorel.provider.components.CollapsingToolbar

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.motion.widget.MotionLayout
import com.google.android.material.appbar.AppBarLayout

/**
 * This custom toolbar animates to set the progress of its transition
 * based on the percentage that the parent AppBarLayout header is
 * still visible.
 */
class CollapsibleToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MotionLayout(context, attrs, defStyleAttr), AppBarLayout.OnOffsetChangedListener {

    /**
     * Only an AppBarLayout parent drives the progress; under any other parent the transition is
     * never moved by scrolling.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (parent as? AppBarLayout)?.addOnOffsetChangedListener(this)
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // verticalOffset runs from 0 when fully expanded down to -totalScrollRange, so negating it
        // gives progress 0..1; offset -150 over a range of 300 gives 0.5.
        val verticalOffsetFloat = -verticalOffset.toFloat()
        val totalScrollRangeFloat = appBarLayout?.totalScrollRange?.toFloat()
        progress = verticalOffsetFloat / totalScrollRangeFloat!!
    }
}
