package com.jalnoria.eber.driver.utils

import android.content.Intent

/**
 * A function object that accepts an Intent and does nothing with it.
 */
object IntentNoopAction : (Intent) -> Unit {
    fun consumeIntent(unused: Intent) {}
    override fun invoke(unused: Intent) = consumeIntent(unused)
}
