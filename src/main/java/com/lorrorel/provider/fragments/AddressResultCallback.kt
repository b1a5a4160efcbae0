/*
 * Handles the result of the address-picking activity. When the result is OK and has an address, it
 * stores that address as the destination. If the street pick-up dialog is open, it also refreshes
 * the dialog and asks the view model for duration and distance from the current location.
 * Cancelled results and results without an address leave everything unchanged.
 */
package com.lorrorel.provider.fragments

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.content.IntentCompat
import com.google.android.gms.maps.model.LatLng
import com.lorrorel.core.models.AddressItem

class AddressResultCallback(private val fragment: SelmeViaFragment) :
    ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // This line runs only for RESULT_OK, and the address comes from the "address_item"
            // parcelable extra.
            val data: Intent = result.data!!
            val addressItem = IntentCompat.getParcelableExtra(
                data,
                "address_item",
                AddressItem::class.java
            )
            if (addressItem == null) return
            fragment.drawerActivity.addressUtils.destLocation = addressItem
            // With no open dialog, the destination is still stored but no estimate is requested.
            val dialog = fragment.createStreetPickUpDialog
            if (dialog != null) {
                dialog.setDestinationAddress()
                val currentLocation = fragment.drawerActivity.mainDrawerViewModel.currentLocation
                if (currentLocation != null) {
                    // Sends trip type 14, the same value used for trip_type when a trip is
                    // created, and uses 1 passenger when the dialog has no count.
                    fragment.drawerActivity.mainDrawerViewModel.getDurationAndDistance(
                        LatLng(
                            currentLocation.latitude,
                            currentLocation.longitude
                        ),
                        fragment.drawerActivity.addressUtils.destLocation?.latLng,
                        fragment.serviceTypeId,
                        fragment.drawerActivity.surgeStartTime,
                        fragment.drawerActivity.surgeEndTime,
                        fragment.drawerActivity.serverTime,
                        fragment.drawerActivity.isSurgeHours,
                        fragment.drawerActivity.cityTimeZone,
                        14,
                        dialog.noOfPassengers ?: 1
                    )
                }
            }
        }
    }
}
