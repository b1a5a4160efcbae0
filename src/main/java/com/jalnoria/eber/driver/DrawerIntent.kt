/*
 * Marks an Intent with the extra "is_click_inside_drawer" set to true. It has no state, so one
 * shared object serves every call.
 */
package com.jalnoria.eber.driver

import android.content.Intent

object DrawerIntent : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        putDrawerFlag(intent)
    }

    private fun putDrawerFlag(intent: Intent) {
        intent.putExtra("is_click_inside_drawer", true)
    }
}
