/*
 * Maps the total-taken text in an RxJava chain. Blank text hides both tvTotalTaken and tvTotal and
 * yields an empty string. Any other text shows tvTotalTaken and is returned as is.
 */
package com.lorrorel.pause.pause_request

import android.text.TextUtils
import android.view.View
import io.reactivex.rxjava3.functions.Function

class TakenObservable(private val activity: PauseRequestActivity) : Function<CharSequence, String> {
    override fun apply(t: CharSequence): String {
        var taken = ""
        if (TextUtils.isEmpty(t) || TextUtils.isEmpty(t.trim())) {
            activity.binding.tvTotalTaken.visibility = View.GONE
            activity.binding.tvTotal.visibility = View.GONE
        } else {
            activity.binding.tvTotalTaken.visibility = View.VISIBLE
            // tvTotal shows only when the pause type has a non-empty nonCollectingDates list. A
            // null pauseType or a null list hides it.
            activity.binding.tvTotal.visibility =
                if (activity.pauseType?.nonCollectingDates?.isNotEmpty() == true) View.VISIBLE else View.GONE
            if (activity.pauseType?.nonCollectingDates?.isNotEmpty() == true)
                activity.binding.tvTotal.visibility = View.VISIBLE
            taken = t.toString()
        }
        return taken
    }
}
