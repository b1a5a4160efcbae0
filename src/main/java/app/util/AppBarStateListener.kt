/*
 * Turns app bar scroll offsets into three states and tells the subclass only when the state
 * changes.
 */
package app.util

import com.google.android.material.appbar.AppBarLayout

abstract class AppBarStateListener : AppBarLayout.OnOffsetChangedListener {
    enum class State {
        EXPANDED, COLLAPSED, IDLE
    }

    /**
     * Starts as IDLE, so a first offset between the two ends raises no callback.
     */
    private var currentState = State.IDLE
    abstract fun onStateChanged(appBarLayout: AppBarLayout?, state: State?)
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val newState: State
        if (verticalOffset == 0) {
            newState = State.EXPANDED
            if (currentState != newState) {
                onStateChanged(appBarLayout, newState)
            }
        } else if (Math.abs(verticalOffset) >= appBarLayout.totalScrollRange) {
            newState = State.COLLAPSED
            if (currentState != newState) {
                onStateChanged(appBarLayout, newState)
            }
        } else {
            newState = State.IDLE
            if (currentState != newState) {
                onStateChanged(appBarLayout, newState)
            }
        }
        currentState = newState
    }
}
