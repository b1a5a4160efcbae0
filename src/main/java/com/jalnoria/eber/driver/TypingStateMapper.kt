/*
 * Turns text into a one-item stream of "idle" or "typing", shaped as an RxJava function for
 * flatMap-style operators; the companion is a ready instance.
 */
package com.jalnoria.eber.driver

import android.text.TextUtils
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

internal interface TypingStateMapper : Function<CharSequence, ObservableSource<out String>> {
    override fun apply(text: CharSequence): ObservableSource<out String> {
        // Trimming first makes whitespace-only text, such as "  ", count as idle.
        return if (TextUtils.isEmpty(text.toString().trim())) {
            Observable.just("idle")
        } else Observable.just("typing")
    }

    companion object : TypingStateMapper
}
