/*
 * A click listener keyed by classId. For 0 it closes the drawer and opens the earnings screen,
 * carrying over the drawer's own launch data and action.
 */
package com.lorrorel.provider.activities

import android.content.Intent
import android.view.View
import androidx.core.view.GravityCompat
import com.lorrorel.provider.dialogs.CreateSharedStreetPickupDialog

class MainDrawerActivityLambda73(private val target: Any, private val classId: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (classId) {
            0 -> { with (target as MainDrawerActivity) {
                binding.drawerLayout.closeDrawer(GravityCompat.START)
                // A negative request code means onActivityResult is never called for this launch,
                // so it acts like a plain start.
                startActivityForResult(Intent(this, EarningActivity::class.java).apply {
                    // The launch intent's data is forwarded as it came, or left null when absent.
                    data = intent.data
                    // The action is copied even when it is null.
                    action = intent.action
                }, -1, null)
            } }
            else -> { (target as CreateSharedStreetPickupDialog).onClickESelectDestination }
        }
    }
}
