/*
 * Runs one of six unrelated no-argument actions, chosen by classId, against a target object cast
 * to the type that branch expects. Each branch casts target without checking, so pairing a classId
 * with a target of another type throws a ClassCastException when invoked. Branches 0 to 4 return
 * Unit; the fallback returns an Application.
 */
package com.lorrorel.feedback.component

import com.lorrorel.champion_league.halloffame.HallOfFameActivity
import com.lorrorel.pause.pause_request.PauseRequestActivity
import com.lorrorel.provider.activities.SignInActivity
import com.lorrorel.provider.fragments.TripFragment
import com.stripe.android.paymentsheet.addresselement.AddressElementActivity

/** Shared no-argument callback; [classId] selects the action run on [target]. */
class RatingViewExternalSyntheticLambda0(
    private val target: Any,
    private val classId: Int
) : Function0<Any> {

    override fun invoke(): Any {
        when (classId) {
            0 -> {
                // Does the same update as the adapter callback set up in RatingView's init,
                // reposting the merged review text.
                val view = target as RatingView
                view._reviewChange.value = view.getReview()
                return Unit
            }
            1 -> {
                val activity = target as HallOfFameActivity
                // Clears the filters, swaps in the shimmer adapter and disables toolbar icons
                // before reloading, so the placeholder shows while data loads.
                activity.clearFilter()
                activity.binding.rcvSections.adapter = activity.shimmerAdapter
                activity.availableToolBarIcon(false)
                activity.loadData(null, true, 1)
                return Unit
            }
            2 -> {
                val activity = target as PauseRequestActivity
                activity.imageHelper.choosePhotoFromGallery(activity.requestPickImage)
                return Unit
            }
            3 -> {
                (target as SignInActivity).requestPermission.launch(
                    arrayOf(
                        "android.permission.ACCESS_FINE_LOCATION",
                        "android.permission.ACCESS_COARSE_LOCATION"
                    )
                )
                return Unit
            }
            4 -> {
                val fragment = target as TripFragment
                // Hides the loading indicator and resets the status slider before checking the
                // location settings.
                fragment.drawerActivity.hideLoading()
                fragment.svToChangeStatus?.resetSlider()
                fragment.drawerActivity.checkLocationSetting()
                return Unit
            }
            else -> {
                // Any other classId, including negative values, returns the activity's Application
                // instead of Unit.
                return (target as AddressElementActivity).application
            }
        }
    }
}
