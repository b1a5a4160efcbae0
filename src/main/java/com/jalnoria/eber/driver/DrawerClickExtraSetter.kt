/*
 * Writes a fixed drawer-click flag into any intent it is applied to, under the key
 * is_click_inside_drawer.
 */
package com.jalnoria.eber.driver

import android.content.Intent

internal class DrawerClickExtraSetter(
    private val isClickInsideDrawer: Boolean,
) : (Intent) -> Unit {
    fun putDrawerClickExtra(intent: Intent) {
        intent.putExtra("is_click_inside_drawer", isClickInsideDrawer)
    }

    override fun invoke(intent: Intent) {
        putDrawerClickExtra(intent)
    }
}
