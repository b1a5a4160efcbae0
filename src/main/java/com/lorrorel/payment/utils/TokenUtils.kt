package com.lorrorel.payment.utils

import com.lorrorel.payment.models.Token

/**
 * Shared in-memory list of payment tokens.
 */
object TokenUtils {

    /**
     * A single process-wide list shared by reference, so every change is visible everywhere.
     */
    val tokenList: ArrayList<Token> = arrayListOf()
}
