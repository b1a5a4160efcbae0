package com.lorrorel.core.utils

import java.util.regex.Pattern

/**
 * Tells HTML text (a tag or an entity) from plain text.
 */
object DetectHtml {
    private val htmlPattern = Pattern.compile("<[a-zA-Z!/][^>]*>|&(#\\d+|[a-zA-Z]+);")

    @JvmStatic
    fun isHtml(text: String?): Boolean = text != null && htmlPattern.matcher(text).find()
}
