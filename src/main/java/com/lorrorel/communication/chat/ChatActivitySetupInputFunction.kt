/*
 * Maps input text to "typing", or to "idle" when it is empty after trimming, as for "  ".
 */
package com.lorrorel.communication.chat

import android.text.TextUtils
import io.reactivex.rxjava3.functions.Function

object ChatActivitySetupInputFunction : Function<CharSequence, String> {
  override fun apply(it: CharSequence): String {
    val textInputString = it
    return if (TextUtils.isEmpty(textInputString.trim())) "idle" else "typing"
  }
}
