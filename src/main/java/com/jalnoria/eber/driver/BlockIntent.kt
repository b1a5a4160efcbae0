/*
 * Invoked as an (Intent) -> Unit callback, it stores the constructor's flag under the boolean
 * extra "is_block".
 */
package com.jalnoria.eber.driver

import android.content.Intent

class BlockIntent(private val isBlock: Boolean) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        putBlockFlag(intent)
    }

    private fun putBlockFlag(intent: Intent) {
        intent.putExtra("is_block", isBlock)
    }
}
