/*
 * Maps reason text in an RxJava chain. Empty or whitespace-only text hides tvReason and yields an
 * empty string. Any other text shows tvReason and is returned exactly as given, with surrounding
 * spaces kept.
 */
package com.lorrorel.pause.pause_request

import android.text.TextUtils
import android.view.View
import io.reactivex.rxjava3.functions.Function

class ReasonObservable(private val activity: PauseRequestActivity) : Function<CharSequence, String> {
    override fun apply(t: CharSequence): String {
        var reason = ""
        if (TextUtils.isEmpty(t) || TextUtils.isEmpty(t.trim())) {
            activity.binding.tvReason.visibility = View.GONE
        } else {
            activity.binding.tvReason.visibility = View.VISIBLE
            reason = t.toString()
        }
        return reason;
    }
}
