/*
 * Maps pause-type text in an RxJava chain. Empty or whitespace-only text hides gpPauseType and
 * yields an empty string. Any other text shows the group and is returned unchanged, untrimmed.
 */
package com.lorrorel.pause.pause_request

import android.text.TextUtils
import android.view.View
import io.reactivex.rxjava3.functions.Function

class PauseTypeObservable(private val activity: PauseRequestActivity) : Function<CharSequence, String> {
  override fun apply(t: CharSequence): String {
    var type = ""
    if (TextUtils.isEmpty(t) || TextUtils.isEmpty(t.trim())) {
      activity.binding.gpPauseType.visibility = View.GONE
    } else {
      activity.binding.gpPauseType.visibility = View.VISIBLE
      type = t.toString()
    }
    return type
  }
}
