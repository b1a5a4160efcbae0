/*
 * Shares one click listener between two targets chosen by classId. A value of 0 sends the click to
 * PauseRequestActivity's back dispatcher, and any other value clears the field of a
 * ClearTextEndIconDelegate.
 */
package com.lorrorel.pause.pause_request

import android.view.View
import com.google.android.material.textfield.ClearTextEndIconDelegate

class BackOrClearClickListener(
    private val classId: Int,
    private val target: Any
) : View.OnClickListener {
    override fun onClick(v: View) = when (classId) {
        0 -> (target as PauseRequestActivity)
            .onBackPressedDispatcher
            .onBackPressed()
        else -> {
            target as ClearTextEndIconDelegate
            val editText = target.editText
            // With no EditText attached, the click does nothing.
            if (editText != null) {
                editText.text?.clear()
                // Refreshes the end icon so it matches the now-empty field.
                target.refreshIconState()
            }
        }
    }
}
