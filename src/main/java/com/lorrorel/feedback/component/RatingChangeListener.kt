package com.lorrorel.feedback.component

/**
 * Told when the driver taps a rating.
 */
interface RatingChangeListener {
    fun onRatingChanged(rate: Int)
}
