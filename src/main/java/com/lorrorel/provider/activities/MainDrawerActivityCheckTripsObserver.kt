/*
 * Reacts to each trips-check result by toggling the activity's error layout and shimmers. It looks
 * up three fragments by tag in the activity's fragment manager, and if any of them is visible, a
 * failed result leaves the screen unchanged. A successful result always hides the error layout and
 * calls updateShimmer, whatever is visible.
 */
package com.lorrorel.provider.activities

import android.view.View
import androidx.lifecycle.Observer
import com.lorrorel.provider.models.GetTripsResponse.GetTripsResponse

class MainDrawerActivityCheckTripsObserver(private val mainDrawerActivity: MainDrawerActivity) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        // The unchecked cast assumes the observed value is a Result of GetTripsResponse, and a
        // different type throws ClassCastException here.
        val result = t as Result<GetTripsResponse>
        val invoiceFragment = mainDrawerActivity.getSupportFragmentManager()
            .findFragmentByTag("invoice_fragment")
        val tripFragment = mainDrawerActivity.getSupportFragmentManager()
            .findFragmentByTag("trip_fragment")
        val selmeViaFragment = mainDrawerActivity.getSupportFragmentManager()
            .findFragmentByTag("shared_trip_fragment")
        var showError = false
        val isTripScreenVisible = (invoiceFragment != null && invoiceFragment.isVisible
                || tripFragment != null && tripFragment.isVisible
                || selmeViaFragment != null && selmeViaFragment.isVisible)
        // The error layout is only shown when no trip screen is visible
        if (!isTripScreenVisible) {
            showError = true
        }
        // Success is judged only by a null exception, so the response payload is not inspected
        // here.
        if (result.exceptionOrNull() == null) {
            mainDrawerActivity.binding.layoutError.hide()
            mainDrawerActivity.updateShimmer()
        } else if (showError) {
            mainDrawerActivity.binding.layoutError.show()
            // Both shimmers are hidden while the error layout shows.
            mainDrawerActivity.binding.shimmerMap.visibility = View.GONE
            mainDrawerActivity.binding.shimmerTrip.visibility = View.GONE
        }
    }
}
