/*
 * Routes three kinds of results to their owners, chosen by classId. Branch 0 takes an address
 * picked with an OK result and stores it as the drawer activity's destination. It then refreshes
 * whichever street pick-up dialog is open and, if a current location is known, requests duration
 * and distance to that destination. Branch 1 handles a profile image crop: it loads the cropped
 * file as a circular image and enables updating, or it shows an error. Any other classId forwards
 * a payment sheet result to the wrapped callback.
 */
package com.lorrorel.provider.fragments

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.content.IntentCompat
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.canhub.cropper.CropImage
import com.canhub.cropper.CropImageView
import com.google.android.gms.maps.model.LatLng
import com.lorrorel.core.R
import com.lorrorel.core.models.AddressItem
import com.lorrorel.provider.activities.ProfileActivity
import com.stripe.android.paymentsheet.PaymentSheetResult
import com.stripe.android.paymentsheet.PaymentSheetResultCallback

class MapFragmentLambda26(
    private val target: Any?,
    private val classId: Int,
) : ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        when (classId) {
            0 -> {
                val activityResult = result as ActivityResult
                // Any result code other than RESULT_OK, such as a cancelled picker, is ignored.
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    val res = activityResult.data
                    val addressItem =
                        IntentCompat.getParcelableExtra(res!!, "address_item", AddressItem::class.java)
                    if (addressItem != null) {
                        val fragment = target as MapFragment
                        fragment.let {
                            // The destination is stored first, because both distance requests
                            // below read addressUtils.destLocation back for their target point.
                            it.drawerActivity.addressUtils.destLocation = addressItem
                            // Each dialog is checked on its own, so if both are non-null each is
                            // refreshed and two distance requests are sent.
                            fragment.createSharedStreetPickUpDialog?.let {
                                fragment.createSharedStreetPickUpDialog?.setDestinationAddress()
                                val currentLocation = fragment.drawerActivity.mainDrawerViewModel.currentLocation
                                // Without a current location no request is made, even though
                                // setDestinationAddress has already run.
                                if (currentLocation != null) {
                                    // Sends the fare service type together with the activity's
                                    // surge window, server time and city time zone; the passenger
                                    // count is the shared dialog's noOfPassengers, or 1 when that
                                    // is null.
                                    fragment.drawerActivity.mainDrawerViewModel.getDurationAndDistance(
                                        LatLng(currentLocation.latitude, currentLocation.longitude),
                                        fragment.drawerActivity.addressUtils.destLocation?.latLng,
                                        fragment.fareServiceTypeId,
                                        fragment.drawerActivity.surgeStartTime,
                                        fragment.drawerActivity.surgeEndTime,
                                        fragment.drawerActivity.serverTime,
                                        fragment.drawerActivity.isSurgeHours,
                                        fragment.drawerActivity.cityTimeZone,
                                        14,
                                        fragment.createSharedStreetPickUpDialog?.noOfPassengers
                                            ?: 1,
                                    )
                                }
                            }
                            // The non-shared dialog always sends a passenger count of 1, along
                            // with a different fixed constant from the shared one.
                            fragment.createStreetPickUpDialog?.let {
                                fragment.createStreetPickUpDialog?.setDestinationAddress()
                                val currentLocation = fragment.drawerActivity.mainDrawerViewModel.currentLocation
                                if (currentLocation != null) {
                                    fragment.drawerActivity.mainDrawerViewModel.getDurationAndDistance(
                                        LatLng(currentLocation.latitude, currentLocation.longitude),
                                        fragment.drawerActivity.addressUtils.destLocation?.latLng,
                                        fragment.fareServiceTypeId,
                                        fragment.drawerActivity.surgeStartTime,
                                        fragment.drawerActivity.surgeEndTime,
                                        fragment.drawerActivity.serverTime,
                                        fragment.drawerActivity.isSurgeHours,
                                        fragment.drawerActivity.cityTimeZone,
                                        6,
                                        1,
                                    )
                                }
                            }
                        }
                    }
                }
            }
            1 -> {
                val activity = target as ProfileActivity
                val result2 = result as CropImageView.CropResult
                // A cancelled crop returns early and leaves the current image and the update
                // button as they were.
                when (result2) {
                    is CropImage.CancelledResult -> {
                        return
                    }

                    else -> {
                        // For a crop that was not cancelled, isSuccessful decides between loading
                        // the image and showing an error.
                        if (result2.isSuccessful) {
                            // load bitmap into imageView
                            activity.imagePath =
                                result2.getUriFilePath(activity, true)
                            // imagePath is assigned first, so the loader receives the new file
                            // path, drawn through a circle crop with a placeholder until it loads.
                            activity.appImageLoader.load(
                                activity.binding.ivProfileImage,
                                activity.imagePath,
                                R.drawable.ic_profile_placeholder,
                                CircleCrop(),
                            )
                            // The update button is enabled here only after a successful crop.
                            activity.binding.btnUpdate.isEnabled = true
                        } else {
                            val error = result2.error
                            // A null error, or an error with no message, falls back to the generic
                            // something-went-wrong string.
                            activity.profileViewModel.showErrorMsg(
                                error?.message ?: activity.getString(R.string.something_went_wrong),
                            )
                        }
                    }
                }
            }
            else -> return (target as PaymentSheetResultCallback).onPaymentSheetResult(
                result as PaymentSheetResult,
            )
        }
    }
}
