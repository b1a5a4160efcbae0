/*
 * Runs one of four click actions picked by classId. Branch 0 retries products without hiding the
 * list. Branch 1 dismisses the wallet payment status dialog and then calls onClickDisable. Branch
 * 2 closes the drawer and calls goToMelvoRiaHomeActivity. Any other id fires the trip-pause-over
 * callback before dismissing.
 */
package com.lorrorel.products.home

import android.view.View
import androidx.core.view.GravityCompat
import com.lorrorel.payment.components.WalletPaymentStatusDialog
import com.lorrorel.provider.activities.MainDrawerActivity
import com.lorrorel.provider.dialogs.tripPause.TripPauseOverDialog

class ProductsActivityLambda3(
    private val captured: Any,
    private val classId: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (classId) {
            0 -> {
                captured as ProductsActivity
                captured.binding.layoutError.hide()
                captured.loadData()
            }
            1 -> {
                captured as WalletPaymentStatusDialog
                captured.dismiss()
                // The dialog is dismissed first, so onClickDisable runs after the dismiss call.
                captured.onClickDisable()
            }
            2 -> {
                captured as MainDrawerActivity
                captured.binding.drawerLayout.closeDrawer(GravityCompat.START)
                captured.lorrorelNavigation.goToMelvoRiaHomeActivity()
            }
            else -> {
                captured as TripPauseOverDialog
                captured.onClickEnable.invoke()
                captured.dismiss()
            }
        }
    }
}
