/*
 * Produces a value on demand, with classId choosing the behaviour and target cast to the matching
 * type. For 0 it builds bold styled text for a TripFragment from the unavailable back-to-back
 * string in its own colour, a space, and a second back-to-back string in the default text colour.
 * Any other classId sets a Boolean MutableState to false.
 */
package com.lorrorel.provider.fragments

import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat
import com.lorrorel.core.extensions.bold
import com.lorrorel.core.extensions.color
import com.lorrorel.core.extensions.normal
import com.lorrorel.core.extensions.plus
import com.lorrorel.provider.R

class TripFragmentBackToBackAction(private val target: Any?, private val classId: Int) :
    () -> Any? {
    override fun invoke(): Any? {
        return when (classId) {
            // Both colours and strings are resolved through drawerActivity, and the whole joined
            // text is wrapped in bold.
            0 -> bold((target as TripFragment).run {
                color(
                    ContextCompat.getColor(
                        drawerActivity,
                        R.color.color_b2b_unavailable
                    ), drawerActivity.resources.getString(R.string.backtoback_text_unavailable)
                ).plus(normal(" ")).plus(
                    normal(
                        color(
                            ContextCompat.getColor(
                                drawerActivity,
                                R.color.color_brb_default_text
                            ), drawerActivity.resources.getString(R.string.backtoback_text_for_new_races)
                        )
                    )
                )
            })

            else -> {
                (target as MutableState<Boolean>).value = false
                // The explicit Unit gives this branch a value, because when is used as the Any?
                // result.
                Unit
            }
        }
    }
}
