/*
 * Applies a provider status response to the trip screen when it runs against the fragment binding.
 * It returns early once the fragment is detached or the app is in the background. On success it
 * copies the new provider status into the cached trip details, asks the drawer view model to
 * recheck trips at status 6, updates the status UI, clears the stored trip start times, dismisses
 * the verify dialog and clears the pickup location.
 */
package com.lorrorel.provider.fragments

import com.lorrorel.provider.databinding.FragmentTripBinding
import com.lorrorel.provider.models.TripResponse.TripResponse
import com.lorrorel.provider.utils.Utils

public class `TripFragment$getTripStatusResponse$1$1$1`(
  @JvmField
  public final val fragment: TripFragment,
  @JvmField
  public final val tripResponse: TripResponse
) : Function1<FragmentTripBinding, Unit> {
  public override operator fun invoke(p1: FragmentTripBinding) {
    if (!fragment.isAdded() || !fragment.`getDrawerActivity$2`().getAppForeground()) return
    if (tripResponse.isSuccess) {
      if (tripResponse.trip != null) {
        val tripProviderStatus: Int = tripResponse.trip.isProviderStatus
        if (fragment.tripDetails != null && fragment.tripDetails.trip != null)
          fragment.tripDetails.trip.setProviderStatus(tripResponse.trip.isProviderStatus)
      }
      if (tripResponse.trip != null && tripResponse.trip.isProviderStatus ===
          (6).toInt()) {
        fragment.`getDrawerActivity$2`().getMainDrawerViewModel().checkTripsApi()
      }
      fragment.checkProviderStatus(tripResponse.trip?.isProviderStatus,
          tripResponse.trip?.isEnableTripPause)
      fragment.preferenceHelper.putTripStartedTime(ArrayList())
      if (fragment.tripVerifyDialog != null)
        fragment.tripVerifyDialog.dismiss()
      TripFragment.`_access$clearTripPickupLocation`(fragment)
    } else {
      // Error code 343 shows its mapped message instead, and any other failure only closes the
      // verify dialog.
      if (tripResponse.errorCode != null && tripResponse.errorCode.toInt() == 343) {
        fragment.`getDrawerActivity$2`().getMainDrawerViewModel().showErrorMsg(Utils.getErrorMsg(tripResponse.errorCode))
      } else {
        if (fragment.tripVerifyDialog != null)
          fragment.tripVerifyDialog.dismiss()
      }
    }
  }
}
