/*
 * Click listener shared by four screens, with classId choosing the branch. Branch 0 reloads
 * products from the empty state, 1 restarts the notification list at page 1, and 2 closes the
 * drawer and calls goToProductsActivity. Any other id dismisses the trip-pause dialog. The casts
 * are unchecked, so classId must match the type of captured.
 */
package com.lorrorel.products.home

import android.view.View
import androidx.core.view.GravityCompat
import com.lorrorel.notification.home.NotificationCenterActivity
import com.lorrorel.provider.activities.MainDrawerActivity
import com.lorrorel.provider.dialogs.tripPause.CreateTripPauseDialog

class ProductsActivityLambda1(
    private val captured: Any,
    private val classId: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (classId) {
            0 -> {
                captured as ProductsActivity
                captured.binding.emptyLayout.hide()
                captured.binding.rcvProducts.visibility = View.GONE
                captured.loadData()
            }
            1 -> {
                captured as NotificationCenterActivity
                captured.binding.layoutError.hide()
                // Pagination is reset before page 1 is requested, so later pages count from the
                // start again; a null listener skips the reset.
                captured.notificationPaginationListener?.resetPagination()
                captured.binding.flShimmer.visibility = View.VISIBLE
                captured.notificationCenterViewModel.getNotificationList(1)
            }
            2 -> {
                captured as MainDrawerActivity
                captured.binding.drawerLayout.closeDrawer(GravityCompat.START)
                captured.lorrorelNavigation.goToProductsActivity()
            }
            else -> {
                (captured as CreateTripPauseDialog).dismiss()
            }
        }
    }
}
