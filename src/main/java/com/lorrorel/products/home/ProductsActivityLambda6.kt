/*
 * A Function1 that routes one incoming value to one of five handlers by classId, casting both p1
 * and captured to the types that handler needs. Branch 0 applies a products Result to
 * ProductsActivity, and 1 passes a deep-link string to navigation. Branch 2 applies a trip Result
 * to TripFragment's fields, preferences and client-detail views. Branch 3 sets a card brand's
 * content description, and any other id returns a text field's error. Only that last branch
 * returns a value of its own; the others return Unit.
 */
package com.lorrorel.products.home

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.core.content.ContextCompat
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.google.android.gms.maps.model.LatLng
import com.lorrorel.champion_league.home.MelvoRiaHomeFragment
import com.lorrorel.core.extensions.loadUrl
import com.lorrorel.core.extensions.spannable
import com.lorrorel.products.models.ProductsResponse
import com.lorrorel.provider.R
import com.lorrorel.provider.databinding.FragmentTripBinding
import com.lorrorel.provider.fragments.TripFragment
import com.lorrorel.provider.models.TripResponse.TripResponse
import com.lorrorel.provider.utils.Utils
import com.stripe.android.paymentsheet.ui.CardBrandChoice
import com.stripe.android.uicore.elements.SimpleTextFieldController
import java.text.DecimalFormat

class ProductsActivityLambda6(
    private val captured: Any,
    private val classId: Int
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (classId) {
            0 -> {
                val it = p1 as Result<ProductsResponse>
                captured as ProductsActivity
                // A failure goes to handleOnFailure with the offline balloon as its callback; a
                // response refills captured.soldProductsItemList in place.
                it.exceptionOrNull()?.run {
                    captured.handleOnFailure(this){
                        captured.balloon().showAlignBottom(captured.binding.root)
                    }
                } ?: it.getOrNull()?.run {
                    captured.binding.layoutError.hide()
                    captured.binding.swpRefresh.isRefreshing = false
                    // When isSuccess is false the old items stay, so the screen shows the previous
                    // list, or the empty layout if it was already empty.
                    if (isSuccess) {
                        captured.soldProductsItemList.clear()
                        val products = soldProducts
                        products?.let { captured.soldProductsItemList.addAll(it) }
                    }
                    captured.binding.emptyLayout.hide()
                    captured.binding.rcvProducts.visibility = View.VISIBLE
                    // With nothing to show, the empty layout replaces the list and its action
                    // button is hidden.
                    if (captured.soldProductsItemList.isEmpty()) {
                        captured.binding.emptyLayout.show()
                        captured.binding.rcvProducts.visibility = View.GONE
                        captured.binding.emptyLayout.setButtonTextColor("#179138")
                        captured.binding.emptyLayout.setButtonBackground(
                            ContextCompat.getDrawable(
                                captured, com.lorrorel.core.R.drawable.bg_border_button
                            )
                        )
                        captured.binding.emptyLayout.hideActionButton()
                    }
                    // The adapter holds the same list instance, so this full redraw is what makes
                    // the refill visible.
                    captured.binding.rcvProducts.adapter?.notifyDataSetChanged()
                }
            }
            1 -> {
                captured as MelvoRiaHomeFragment
                // p1 must be a non-null String; null or any other type throws at the cast.
                captured.melvoRiaHomeActivity.lorrorelNavigation.handleDeepLink(p1 as String)
            }
            2 -> {
                captured as TripFragment
                (p1 as Result<TripResponse>).run {
                    exceptionOrNull()?.run {
                        captured.drawerActivity.handleOnFailure(this){
                            captured.tripDetails = null
                            captured.drawerActivity.lorrorelNavigation.goToMainDrawerActivity()
                        }
                    } ?: getOrNull()?.apply {
                        // Only a response with isSuccess set updates anything; an unsuccessful
                        // body leaves tripDetails, preferences and views untouched.
                        if (isSuccess) {
                            captured.tripDetails = this
                            // The trip id, status and user name are written to preferences: the
                            // status only when present, and the name falls back to an empty string
                            // when missing.
                            captured.preferenceHelper.putTripId(captured.tripDetails?.trip?.id)
                            captured.tripDetails?.trip?.isProviderStatus?.let {
                                captured.preferenceHelper.putTripStatus(
                                    it
                                )
                            }
                            captured.preferenceHelper.putUserName(
                                captured.tripDetails?.trip?.fullUserName ?: ""
                            )
                            captured.currentDestination = captured.tripDetails?.currentDestination
                            // destLatLng changes only when the requested destination location
                            // exists, so a trip without one keeps the previous destLatLng.
                            captured.tripDetails?.currentDestination?.requestedDestinationLocation?.let { location ->
                                captured.destLatLng =
                                    LatLng(location.lat, location.lng)
                            }
                            // The id is written only when it differs from the stored one; a trip
                            // with no current destination therefore writes null over a stored id.
                            if (captured.preferenceHelper.currentDestinationId != captured.currentDestination?.id) captured.preferenceHelper.putCurrentestinationId(
                                captured.currentDestination?.id
                            )
                            (captured.binding as FragmentTripBinding).layoutClientDetail.apply {
                                // Both back-to-back rows show only when serviceBackToBack is
                                // exactly true, and null counts as off; the switch follows
                                // championBackToBack the same way.
                                clBackToBack.visibility =
                                    if (captured.tripDetails?.trip?.serviceBackToBack == true) View.VISIBLE else View.GONE
                                clChampionBackToBack.visibility =
                                    if (captured.tripDetails?.trip?.serviceBackToBack == true) View.VISIBLE else View.GONE
                                swBackToBack.isChecked =
                                    captured.tripDetails?.trip?.championBackToBack == true
                            }
                            // Status text and icon follow championBackToBack. When it is on, the
                            // enabled label is bold and coloured before the info text and the
                            // active icon is shown. When it is off, the label is bold, the info
                            // text is coloured and the inactive icon is shown.
                            if (captured.tripDetails?.trip?.serviceBackToBack == true) {
                                if (captured.tripDetails?.trip?.championBackToBack == true) {
                                    spannable {
                                        color(Color.parseColor("#16D060")) {
                                            bold { +captured.getString(R.string.text_back2back_enable) }
                                        }
                                        +captured.getString(R.string.text_2back_info)
                                    }.also {
                                        (captured.binding as FragmentTripBinding).layoutClientDetail.tvBackToBackStatus.text =
                                            it
                                    }
                                    (captured.binding as FragmentTripBinding).layoutClientDetail.ivBackToBack.setImageDrawable(
                                        ContextCompat.getDrawable(
                                            captured.drawerActivity,
                                            R.drawable.ic_b2b_active
                                        )
                                    )

                                } else {
                                    spannable {
                                        bold { +captured.getString(R.string.txt_back2back) }
                                        color(Color.parseColor("#607d8b")) {
                                            +captured.getString(R.string.text_2back_info)
                                        }
                                    }.also {
                                        (captured.binding as FragmentTripBinding).layoutClientDetail.tvBackToBackStatus.text =
                                            it
                                    }
                                    (captured.binding as FragmentTripBinding).layoutClientDetail.ivBackToBack.setImageDrawable(
                                        ContextCompat.getDrawable(
                                            captured.drawerActivity,
                                            R.drawable.ic_b2b_inactive
                                        )
                                    )
                                }
                            }
                            (captured.binding as FragmentTripBinding).layoutClientDetail.gpNextTripDetail.visibility =
                                View.GONE
                            // The next-trip group was just hidden and is shown again below only
                            // when nextTrip is set; the pickup point comes from captured.nextTrip,
                            // not from this response.
                            captured.nextTripPickUpLatLng =
                                Utils.getLatLngFromResponse(captured.nextTrip?.sourceLocation)
                            // With no next pickup point, the marker and route line are removed and
                            // the line reference is cleared. With one, isGetPathFromServer is
                            // raised only when no line exists yet, so an existing line is kept.
                            if (captured.nextTripPickUpLatLng == null) {
                                captured.nextTripPickupMarker?.remove()
                                captured.googleNexTripPathPolyline?.remove()
                                captured.googleNexTripPathPolyline = null
                            } else {
                                if (captured.googleNexTripPathPolyline == null) {
                                    captured.isGetPathFromServer = true
                                }
                            }
                            // Copied to a local val so the null check below can smart-cast it; a
                            // property of another object cannot be smart-cast.
                            val nextTrip = captured.nextTrip
                            run {
                                // A next trip hides the champion back-to-back row and fills the
                                // next-trip group. The duration is formatted with no decimals, so
                                // a value of 4.6 shows as 5 followed by the minutes unit.
                                if (nextTrip != null) {
                                    (captured.binding as FragmentTripBinding).layoutClientDetail.clChampionBackToBack.visibility =
                                        View.GONE
                                    (captured.binding as FragmentTripBinding).layoutClientDetail.gpNextTripDetail.visibility =
                                        View.VISIBLE
                                    (captured.binding as FragmentTripBinding).layoutClientDetail.tvNextTripPickupAddress.text =
                                        nextTrip.sourceAddress
                                    (captured.binding as FragmentTripBinding).layoutClientDetail.tvNextTripUserName.text =
                                        nextTrip.fullUserName
                                    (captured.binding as FragmentTripBinding).layoutClientDetail.tvNextTripDuration.text =
                                        captured.drawerActivity.resources.getString(
                                            R.string.backtoback_text_next_trip_duration_at, DecimalFormat("#").format(
                                                nextTrip.estimatedPickupTimeForNextTrip
                                            ) + " " + captured.drawerActivity.getString(R.string.text_unit_mins)
                                        )
                                    (captured.binding as FragmentTripBinding).layoutClientDetail.tvNextTripUserRate.text =
                                        nextTrip.userRate
                                    captured.drawerActivity.appImageLoader.loadImage(
                                        (captured.binding as FragmentTripBinding).layoutClientDetail.ivNextTripUserImage,
                                        nextTrip.userImage,
                                        com.lorrorel.core.R.drawable.ic_profile_placeholder
                                    )
                                    // This runs before the userId update further down, so for a
                                    // new user both this pair of (true, false) status calls and
                                    // the later (false, false) pair run.
                                    if (!TextUtils.isEmpty(captured.tripDetails?.trip?.userId) && captured.preferenceHelper.userId != captured.tripDetails?.trip?.userId) {
                                        captured.getChatStatusResponse(true, false)
                                        captured.getCallStatusResponse(true, false)
                                    }
                                    captured.preferenceHelper.putNextTripId(nextTrip.id)
                                } else {
                                    // With no next trip, the stored next trip id is overwritten so
                                    // an earlier id does not linger.
                                    captured.preferenceHelper.putNextTripId("")
                                }
                            }
                            // Runs only for a non-empty userId that differs from the stored one.
                            // It saves the id first, so a later response for the same user skips
                            // this block and its status calls. The image URL is imageBaseUrl
                            // followed directly by the trip's userImage, with no separator added.
                            if (!TextUtils.isEmpty(captured.tripDetails?.trip?.userId) && captured.preferenceHelper.userId != captured.tripDetails?.trip?.userId) {
                                captured.preferenceHelper.userId =
                                    captured.tripDetails?.trip?.userId
                                captured.preferenceHelper.putUserImageUrl(
                                    captured.preferenceHelper.imageBaseUrl + captured.tripDetails?.trip?.userImage
                                )
                                captured.tvUserName?.text = captured.tripDetails?.trip?.fullUserName
                                (captured.binding as FragmentTripBinding).layoutClientDetail.tvUserNameStreetPickup.text =
                                    captured.tripDetails?.trip?.fullUserName
                                // The rating comes from captured.user, not from this trip
                                // response.
                                captured.tvUserRate?.text =
                                    captured.user?.rating
                                // The avatar loads with a circle crop only when isValidImageUrl
                                // accepts the combined URL and ivUserImage is not null.
                                if (captured.drawerActivity.isValidImageUrl(
                                        captured.preferenceHelper.imageBaseUrl + captured.tripDetails?.trip?.userImage
                                    )
                                ) captured.ivUserImage?.let {
                                    it.loadUrl(
                                        captured.preferenceHelper.imageBaseUrl + captured.tripDetails?.trip?.userImage,
                                        com.lorrorel.core.R.drawable.ic_profile_placeholder,
                                        CircleCrop()
                                    )

                                }
                                captured.getChatStatusResponse(false, false)
                                captured.getCallStatusResponse(false, false)
                            }
                            // Called at the end of every successful update, with the whole
                            // response.
                            captured.getProviderStatusResponse(this)
                        }
                    }
                }
            }
            // Sets the card brand element's accessibility description to the brand's display name.
            // Any other classId returns the text field's current error only when p1 is true and an
            // error exists, and null otherwise; p1 must be a non-null Boolean.
            3 -> (p1 as SemanticsPropertyReceiver).contentDescription =
                (captured as CardBrandChoice).brand.displayName
            else -> return if (p1 as Boolean && (captured as SimpleTextFieldController)._fieldState.value.error != null) (captured as SimpleTextFieldController)._fieldState.value.error else null
        }
        // Every branch except the last one ends here and returns Unit.
        return Unit
    }
}
