package com.lorrorel.core

import java.text.DecimalFormat
import java.util.regex.Pattern

object Const {
    /**
     * One emoji: pictographs, symbols and dingbats, with an optional variation selector.
     */
    @JvmField
    val EMOJI_PATTERN: Pattern = Pattern.compile("[\\x{1F000}-\\x{1FAFF}\\x{2600}-\\x{27BF}]\\x{FE0F}?")

    /**
     * Distances are shown with two decimals, e.g. 3.5 as "3.50".
     */
    @JvmField
    val DISTANCE_FORMAT = DecimalFormat("0.00")
}
