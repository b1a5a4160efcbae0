/*
 * Turns a TextView's edits into a stream. e registers one TextWatcherObserver for each subscriber,
 * and that watcher forwards the text from each afterTextChanged call until a() removes it from the
 * view. c returns the view's current text.
 */
package com.jalnoria.eber.driver.components

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import io.reactivex.Observer

class TextViewChangeObservable(private val view: TextView) :
    xg.a_2<CharSequence>() {

    override fun e(observer: Observer<in CharSequence>) {

        val listener = TextWatcherObserver(
            view, observer
        )

        // The observer gets its handle before the watcher is added, so it can dispose before any
        // text arrives.
        observer.onSubscribe(listener)

        view.addTextChangedListener(listener)
    }

    override fun c(): CharSequence {
        return view.text
    }

    class TextWatcherObserver(
        private val view: TextView,
        private val observer: Observer<in CharSequence>
    ) : ni.a_2(),
        TextWatcher {

        private var emitting = false

        /**
         * Only afterTextChanged emits; this callback and beforeTextChanged do nothing.
         */
        override fun onTextChanged(
            s: CharSequence,
            start: Int,
            before: Int,
            count: Int
        ) {
            // do nothing
        }

        override fun beforeTextChanged(
            s: CharSequence,
            start: Int,
            count: Int,
            after: Int
        ) {
            // do nothing
        }

        override fun afterTextChanged(s: Editable) {
            if (!isDisposed && !emitting) {
                // ignore changes while emitting so changes made by the observer are not reported again
                emitting = true
                // Edits made while the view is disabled are dropped, not queued.
                if (view.isEnabled) {
                    observer.onNext(s)
                }
                emitting = false
            }
        }

        override fun a() {
            view.removeTextChangedListener(this)
        }
    }
}
