/*
 * Converts between the app's model types: a geocoding feature or an Android Address becomes an
 * AddressItem, a LatLng becomes a LocationRequest, and an Android Location is copied field by
 * field into one of four stored location entities. mapToLocation turns a LocationEntity back into
 * a Location. Each method builds a new object from its arguments alone, so the object keeps no
 * state and calls can come in any order.
 */
package com.lorrorel.core.models

import android.location.Address
import android.location.Location
import androidx.core.location.LocationCompat
import com.google.android.gms.maps.model.LatLng
import com.lorrorel.core.models.autoCompleteResponse.FeaturesItem
import com.lorrorel.core.models.locations.LocationEntity
import com.lorrorel.core.models.locations.SelmeViaLocationEntity
import com.lorrorel.core.models.locations.TripLocationsEntity
import com.lorrorel.core.models.locations.TripPickupLocationEntity
import com.lorrorel.core.utils.Utils

object Mapper {
    fun mapToAddressItem(featuresItem: FeaturesItem): AddressItem {
        // Coordinates come longitude first, so index 1 becomes the latitude and index 0 the
        // longitude: [13.4, 52.5] becomes LatLng(52.5, 13.4).
        val coordinates = featuresItem.geometry?.coordinates ?: arrayListOf()
        return AddressItem(
            address = featuresItem.properties?.address,
            location = LatLng(coordinates[1], coordinates[0]),
            distance = featuresItem.properties?.distance,
            locationType = 6
        )
    }

    fun mapToAddressItem(address: Address): AddressItem {
        // The address text comes from Utils.getLocationAddress, and distance and locationType are
        // left to AddressItem's defaults.
        return AddressItem(
            address = Utils.getLocationAddress(address),
            location = LatLng(address.latitude, address.longitude),
        )
    }

    fun mapToLocationRequest(latLng: LatLng?): LocationRequest? {
        // A null point gives a null request, so callers must handle a null result.
        if (latLng == null) return null
        return LocationRequest(
            lat = latLng.latitude,
            lng = latLng.longitude
        )
    }

    fun mapToLocationEntity(location: Location, activity: String?): LocationEntity {
        // A null provider is stored as an empty string, the mock flag is read with
        // LocationCompat.isMock, and activity is passed through even when null.
        return LocationEntity(
            lat = location.latitude,
            lng = location.longitude,
            timestamp = location.time,
            accuracy = location.accuracy,
            bearing = location.bearing,
            provider = location.provider ?: "",
            speed = location.speed,
            isMock = LocationCompat.isMock(location),
            activity = activity
        )
    }

    fun mapToSelmeViaLocationEntity(
        location: Location,
        activity: String?,
        tripId: String?
    ): SelmeViaLocationEntity {
        // Copies the same fields as mapToLocationEntity and adds the trip id, which may be null.
        return SelmeViaLocationEntity(
            lat = location.latitude,
            lng = location.longitude,
            timestamp = location.time,
            accuracy = location.accuracy,
            bearing = location.bearing,
            provider = location.provider ?: "",
            speed = location.speed,
            isMock = LocationCompat.isMock(location),
            activity = activity,
            tripId = tripId
        )
    }

    fun mapToTripLocationEntity(
        location: Location,
        activity: String?,
        tripId: String?
    ): TripLocationsEntity {
        // Copies the same fields as mapToSelmeViaLocationEntity, including tripId, into the trip
        // locations entity.
        return TripLocationsEntity(
            lat = location.latitude,
            lng = location.longitude,
            timestamp = location.time,
            accuracy = location.accuracy,
            bearing = location.bearing,
            provider = location.provider ?: "",
            speed = location.speed,
            isMock = LocationCompat.isMock(location),
            activity = activity,
            tripId = tripId
        )
    }

    fun mapToTripPickupLocationEntity(
        location: Location,
        activity: String?
    ): TripPickupLocationEntity {
        // Copies the same fields as mapToLocationEntity, with no trip id, into the trip pickup
        // entity.
        return TripPickupLocationEntity(
            lat = location.latitude,
            lng = location.longitude,
            timestamp = location.time,
            accuracy = location.accuracy,
            bearing = location.bearing,
            provider = location.provider ?: "",
            speed = location.speed,
            isMock = LocationCompat.isMock(location),
            activity = activity
        )
    }

    /**
     * Reverses mapToLocationEntity for the fields a Location can hold. Location has no activity
     * field, so activity is dropped, and a stored empty provider comes back as an empty provider
     * name.
     */
    fun mapToLocation(locationEntity: LocationEntity): Location {
        val location = Location(locationEntity.provider)
        location.latitude = locationEntity.lat
        location.longitude = locationEntity.lng
        location.time = locationEntity.timestamp
        location.accuracy = locationEntity.accuracy
        location.bearing = locationEntity.bearing
        location.speed = locationEntity.speed
        // Restores the stored mock flag, so LocationCompat.isMock on the result matches it.
        LocationCompat.setMock(location, locationEntity.isMock)
        return location
    }
}
