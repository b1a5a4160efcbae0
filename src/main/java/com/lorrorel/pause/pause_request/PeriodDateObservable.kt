/*
 * Maps period-date text in an RxJava chain. Text such as two spaces hides gpDates and yields an
 * empty string. Any other text shows gpDates and is returned exactly as given, with surrounding
 * spaces kept.
 */
package com.lorrorel.pause.pause_request

import android.text.TextUtils
import android.view.View
import io.reactivex.rxjava3.functions.Function

class PeriodDateObservable(private val activity: PauseRequestActivity) :
    Function<CharSequence, String> {
    override fun apply(t: CharSequence): String {
        var date = ""
        if (TextUtils.isEmpty(t) || TextUtils.isEmpty(t.trim())) {
            activity.binding.gpDates.visibility = View.GONE
        } else {
            activity.binding.gpDates.visibility = View.VISIBLE
            date = t.toString()
        }
        return date
    }

}
