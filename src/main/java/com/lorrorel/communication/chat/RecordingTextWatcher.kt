/*
 * Watches the message input and toggles the send button to match it. After each edit, the text is
 * trimmed of characters at or below a space. The button is hidden when nothing remains. When text
 * remains and the activity is not locked, the button is shown with a 100 ms scale-up. Only the
 * after-change callback does any work; the other two callbacks are empty.
 */
package com.lorrorel.communication.chat

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.animation.LinearInterpolator

class RecordingTextWatcher(private val activity: ChatActivity) : TextWatcher {
    override fun beforeTextChanged(
        s: CharSequence,
        start: Int,
        count: Int,
        after: Int
    ) {
    }

    override fun onTextChanged(
        s: CharSequence,
        start: Int,
        before: Int,
        count: Int
    ) {
    }

    override fun afterTextChanged(s: Editable) {

        val input: String = s.toString()

        // Skip characters <= ' ' at both ends of the input, like trim()
        var firstUsefulCharPosition = 0
        var lastUsefulCharPosition: Int = input.length - 1
        var currentCharPosition = firstUsefulCharPosition

        var stillLookForFirstUsefulChar = true

        // Scans forward to the first character above ' ', then backward from the end; for example,
        // "  hi " stops with currentCharPosition 2 and lastUsefulCharPosition 3, giving "hi".
        while (true) {

            // Also ends the scan for empty or all-blank input: the start passes the end, so the
            // substring below is empty.
            if (currentCharPosition > lastUsefulCharPosition) {
                break
            }

            var currentChar = 0.toChar()
            if (stillLookForFirstUsefulChar) {
                currentChar = input[currentCharPosition]
            } else {
                currentChar = input[lastUsefulCharPosition]
            }

            var examinedCharIsUseless: Boolean = currentChar <= ' '
            if (stillLookForFirstUsefulChar) {
                if (!examinedCharIsUseless) {
                    stillLookForFirstUsefulChar = false
                } else {
                    ++currentCharPosition
                }
            } else {
                if (!examinedCharIsUseless) {
                    break
                } else {
                    --lastUsefulCharPosition
                }
            }
        }

        val result: String =
            input.subSequence(currentCharPosition, lastUsefulCharPosition + 1).toString()

        if (result.length == 0) {
            // Checking the current visibility first keeps each keystroke from restarting the
            // animation.
            if (activity.binding.btnSend.visibility != View.GONE) {
                activity.binding.btnSend.visibility = View.GONE
                activity.binding.btnSend.animate().scaleX(0f).scaleY(0f).setDuration(100)
                    .setInterpolator(LinearInterpolator()).start()
            }
        } else {
            // While isLocked is true, the button stays hidden even when there is text; the hiding
            // branch above does not check this flag.
            if (activity.binding.btnSend.visibility != View.VISIBLE && !activity.isLocked) {
                activity.binding.btnSend.visibility = View.VISIBLE
                activity.binding.btnSend.animate().scaleX(1f).scaleY(1f).setDuration(100)
                    .setInterpolator(LinearInterpolator()).start()
            }
        }
    }
}
