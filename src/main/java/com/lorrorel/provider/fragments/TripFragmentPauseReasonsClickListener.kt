/*
 * Click listener that requests trip-pause reasons for the current trip's city and service type;
 * both ids are null when no trip details are loaded.
 */
package com.lorrorel.provider.fragments

import android.view.View
import com.lorrorel.provider.utils.Const

class TripFragmentPauseReasonsClickListener(
    private val fragment: TripFragment,
) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.drawerActivity.mainDrawerViewModel.getReasons(
            fragment.tripDetails?.trip?.cityId,
            fragment.tripDetails?.trip?.serviceTypeId,
            Const.ReasonType.TRIP_PAUSE,
        )
    }
}
