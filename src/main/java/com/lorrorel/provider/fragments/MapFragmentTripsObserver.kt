/*
 * When a trips result arrives and no pickup address is known yet, requests the vehicle type list.
 * Only a present response whose isSuccess is false starts the check. The pickup address is filled
 * from the current address before the request goes out. The request carries country, coordinates
 * and country code, runs on the IO scheduler and delivers on the main thread to
 * BaseAppCompatActivityFetchAdId3 built with the fragment and 1.
 */
package com.lorrorel.provider.fragments

import android.location.Location
import android.text.TextUtils
import androidx.lifecycle.Observer
import com.lorrorel.provider.activities.BaseAppCompatActivityFetchAdId3
import com.lorrorel.provider.models.GetTripsResponse.GetTripsResponse
import com.lorrorel.provider.parse.ApiClient
import com.lorrorel.provider.utils.Utils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class MapFragmentTripsObserver(private val fragment: MapFragment) : Observer<Any> {
    override fun onChanged(value: Any) {
        // This is an unchecked cast: any other value type throws ClassCastException. A failed
        // Result yields null from getOrNull and is ignored.
        val result: Result<GetTripsResponse> = value as Result<GetTripsResponse>
        val tripResponse = result.getOrNull()
        if (tripResponse != null && !tripResponse.isSuccess) {
            if (TextUtils.isEmpty(fragment.pickupAddress)) {
                if (!TextUtils.isEmpty(Utils.getLocationAddress(fragment.drawerActivity.mainDrawerViewModel.currentAddress))) {
                    // Because pickupAddress is set first, a later emission fails the empty check
                    // above and sends no new request unless the address is emptied again. The
                    // address is set even when the country check below then fails and nothing is
                    // sent.
                    fragment.pickupAddress =
                        Utils.getLocationAddress(fragment.drawerActivity.mainDrawerViewModel.currentAddress)
                    val country = fragment.drawerActivity.addressUtils.country
                    if (country != null && !TextUtils.isEmpty(country)) {
                        val currentLocation: Location? = fragment.drawerActivity.mainDrawerViewModel.currentLocation
                        val requestParams = fragment.drawerActivity.mainDrawerViewModel.requestParams
                        requestParams.put("country", country)
                        // Latitude and longitude are put as null when currentLocation is null.
                        requestParams.put("latitude", currentLocation?.latitude)
                        requestParams.put("longitude", currentLocation?.longitude)
                        requestParams.put("country_code", fragment.drawerActivity.addressUtils.countryCode)
                        fragment.drawerActivity.mainDrawerViewModel.apiAppClient.getVehicleTypeList(ApiClient.makeGSONRequestBody(requestParams))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(BaseAppCompatActivityFetchAdId3(fragment, 1), MapFragmentVehicleTypeErrorConsumer(fragment))
                    }
                }
            }
        }
    }
}
