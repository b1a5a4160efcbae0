/*
 * Runs one of five unrelated no-argument actions picked by classId, casting target to the type
 * that case needs. Cases that only cause an effect return Unit, while the others return a value
 * they build or read, so callers must cast the Any? result themselves. If the target's type does
 * not match its classId, the cast fails with ClassCastException.
 */
package com.lorrorel.payment.topup

import android.text.SpannableString
import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.lorrorel.core.extensions.bold
import com.lorrorel.core.extensions.color
import com.lorrorel.core.extensions.normal
import com.lorrorel.core.extensions.plus
import com.lorrorel.provider.fragments.TripFragment
import com.stripe.android.view.StripeActivity
import com.stripe.android.view.StripeColorUtils

class TopUpActivityLambda20(private val target: Any, private val classId: Int) : Function0<Any?> {
    operator override fun invoke(): Any? {
        when (classId) {
            0 -> {
                (target as TopUpActivity).finishAfterTransition()
                return Unit
            }

            1 -> {
                val fragment = target as TripFragment
                // "Available" in the available colour, then the rest of the back-to-back text in the default colour, all bold
                val availableColor = ContextCompat.getColor(
                    fragment.drawerActivity,
                    com.lorrorel.provider.R.color.color_b2b_available
                )
                val availableText = fragment.drawerActivity.resources
                    .getString(com.lorrorel.provider.R.string.backtoback_text_available)
                // The coloured availability word and a trailing space are joined with the core
                // plus extension before the second colour run is added.
                val availablePart: SpannableString = color(availableColor, availableText) + normal(" ")
                val defaultColor = ContextCompat.getColor(
                    fragment.drawerActivity,
                    com.lorrorel.provider.R.color.color_brb_default_text
                )
                val newRacesText = fragment.drawerActivity.resources
                    .getString(com.lorrorel.provider.R.string.backtoback_text_for_new_races)
                return bold(availablePart + normal(color(defaultColor, newRacesText)))
            }

            2 -> {
                // Returns null when the fragment is not attached to an activity or the activity
                // has no window, otherwise the colour as an Int.
                return (target as Fragment).activity?.window?.statusBarColor
            }

            3 -> {
                @Suppress("UNCHECKED_CAST")
                (target as MutableState<Boolean>).value = true
                return Unit
            }

            else -> {
                // Any classId outside 0 to 3 lands here.
                return StripeColorUtils(target as StripeActivity)
            }
        }
    }

}
