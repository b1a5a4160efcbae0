/*
 * Reads the sheet's current peek height to decide the direction and resizes it through
 * fragment.resetPeekHeight. It then animates llTopView over the given duration and swaps the
 * surge-area icon to match.
 */
package com.lorrorel.provider.fragments

import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lorrorel.core.utils.Utils
import com.lorrorel.provider.R

// Toggles the home bottom sheet between its collapsed and expanded peek heights.
class MapFragmentLambda37(
    val fragment: MapFragment,
    val duration: Int
) : Function0<Unit> {

    override fun invoke() {
        // A detached fragment is skipped, since binding and resources are read below.
        if (fragment.isAdded) {
            val peekHeight = fragment.bottomSheetBehavior.peekHeight
            // A positive peek height is treated as open, so the sheet is closed to 0; a peek of 0
            // opens it instead.
            if (peekHeight > 0) {
                fragment.resetPeekHeight(0)
                val llTopView: LinearLayout = fragment.binding.llTopView
                Utils.scaleUpAndDown(llTopView, false, duration)
                fragment.binding.ivExpandSurgeArea.setImageDrawable(
                    ContextCompat.getDrawable(fragment.drawerActivity, R.drawable.collapse_surge_area)
                )
            } else {
                val alertsHeight = fragment.binding.layoutHomeBottomsheet.clHomeAlerts.height
                val contentHeight = fragment.binding.layoutHomeBottomsheet.llChampionDetail.height + alertsHeight
                // The new peek is the arrow height plus champion detail plus alerts plus 20sdp in
                // pixels. For example, 24 + 120 + 40 + 30 gives 214.
                fragment.resetPeekHeight(
                    fragment.binding.layoutHomeBottomsheet.ivArrow.height + contentHeight +
                        fragment.resources.getDimension(R.dimen._20sdp).toInt()
                )
                val llTopView: LinearLayout = fragment.binding.llTopView
                Utils.scaleUpAndDown(llTopView, true, duration)
                fragment.binding.ivExpandSurgeArea.setImageDrawable(
                    ContextCompat.getDrawable(fragment.drawerActivity, R.drawable.expand_surge_area)
                )
            }
            // Forcing STATE_COLLAPSED makes the sheet rest at the new peek height in both
            // directions.
            fragment.bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }
}
