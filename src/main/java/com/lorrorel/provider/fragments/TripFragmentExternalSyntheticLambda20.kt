/*
 * Click listener that branches on its integer: 0 stores the trip id and requests reasons, and any
 * other value dismisses a ProductDescriptionDialog.
 */
package com.lorrorel.provider.fragments

import android.view.View
import androidx.fragment.app.Fragment
import com.lorrorel.products.product_detail.ProductDescriptionDialog

class TripFragmentExternalSyntheticLambda20(
    private val fragment: Fragment,
    private val classId: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (classId) {
            0 -> {
                val f = fragment as TripFragment
                // These are null-safe reads, so when no trip details are loaded, the stored id and
                // both request arguments are null.
                f.cancelTripId = f.tripDetails?.trip?.id
                f.drawerActivity.mainDrawerViewModel.getReasons(
                    f.tripDetails?.trip?.cityId,
                    f.tripDetails?.trip?.serviceTypeId,
                    3,
                )
            }
            else ->
                (fragment as ProductDescriptionDialog).dismiss()
        }
    }
}
