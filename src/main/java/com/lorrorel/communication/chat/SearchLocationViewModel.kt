/*
 * Serves a location search screen with location data and address autocomplete by passing calls to
 * LocationService and AddressUtils. The live location and the settings request are read from the
 * service once, when the view model is built. The other methods forward each call straight to the
 * service or to the address helper.
 */
package com.lorrorel.communication.chat

import android.app.Application
import android.location.Location
import android.net.Uri
import android.text.TextUtils
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.tasks.OnSuccessListener
import com.lorrorel.core.AddressUtils
import com.lorrorel.core.base.BaseViewModel
import com.lorrorel.core.location.LocationService
import com.lorrorel.core.models.AddressItem
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

@HiltViewModel
class SearchLocationViewModel @Inject constructor(
	private val locationService: LocationService,
	application: Application,
	private val addressUtils: AddressUtils,
) : BaseViewModel(application), LifecycleObserver {

	val liveLocation: LiveData<Location?> = locationService.liveLocation
	val locationSettingsRequest: LocationSettingsRequest = locationService.locationSettingsRequest


	/**
	 * Fetches autocomplete addresses for [text] and filters them against cached addresses.
	 */
	fun getAutocompleteResult(text: String): Observable<ArrayList<AddressItem>> {
		// Empty text gives an empty list at once, without any lookup.
		return if (TextUtils.isEmpty(text)) {
			Observable.just(ArrayList())
		} else {
			addressUtils.fetchAutocompleteAddress(
				Uri.parse(text), text, locationService.location
			).map {
				// Called with the lowercased query and a new empty list; its return value is not
				// used, and the map emits the fetched list itself.
				addressUtils.filterMatchedAddressFromCache(text.lowercase(), ArrayList(), it)
				it
			}
		}
	}

	fun getCurrentLocation() = locationService.location

	fun getLastLocation(onSuccessListener: OnSuccessListener<Location?>) {
		locationService.getLastLocation(onSuccessListener)
	}

	fun startLocationUpdate() = locationService.startLocationUpdate()

}
