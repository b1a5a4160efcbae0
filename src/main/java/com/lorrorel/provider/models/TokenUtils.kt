/*
 * Process-wide mutable token list shared by every caller through this singleton.
 */
package com.lorrorel.provider.models

import com.lorrorel.provider.models.tokenListResponse.Token

object TokenUtils {
    @JvmField
    val tokenList: ArrayList<Token> = ArrayList<Token>()
}
