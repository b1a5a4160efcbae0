/*
 * Runs against the fragment binding with a sheet state captured at construction and sets the sheet
 * arrow drawable from that state. It returns early when the fragment is not added or the app is
 * not in the foreground, so the views of a detached fragment are not touched. Any state other than
 * 3 or 4 leaves the icon unchanged.
 */
package com.lorrorel.provider.fragments

import androidx.core.content.ContextCompat
import com.lorrorel.provider.databinding.FragmentTripBinding

// Swaps the sheet arrow icon for the expanded (3) and collapsed (4) bottom sheet states.
public class `TripFragment$onViewCreated$16$$ExternalSyntheticLambda0`(
  @JvmField
  public final val fragment: TripFragment,
  @JvmField
  public final val arrowState: Int
) : Function1<FragmentTripBinding, Unit> {
  public override operator fun invoke(p1: FragmentTripBinding) {
    if (!fragment.isAdded() || !fragment.`getDrawerActivity$2`().getAppForeground()) return
    when (arrowState) {
      3 -> {
        TripFragment.`access$getBinding`(fragment).layoutClientDetail.ivSheetArrow.setImageDrawable(ContextCompat.getDrawable(fragment.`getDrawerActivity$2`(),
            com.lorrorel.provider.R.drawable.arrow_down_bottomsheet))
      }
      4 -> {
        TripFragment.`access$getBinding`(fragment).layoutClientDetail.ivSheetArrow.setImageDrawable(ContextCompat.getDrawable(fragment.`getDrawerActivity$2`(),
            com.lorrorel.provider.R.drawable.arrow_up_bottomsheet))
      }
    }
  }
}
