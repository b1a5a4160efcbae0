/*
 * Routes one of five callbacks through a single function type, with the constructor's kind
 * choosing the branch and target cast to the type that branch expects. Kind 0 consumes a Result
 * carrying a SharedTripsResponse for SelmeViaFragment. It refreshes the trip list and client
 * count, redraws the map with numbered destination pins, sizes the trip panel and saves the IDs of
 * unfinished trips. Kinds 1 to 3 update a profile filter list, a service type filter and a
 * selected country. Any other kind reports a hidden payment sheet screen.
 */
package com.lorrorel.provider.fragments

import android.graphics.Bitmap
import android.graphics.Canvas
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.IntentCompat
import androidx.work.rxjava3.`RxWorker$$ExternalSyntheticLambda0`
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.lorrorel.champion_league.championProfile.MelvoRiaMyProfileFragment
import com.lorrorel.champion_league.halloffame.FilterVehicleAdapter
import com.lorrorel.champion_league.halloffame.HallOfFameFilterActivity
import com.lorrorel.champion_league.halloffame.melvoRiaHallOfFameResponse.CityTypesItem
import com.lorrorel.champion_league.halloffame.melvoRiaHallOfFameResponse.CityTypesResponse
import com.lorrorel.champion_league.models.CompetitionFilter
import com.lorrorel.core.models.CountryCode
import com.lorrorel.payment.topup.processor.ProcessorListActivity
import com.lorrorel.provider.R
import com.lorrorel.provider.activities.MainDrawerActivityLambda5
import com.lorrorel.provider.home.help.HelpActivityLambda5
import com.lorrorel.provider.models.SharedTripsResponse.SharedTripsResponse
import com.lorrorel.provider.utils.Utils
import com.stripe.android.paymentsheet.navigation.PaymentSheetScreen
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel
import kotlin.jvm.internal.Ref

class SelmeViaFragmentLambda1(
    private val target: Any,
    private val kind: Int,
) : (Any?) -> Any {
    override fun invoke(value: Any?): Any =
        when (kind) {
            0 -> {
                // Success is decided by the Result's exception alone. When err is null, the
                // payload is cast to SharedTripsResponse, and a null payload would fail that cast.
                val result = value as Result<*>
                val err = result.exceptionOrNull()

                val any = result.getOrNull()
                target as SelmeViaFragment
                if (err == null) {
                    val responseSSP = any as SharedTripsResponse
                    if (responseSSP.isSuccess) {
                        val serviceTypeId = responseSSP.serviceTypeId
                        target.serviceTypeId = serviceTypeId
                        // The shared service config is requested only while none is loaded and the
                        // response carries a service type id, so repeated responses do not refetch
                        // it.
                        if (target.sharedServiceConfigResponse == null && serviceTypeId != null) {
                            target.getSelmeViaConfig(serviceTypeId, false)
                        }
                        val responseTrips = responseSSP.sharedTrips
                        if (!responseTrips.isNullOrEmpty()) {
                            // A plural string is used for two or more trips and a singular one for
                            // exactly one. Both receive the count as the format argument.
                            if (responseTrips.size > 1) {
                                target.binding.layoutSharedClientDetail.tvNoOfClient.text = target.drawerActivity.getString(R.string.ssp_clients, responseTrips.size)
                            } else {
                                target.binding.layoutSharedClientDetail.tvNoOfClient.text = target.drawerActivity.getString(R.string.ssp_client, responseTrips.size)
                            }
                            // The existing list is refilled in place rather than replaced, so
                            // whatever holds a reference to sharedTrips, such as the adapter, sees
                            // the new contents after the notify call.
                            target.sharedTrips.clear()
                            target.sharedTrips.addAll(responseTrips)
                            target.binding.layoutSharedClientDetail.rcvSharedTrips.adapter?.notifyDataSetChanged()
                            target.drawerActivity.preferenceHelper.putIsHaveTrip(true)
                            val selmeViaLatLongs = ArrayList<LatLng>()

                            // Clearing the map removes every earlier pin and the location marker.
                            // The marker reference is nulled so no removed marker is reused.
                            target.googleMap?.clear()
                            target.myLocationMarker?.remove()
                            target.myLocationMarker = null

                            // Only trips with a non-empty destination are numbered, and they are
                            // counted in list order. For trips A (with destination), B (without)
                            // and C (with), A gets 1 and C gets 2, while B keeps whatever
                            // destinationNumber it already had.
                            var destCount = 0
                            for (i in target.sharedTrips.indices) {
                                if (target.sharedTrips[i].destinationLocation != null && target.sharedTrips[i].destinationLocation!!.isNotEmpty()) {
                                    destCount++
                                    target.sharedTrips[i].destinationNumber = destCount

                                    // Inflated against the fragment layout without attaching it,
                                    // so the pin view gets layout params but is never added to the
                                    // screen.
                                    val markerLayout = target.layoutInflater.inflate(R.layout.layout_shared_trip_destination_pin, target.binding.llSelmeViaFragment, false)
                                    val tvDestNumber = markerLayout.findViewById<TextView>(R.id.tvDestnumber)

                                    tvDestNumber.text = destCount.toString()

                                    // Render the numbered pin layout into a bitmap used as the marker icon
                                    markerLayout.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
                                    // Measuring with UNSPECIFIED gives the pin its natural size.
                                    // The layout, the bitmap of that size and the draw into its
                                    // canvas must follow in this order, or the bitmap would be
                                    // empty or wrongly sized.
                                    markerLayout.layout(0, 0, markerLayout.measuredWidth, markerLayout.measuredHeight)
                                    val bitmap =
                                        Bitmap.createBitmap(
                                            markerLayout.measuredWidth,
                                            markerLayout.measuredHeight,
                                            Bitmap.Config.ARGB_8888,
                                        )
                                    val canvas = Canvas(bitmap)
                                    markerLayout.draw(canvas)
                                    val icon = BitmapDescriptorFactory.fromBitmap(bitmap)

                                    // If the destination string cannot be turned into a LatLng, no
                                    // pin is added and the point is left out of the camera list,
                                    // but the trip still keeps its number.
                                    val destinationLatLong = Utils.getLatLngFromResponse(target.sharedTrips[i].destinationLocation!!)
                                    val tripMarker =
                                        if (destinationLatLong != null) {
                                            // The anchor places the pin's left edge and a point 70
                                            // percent down its height on the destination.
                                            target.googleMap?.addMarker(
                                                MarkerOptions()
                                                    .position(destinationLatLong)
                                                    .anchor(0f, 0.7f)
                                                    .icon(icon),
                                            )
                                        } else {
                                            null
                                        }
                                    // Tagging the marker with the trip id lets marker events be
                                    // traced back to the matching trip.
                                    tripMarker?.tag = target.sharedTrips[i].tripId
                                    if (destinationLatLong != null) {
                                        selmeViaLatLongs.add(destinationLatLong)
                                    }
                                }
                            }

                            // currentLocation is read twice, so the non-null assertion relies on
                            // it not changing between the check and the read.
                            if (target.drawerActivity.mainDrawerViewModel.currentLocation != null) {
                                val currentLoc = target.drawerActivity.mainDrawerViewModel.currentLocation!!

                                target.useSafeBinding(SelmeViaFragmentLambda13(0, target, currentLoc))
                            }
                            // The car drawable replaces the marker icon only when both the marker
                            // and the drawable exist at this point.
                            if (target.myLocationMarker != null && target.binding.ivTripDriverCar.drawable != null) {
                                target.myLocationMarker?.setIcon(BitmapDescriptorFactory.fromBitmap(Utils.drawableToBitmap(target.binding.ivTripDriverCar.drawable)))
                            }

                            // The driver's own position, when a marker exists, is added after the
                            // destinations, so the map-loaded callback gets every pinned
                            // destination plus the driver.
                            target.myLocationMarker?.let { mrk ->
                                selmeViaLatLongs.add(mrk.position)
                            }

                            target.googleMap?.setOnMapLoadedCallback(
                                `RxWorker$$ExternalSyntheticLambda0`(
                                    selmeViaLatLongs,
                                    target,
                                ),
                            )

                            if (target.sharedTrips.isNotEmpty()) {
                                // The detail container is stretched to full height before the trip
                                // list is measured.
                                target.binding.layoutSharedClientDetail.llSharedUserDetail.layoutParams.height =
                                    LinearLayout.LayoutParams.MATCH_PARENT
                                target.binding.layoutSharedClientDetail.rcvSharedTrips.apply {
                                    // If the list is already laid out with no layout pending, the
                                    // first row's height is read now, or 0 if no row is shown.
                                    // Otherwise a layout listener is attached to do the sizing
                                    // once layout happens.
                                    if (isLaidOut && !isLayoutRequested) {
                                        val firstView = layoutManager?.findViewByPosition(0)
                                        val cheight = firstView?.measuredHeight ?: 0
                                        val calValue = Ref.IntRef()
                                        // Base height is the screen height divided by 2.5 and
                                        // truncated, plus the _40sdp dimension. For example, a
                                        // 2000 px screen gives 800 plus that dimension. The IntRef
                                        // lets the posted action share this value.
                                        calValue.element =
                                            (Utils.screenHeight / 2.5).toInt() + target.resources.getDimension(
                                                R.dimen._40sdp,
                                            ).toInt()
                                        // Posting through tvNoOfClient defers the height change
                                        // until after the current layout pass.
                                        target.postSafe(target.binding.layoutSharedClientDetail.tvNoOfClient, SetRecyclerHeightAction(target, calValue, cheight))
                                    } else {
                                        addOnLayoutChangeListener(
                                            SetRecyclerHeightLayoutListener(
                                                target,
                                            ),
                                        )
                                    }
                                }
                            } else {
                                // Posts MainDrawerActivityLambda5 with kind 2 against the detail
                                // container.
                                target.postSafe(
                                    target.binding.layoutSharedClientDetail.llSharedUserDetail,
                                    MainDrawerActivityLambda5(
                                        target,
                                        2,
                                    ),
                                )
                            }
                        }

                        // This runs for every successful response, even one with a null or empty
                        // trip list. In that case an empty list is saved, which replaces any IDs
                        // stored earlier. Only trips with isTripEnd equal to 0 are kept.
                        val tempSharedTripsIds = ArrayList<String?>()
                        responseSSP.sharedTrips?.forEach { selmeVia ->
                            if (selmeVia.isTripEnd == 0) {
                                tempSharedTripsIds.add(selmeVia.tripId)
                            }
                        }
                        target.preferenceHelper.putSSPTripIds(tempSharedTripsIds)
                    }
                    // Runs whenever the call succeeded, even if isSuccess is false. The pickup
                    // address is filled from the current address only when it is empty. The
                    // country codes are then requested even if no address could be found.
                    if (TextUtils.isEmpty(target.pickupAddress)) {
                        if (!TextUtils.isEmpty(
                                Utils.getLocationAddress(
                                    target.drawerActivity.mainDrawerViewModel.currentAddress,
                                ),
                            )
                        ) {
                            target.pickupAddress = Utils.getLocationAddress(target.drawerActivity.mainDrawerViewModel.currentAddress)
                        }
                        target.getCountryCodeList(target.preferenceHelper.countryName)
                    }
                } else {
                    // Failures are passed to the drawer activity together with HelpActivityLambda5
                    // of kind 2 as the follow-up action.
                    target.drawerActivity.handleOnFailure(err, HelpActivityLambda5(target, 2))
                }
                Unit
            }

            1 -> {
                val champion = value as CompetitionFilter
                target as MelvoRiaMyProfileFragment
                // A null isSelected counts as unselected. Checking contains first keeps the filter
                // id from being added twice, and a null filterId is never added.
                if (champion.isSelected == true) {
                    if (!target.filterList.contains(champion.filterId)) {
                        champion.filterId?.let { target.filterList.add(it) }
                    }
                } else {
                    if (target.filterList.contains(champion.filterId)) {
                        target.filterList.remove(champion.filterId)
                    }
                }
                // Data is reloaded after every toggle, even when the list did not change.
                target.loadData(true)
                Unit
            }

            2 -> {
                val response = value as CityTypesResponse
                // A failed response changes nothing, and target is cast only on success.
                if (response.isSuccess) {
                    target as HallOfFameFilterActivity
                    target.servicesList.clear()
                    // The service list is replaced with the response's types, or emptied when
                    // cityTypes is null.
                    target.servicesList.addAll(response.cityTypes ?: listOf())

                    val list = IntentCompat.getParcelableArrayListExtra(target.intent, "services", CityTypesItem::class.java)

                    if (!list.isNullOrEmpty()) {
                        // Each service passed in the intent's "services" extra marks the first
                        // service with the same id as selected. IDs that do not match leave the
                        // list unchanged.
                        IntentCompat.getParcelableArrayListExtra(target.intent, "services", CityTypesItem::class.java)?.forEach { serviceType ->
                            for (service in target.servicesList) {
                                if (serviceType.id == service.id) {
                                    service.selected = true
                                    break
                                }
                            }
                        }
                    }

                    (target.binding.rcvVehicle.adapter as FilterVehicleAdapter?)?.notifyDataSetChanged()
                }
                Unit
            }

            3 -> {
                val result = value as Result<*>
                val any = result.getOrNull()
                // On failure nothing happens. On success, a selectedCountryId that matches no
                // country sets selectedCountry to null, and that null is passed to
                // updateCountryDetails.
                if (result.exceptionOrNull() == null) {
                    val countries = any as ArrayList<CountryCode>
                    target as ProcessorListActivity
                    target.selectedCountry = countries.find { it.id == target.selectedCountryId }
                    target.updateCountryDetails(target.selectedCountry)
                }
                Unit
            }

            else -> {
                (target as BaseSheetViewModel).analyticsListener.reportPaymentSheetHidden(value as PaymentSheetScreen)
                Unit
            }
        }
}
