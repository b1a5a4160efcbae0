/*
 * A click listener keyed by classId. For 0 it closes the drawer and opens vehicle selection, which
 * is told whether changes are allowed. For 1 it presses back on the notification image screen. Any
 * other value dismisses a wallet payment status dialog and then runs its enable handler.
 */
package com.lorrorel.provider.activities

import android.content.Intent
import android.view.View
import androidx.core.view.GravityCompat
import com.lorrorel.notification.picture.NotificationImageActivity
import com.lorrorel.payment.components.WalletPaymentStatusDialog

class MainDrawerActivityLambda79(private val target: Any, private val classId: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (classId) {
            0 -> { with (target as MainDrawerActivity) {
                binding.drawerLayout.closeDrawer(GravityCompat.START)
                startActivityForResult(Intent(this, SelectVehicleActivity::class.java).apply {
                    // isEnable is the inverse of the trip flag. For example, with a trip in
                    // progress isHaveTrip is true and isEnable is sent as false.
                    putExtra("isEnable", !preferenceHelper.isHaveTrip())
                    // As in the earnings launch, the data is forwarded as it came and the action
                    // copied. Request code -1 returns no result.
                    data = intent.data
                    action = intent.action
                }, -1, null)
            } }
            1 -> { (target as NotificationImageActivity).onBackPressedDispatcher.onBackPressed() }
            else -> { with (target as WalletPaymentStatusDialog) { dismiss(); onClickEnable() } }
        }
    }
}
