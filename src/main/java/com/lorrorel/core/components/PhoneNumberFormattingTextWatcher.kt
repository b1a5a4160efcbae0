package com.lorrorel.core.components

import android.os.Build
import android.telephony.PhoneNumberUtils
import android.text.Editable
import android.text.Selection
import android.text.TextWatcher
import android.text.style.TtsSpan
import com.google.i18n.phonenumbers.AsYouTypeFormatter
import com.google.i18n.phonenumbers.PhoneNumberUtil
import java.util.Locale

/**
 * This TextWatcher can be used to format a phone number as it is being typed. The number
 * is formatted according to the country code that is provided.
 */
class PhoneNumberFormattingTextWatcher constructor(countryCode: String? = null) : TextWatcher {
    // The formatter that is used to format the text
    private val mFormatter: AsYouTypeFormatter

    // Stops the text watcher from running if this is the case
    private var mSelfChange: Boolean = false

    init {
        val phoneUtil = PhoneNumberUtil.getInstance()

        // The region is the given country code, otherwise the default locale's country.
        mFormatter = phoneUtil.getAsYouTypeFormatter(countryCode ?: Locale.getDefault().country ?: "TG")
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        // Do nothing
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Do nothing
    }

    @Synchronized
    override fun afterTextChanged(s: Editable) {
        // s.replace below calls back into this method synchronously; this flag stops the
        // recursion.
        if (mSelfChange) {
            // Ignore onTextChanged because the change is coming from ourself.
            return
        }

        // Keep track of the position of the cursor
        val cursorPosition = Selection.getSelectionEnd(s)

        // Clear the formatter so that we can start at the beginning of the number
        mFormatter.clear()

        // The formatted version of the text
        var formatted: String? = null

        // Feed the digits to the formatter one character at a time.
        var lastNonSeparator: Char = 0.toChar()
        // Each digit is fed one step late, when the next digit is found or the loop ends. The
        // cursor flag therefore goes to the last digit before the cursor. For "123" with the
        // cursor at 2, '2' is fed with hasCursor true.
        var hasCursor = false
        val N = s.length
        for (i in 0 until N) {
            val ch = s[i]
            if (PhoneNumberUtils.isNonSeparator(ch)) {
                // The zero char means no digit has been seen yet.
                if (lastNonSeparator.code != 0) {
                    formatted = getFormattedNumber(lastNonSeparator, hasCursor)
                    hasCursor = false
                }
                lastNonSeparator = ch
            }

            if (i == cursorPosition - 1) {
                hasCursor = true
            }
        }
        if (lastNonSeparator.code != 0) {
            formatted = getFormattedNumber(lastNonSeparator, hasCursor)
        }

        // This stays null when the text has no non-separator characters; the text is then left
        // unformatted.
        if (formatted != null) {
            mSelfChange = true

            // Replace the text within the editText field with the formatted text
            val rememberedPos = mFormatter.getRememberedPosition()
            s.replace(0, s.length, formatted, 0, formatted.length)
            val currentText = s.toString()

            // The cursor is only restored if the Editable kept the text exactly as given; if the
            // text changed, the remembered position may not fit it.
            if (formatted == currentText) {
                // The change has been applied successfully
                Selection.setSelection(s, rememberedPos)
            }

            mSelfChange = false
        }

        // Remove all the TTS spans from the text
        for (span in s.getSpans(0, s.length, TtsSpan::class.java)) {
            s.removeSpan(span)
        }

        // PhoneNumberUtils.addTtsSpan exists only from API 23.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Mark the whole text as a phone number for text-to-speech
            PhoneNumberUtils.addTtsSpan(s, 0, s.length)
        }
    }

    /**
     * This gets next formatted number
     */
    private fun getFormattedNumber(lastNonSeparator: Char, hasCursor: Boolean): String? {
        return if (hasCursor) {
            // The phone number has changed at the current cursor position so it must be updated
            mFormatter.inputDigitAndRememberPosition(lastNonSeparator)
        } else {
            mFormatter.inputDigit(lastNonSeparator)
        }
    }
}
