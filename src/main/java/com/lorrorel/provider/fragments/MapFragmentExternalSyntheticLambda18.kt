/*
 * Runs one of two one-argument callbacks chosen by classId, using two captured values. The first
 * starts a street pickup trip from a MapFragment; the other keeps a Compose focus flag in step
 * with a TextFieldController. Any classId other than 0 takes the focus branch.
 */
package com.lorrorel.provider.fragments

import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import com.lorrorel.provider.utils.Const
import com.stripe.android.uicore.elements.TextFieldController

/** Shared one-argument callback with two captured values; classId selects which behaviour runs. */
class MapFragmentExternalSyntheticLambda18(
    @JvmField val classId: Int,
    @JvmField val target: Any?,
    @JvmField val extra: Any?
) : (Any?) -> Any? {

    override fun invoke(obj: Any?): Any? {
        return when (classId) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val params = obj as HashMap<String, Any>
                val fragment = target as MapFragment
                // The request is dropped unless the fragment is attached and the app is in the
                // foreground; in that case no trip is created and nothing is logged.
                if (fragment.isAdded && fragment.drawerActivity.appForeground) {
                    // The caller's map is changed in place: service_type and trip_type overwrite
                    // any existing entries before createTrip is called.
                    params["service_type"] = extra as String
                    params["trip_type"] = Const.TripType.STREET_PICKUP
                    fragment.createTrip(params)
                    val data = Bundle()
                    // The booking_request event is logged with the provider's id after createTrip
                    // has been called.
                    data.putString("driver_id", fragment.preferenceHelper.providerUniqueId)
                    fragment.drawerActivity.logEvent("booking_request", data)
                }
                Unit
            }
            else -> {
                val focusState = obj as FocusState
                @Suppress("UNCHECKED_CAST")
                val focused = target as MutableState<Boolean>
                // Notify the controller only when the focus actually changed
                if (focused.value != focusState.isFocused) {
                    (extra as TextFieldController).onFocusChange(focusState.isFocused)
                }
                // The flag is written even when it has not changed, so it always matches the
                // latest focus event.
                focused.value = focusState.isFocused
                Unit
            }
        }
    }
}
