package com.lorrorel.provider.fragments

import com.lorrorel.provider.utils.Const
import com.lorrorel.provider.utils.Utils
import com.google.android.gms.maps.model.LatLng
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.functions.Consumer

// Decides from the number of stored pickup locations whether the status change may go ahead.
public class TripFragmentOnSlideCompleteCountConsumer(
  @JvmField
  public final val fragment: TripFragment
) : Consumer<Int> {
  public override fun accept(t: Int) {
    // For status 9 with more than one stored location, the first two tries show the dialog and
    // count a try. The third try, or 0 to 1 locations, goes on to getLastLocation. endTripTry is
    // not reset here.
    if (fragment.setProviderStatus == Const.ProviderStatus.PROVIDER_STATUS_TRIP_END) {
      if (t > 1 && fragment.endTripTry < 2) {
        fragment.endTripTry++
        Utils.showLocationUpdateDialog(fragment.drawerActivity, true)
      } else {
        fragment.drawerActivity.mainDrawerViewModel.getLastLocation { location ->
          // The drop address is read at the last fix; handleAddress goes on to the toll or
          // destination check, and an empty geocoder answer makes it ask the server.
          if (location == null) {
            fragment.svToChangeStatus?.resetSlider()
            return@getLastLocation
          }
          fragment.lastLocation = location
          val latLng = LatLng(location.latitude, location.longitude)
          fragment.lastLocationLatLng = latLng
          fragment.tripFragmentDisposable.add(fragment.drawerActivity.getAddressFromLocation(latLng)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(TripFragmentOnSlideCompleteAddressConsumer(fragment),
              TripFragmentOnSlideCompleteErrorConsumer(fragment), { fragment.handleAddress(null) }))
        }
      }
    } else {
      // For other statuses, 3 or more stored locations block the change, restart the location
      // service and reset the slider. Fewer locations let it proceed.
      if (t >= 3) {
        Utils.showLocationUpdateDialog(fragment.drawerActivity, false)
        fragment.drawerActivity.startUpdateLocationService()
        fragment.svToChangeStatus?.resetSlider()
      } else {
        fragment.drawerActivity.mainDrawerViewModel.getLastLocation {
          // The stored pickup-phase locations go with the status change (one read of the table).
          fragment.tripFragmentDisposable.add(fragment.drawerActivity.locationDao.getAllDBTripPickupLocations()
            .firstOrError().map(TripFragmentOnSlideCompleteLocationMapper)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(TripFragmentOnSlideCompleteSaveConsumer(fragment),
              TripFragmentOnSlideCompleteErrorResetConsumer(fragment)))
        }
      }
    }
  }
}
