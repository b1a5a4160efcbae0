/*
 * searchLocations returns a Single: an empty query yields an empty list, otherwise the address
 * search manager's features, found from the query and the app's last location, pass through
 * filterLocations. That step turns features with coordinates into address items and appends items
 * already held in one of two LiveData lists whose text matches the query.
 */
package com.jalnoria.eber.driver.viewmodel

import android.app.Application
import android.net.Uri
import android.text.TextUtils
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import app.geocode.FeatureItem
import app.location.AddressItem
import app.location.Location2
import app.model2.AddressSearchManager
import app.viewmodel2.BaseViewModel
import io.reactivex.Single

/**
 * Searches addresses for a query typed by the driver.
 * Geocoder results come first, followed by stored locations whose address or title
 * contains the query, ignoring case.
 */
class SearchLocationViewModel(application: Application) : BaseViewModel(application),
    LifecycleObserver {

    /**
     * searchResults exposes this same mutable object, so outside code can set the list that later
     * searches filter against.
     */
    private val mutableSearchResults = MutableLiveData<java.util.ArrayList<AddressItem>>()
    val searchResults: MutableLiveData<java.util.ArrayList<AddressItem>> = mutableSearchResults

    private val mutableRecentResults = MutableLiveData<java.util.ArrayList<AddressItem>>()
    private val recentResults = mutableRecentResults

    fun searchLocations(
        query: String,
        isRecentSearch: Boolean
    ): Single<ArrayList<AddressItem>> {
        // An empty query short-circuits without calling the search manager.
        return if (TextUtils.isEmpty(query)) {
            Single.just(ArrayList<AddressItem>())
        } else AddressSearchManager.lazyInstance.searchAddresses(
            Uri.parse(query), query,
            app.getLastLocation()
        )
            .flatMap { featureItemArrayList ->
                filterLocations(
                    isRecentSearch,
                    query,
                    featureItemArrayList
                )
            }
    }

    private fun filterLocations(
        isRecentSearch: Boolean,
        query: String,
        featureItemArrayList: java.util.ArrayList<FeatureItem>
    ): Single<ArrayList<AddressItem>> {
        // Result order is geocoder items first, then matched stored items; duplicates between the
        // two are kept.
        val filteredResult = ArrayList<AddressItem>()

        if (featureItemArrayList.isNotEmpty()) {
            for (item in featureItemArrayList) {
                // Features lacking geometry or with empty coordinates are skipped; the pair is
                // passed reversed, so coordinates [77.2, 28.6] become Location2(28.6, 77.2).
                if(item.geometry?.coordinates?.isNotEmpty() == true){
                    item.geometry?.coordinates?.let { co ->
                        filteredResult.add(AddressItem(
                            item.properties?.formatAddress(),
                            location = Location2(co[1], co[0]), type = 4)
                        )
                    }
                }

            }
        }
        // isRecentSearch picks recentResults or searchResults, and a null value adds nothing. An
        // item matches when its non-empty address or title contains the query ignoring case, so
        // "park" matches the title "Central Park".
        val additionalLocations = ArrayList<AddressItem>()

        //Add all locations which matched search query
        (if (isRecentSearch) recentResults.value else searchResults.value)?.also { locations ->
            additionalLocations.addAll(
                locations.filter { item ->
                    !TextUtils.isEmpty(item.address) && item.address!!.contains(query, true)
                            || !TextUtils.isEmpty(item.title) && item.title!!.contains(query, true)
                }
            )
        }

        //Add all locations which matched search query to filtered result
        return Single.just(filteredResult.apply { addAll(additionalLocations) })
    }
}
