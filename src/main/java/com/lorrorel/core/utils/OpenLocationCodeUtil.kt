package com.lorrorel.core.utils

import com.google.openlocationcode.OpenLocationCode

import java.util.regex.Pattern

/**
 * Finds a plus code (Open Location Code) in a searched text.
 */
object OpenLocationCodeUtil {

    private val CODE_PATTERN = Pattern.compile("[23456789CFGHJMPQRVWX0]{2,8}\\+[23456789CFGHJMPQRVWX]*")

    /**
     * Returns the full code written in [text], or a short code recovered around the reference
     * point; null when the text holds no valid plus code.
     */
    @JvmStatic
    fun getCodeForSearchString(text: String, latitude: Double, longitude: Double): OpenLocationCode? {
        val matcher = CODE_PATTERN.matcher(text.uppercase())
        if (!matcher.find()) return null
        val code = matcher.group()
        return when {
            OpenLocationCode.isFullCode(code) -> OpenLocationCode(code)
            OpenLocationCode.isShortCode(code) -> OpenLocationCode(code).recover(latitude, longitude)
            else -> null
        }
    }
}
