package com.lorrorel.provider.fragments

import com.lorrorel.bonus.home.`BonusHomeActivity$$ExternalSyntheticLambda3`
import com.lorrorel.provider.utils.Utils
import androidx.media3.common.`ForwardingSimpleBasePlayer$$ExternalSyntheticLambda1`
import io.reactivex.rxjava3.functions.Consumer

// Decides from the number of stored pickup locations whether the status change may go ahead.
public class `TripFragment$onViewCreated$17$onSlideComplete$3`<T>(
  @JvmField
  public final val fragment: TripFragment
) : Consumer<Int> {
  public override fun accept(t: Int) {
    // For status 9 with more than one stored location, the first two tries show the dialog and
    // count a try. The third try, or 0 to 1 locations, goes on to getLastLocation. endTripTry is
    // not reset here.
    if (fragment.setProviderStatus === (9).toInt()) {
      if (t.toInt() > 1 && fragment.endTripTry < (2).toInt()) {
        fragment.endTripTry++
        Utils.showLocationUpdateDialog(fragment.`getDrawerActivity$2`(), true)
      } else {
        fragment.`getDrawerActivity$2`().getMainDrawerViewModel().getLastLocation(`ForwardingSimpleBasePlayer$$ExternalSyntheticLambda1`(fragment))
      }
    } else {
      // For other statuses, 3 or more stored locations block the change, restart the location
      // service and reset the slider. Fewer locations let it proceed.
      if (t.toInt() >= 3) {
        Utils.showLocationUpdateDialog(fragment.`getDrawerActivity$2`(), false)
        fragment.`getDrawerActivity$2`().startUpdateLocationService()
        if (fragment.svToChangeStatus != null)
          fragment.svToChangeStatus.resetSlider()
      } else {
        fragment.`getDrawerActivity$2`().getMainDrawerViewModel().getLastLocation(`BonusHomeActivity$$ExternalSyntheticLambda3`(fragment, 3))
      }
    }
  }
}
