package com.jalnoria.eber.driver.components.indicator

/**
 * Callbacks for page selection and scroll state changes.
 */
interface PageChangeListener {
    /**
     * Indicates that the selected page has changed
     *
     * @param position The new selected page.
     */
    fun onPageSelected(position: Int)

    /**
     * Indicates that the state of the scroller has changed
     *
     * @param state The new state of the scroller.
     */
    fun onPageScrollStateChanged(state: Int)
}
