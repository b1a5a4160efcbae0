/*
 * Sizes the bottom sheet's peek height from the first shared-trip row once a layout pass has
 * measured it. The listener runs once, then posts to the client-count view so that view's height
 * can be added.
 */
package com.lorrorel.provider.fragments

import android.view.View
import com.lorrorel.provider.R
import com.lorrorel.provider.utils.Utils

class SelmeViaRecyclerHeightLayoutListener(val fragment: SelmeViaFragment) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
            v: View?,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int
    ) {
        // Removing itself first makes the calculation run only once per registration.
        v?.removeOnLayoutChangeListener(this)
        val view: View? =
                fragment.binding.layoutSharedClientDetail.rcvSharedTrips.layoutManager?.findViewByPosition(
                        0
                )
        // With no row at position 0 yet, the row height counts as 0.
        var v1 = view?.measuredHeight ?: 0
        var finalPeekHeight =
                (Utils.getScreenHeight() / 2.5).toInt() + fragment.resources.getDimension(
                        R.dimen._40sdp
                ).toInt() // default peek size
        fragment.postSafe(fragment.binding.layoutSharedClientDetail.tvNoOfClient) {
            // If the fragment is detached or the count view has no height yet, peekHeight is left
            // unchanged.
            if (fragment.isAdded && fragment.binding.layoutSharedClientDetail.tvNoOfClient.height != 0) {
                // For example, a 100px row with _12sdp as 12px and _28sdp as 28px gives
                // (100+12)*2+28 = 252px, room for two rows.
                if (fragment.sharedTrips.size > 1) finalPeekHeight =
                        ((v1 + fragment.resources.getDimension(com.lorrorel.provider.R.dimen._12sdp)
                                        .toInt()) * 2) + fragment.resources.getDimension(com.lorrorel.provider.R.dimen._28sdp).toInt()
                else {
                    finalPeekHeight = v1 + fragment.resources.getDimension(com.lorrorel.provider.R.dimen._40sdp).toInt()
                }
                finalPeekHeight += fragment.binding.layoutSharedClientDetail.tvNoOfClient.height
                fragment.bottomSheetBehavior.peekHeight = finalPeekHeight
            }
        }
    }
}
