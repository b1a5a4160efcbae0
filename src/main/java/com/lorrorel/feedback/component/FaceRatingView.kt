/*
 * Presents a five-icon rating whose selected icons are colored by the overall score, and stores
 * the chosen value for getRatingCount. Clicks call setRating with isPressed true, so only taps
 * reach the RatingChangeListener and calls from code update the display silently.
 * isActiveSelection controls both clickability and whether setRating paints colored or disabled
 * drawables. setStarSizeToSmall shrinks the icons and turns clicks off.
 */
package com.lorrorel.feedback.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.content.ContextCompat
import com.lorrorel.core.extensions.dpToPx
import com.lorrorel.core.extensions.setMargins
import com.lorrorel.feedback.R
import com.lorrorel.feedback.databinding.ViewStarRatingBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.atomic.AtomicInteger

@AndroidEntryPoint
class FaceRatingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Hilt_FaceRatingView(context, attrs, defStyleAttr) {

    private val binding: ViewStarRatingBinding =
        ViewStarRatingBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Stores whatever value setRating receives, without range checks; getRatingCount returns it
     * unchanged.
     */
    private val rating = AtomicInteger(0)
    private var ratingChangeListener: RatingChangeListener? = null
    /**
     * Read by setRating while painting, so it must be set before setRating for the drawables to
     * match.
     */
    private var isActiveSelection = true

    init {
        binding.ivRateOne.setOnClickListener { setRating(1, true) }
        binding.ivRateTwo.setOnClickListener { setRating(2, true) }
        binding.ivRateThree.setOnClickListener { setRating(3, true) }
        binding.ivRateFour.setOnClickListener { setRating(4, true) }
        binding.ivRateFive.setOnClickListener { setRating(5, true) }
        isActiveSelection(true)
    }

    /**
     * Changes clickability at once but repaints nothing; call setRating again to switch the
     * existing icons between colored and disabled drawables.
     */
    fun isActiveSelection(isActiveSelection: Boolean) {
        isEnableField(isActiveSelection)
        this@FaceRatingView.isActiveSelection = isActiveSelection
    }

    fun isEnableField(isEnable: Boolean) {
        binding.ivRateOne.isEnabled = isEnable
        binding.ivRateTwo.isEnabled = isEnable
        binding.ivRateThree.isEnabled = isEnable
        binding.ivRateFour.isEnabled = isEnable
        binding.ivRateFive.isEnabled = isEnable
    }

    fun setRating(rate: Int, isPressed: Boolean = false) {
        // Clears the selected state of all five icons first; icons above the new rate keep their
        // previous background drawable.
        for (i in 1 until 6) {
            getIconViewPosition(i)?.isSelected = false
        }
        rating.set(rate)
        // The listener fires before the icons are repainted.
        if (isPressed) {
            ratingChangeListener?.onRatingChanged(rate)
        }
        // Example: rate 3 with active selection marks icons 1 to 3 selected with the yellow
        // drawable. Rate 0 selects nothing, and a rate above 5 maps the extra positions to null
        // and skips them.
        for (i in 1..rate) {
            val icon = getIconViewPosition(i)
            // This re-enables the selected icons when selection is active, even after
            // setStarSizeToSmall disabled them.
            icon?.isEnabled = isActiveSelection
            icon?.isSelected = true
            if (isActiveSelection) {
                when (rate) {
                    1, 2 -> {
                        //set icon red
                        icon?.background =
                            ContextCompat.getDrawable(context, R.drawable.rating_star_red)
                    }
                    3 -> {
                        //set icon yellow
                        icon?.background =
                            ContextCompat.getDrawable(context, R.drawable.rating_star_yellow)
                    }
                    4, 5 -> {
                        //set icon green
                        icon?.background =
                            ContextCompat.getDrawable(context, R.drawable.rating_star_green)
                    }
                }
            } else {
                icon?.background = ContextCompat.getDrawable(context, R.drawable.rating_star_disable)
            }

            if (i == rate) {
                break
            }
        }
    }

    /**
     * Maps 1 to 5 to the icon buttons and anything else to null, which callers absorb with safe
     * calls.
     */
    private fun getIconViewPosition(position: Int): AppCompatImageButton? {
        return when (position) {
            1 -> binding.ivRateOne
            2 -> binding.ivRateTwo
            3 -> binding.ivRateThree
            4 -> binding.ivRateFour
            5 -> binding.ivRateFive
            else -> null
        }
    }

    /**
     * Edits each icon's existing layout params in place to 20dp square with margins of (0, 0, 4dp,
     * 0), then disables clicks without changing isActiveSelection.
     */
    fun setStarSizeToSmall(){
        val param1= binding.ivRateOne.layoutParams
        param1.width = 20.dpToPx
        param1.height = 20.dpToPx
        binding.ivRateOne.setMargins(0, 0, 4.dpToPx, 0)

        val param2= binding.ivRateTwo.layoutParams
        param2.width = 20.dpToPx
        param2.height = 20.dpToPx
        binding.ivRateTwo.setMargins(0, 0, 4.dpToPx, 0)

        val param3= binding.ivRateThree.layoutParams
        param3.width = 20.dpToPx
        param3.height = 20.dpToPx
        binding.ivRateThree.setMargins(0, 0, 4.dpToPx, 0)

        val param4= binding.ivRateFour.layoutParams
        param4.width = 20.dpToPx
        param4.height = 20.dpToPx
        binding.ivRateFour.setMargins(0, 0, 4.dpToPx, 0)

        val param5= binding.ivRateFive.layoutParams
        param5.width = 20.dpToPx
        param5.height = 20.dpToPx
        binding.ivRateFive.setMargins(0, 0, 4.dpToPx, 0)
        isEnableField(false)
    }

    fun setRatingChangeListener(ratingChangeListener: RatingChangeListener) {
        this.ratingChangeListener = ratingChangeListener
    }

    fun getRatingCount(): Int {
        return rating.get()
    }

}
