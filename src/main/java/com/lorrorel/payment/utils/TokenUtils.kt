package com.lorrorel.payment.utils

import com.google.gson.JsonObject
import com.lorrorel.payment.models.Token

/**
 * Shared in-memory list of payment tokens.
 */
object TokenUtils {

    /**
     * A single process-wide list shared by reference, so every change is visible everywhere.
     */
    val tokenList: ArrayList<Token> = arrayListOf()

    /** The customer the last token response came with. */
    private var customer: JsonObject? = null

    /** Replaces the shared list's tokens with these. */
    fun setTokenList(tokens: List<Token>) {
        tokenList.clear()
        tokenList.addAll(tokens)
    }

    fun setCustomer(customer: JsonObject) {
        this.customer = customer
    }
}
