/*
 * Accepts an Intent as a function value and returns without touching it.
 */
package com.lorrorel.provider.activities

import android.content.Intent

object MainDrawerActivityGoToEarningActivityIntent : (Intent) -> Unit {
    override fun invoke(it: Intent) {
    }
}
