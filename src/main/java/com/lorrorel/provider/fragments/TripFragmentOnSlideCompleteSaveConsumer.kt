package com.lorrorel.provider.fragments

import com.lorrorel.provider.utils.Const
import io.reactivex.rxjava3.functions.Consumer

public class TripFragmentOnSlideCompleteSaveConsumer(
  @JvmField
  public final val fragment: TripFragment
) : Consumer<List<Any?>> {
  public override fun accept(t: List<Any?>) {
    // Sends the current target status and an empty string together with the mapped location list;
    // a trip that asks for the rider's start code takes it in the code dialog first.
    if (fragment.setProviderStatus == Const.ProviderStatus.PROVIDER_STATUS_TRIP_STARTED && fragment.tripDetails?.trip?.pickupPinEnabled == true) fragment.openTripVerifyDialog(true)
    else fragment.updateProviderStatus("", fragment.setProviderStatus, t)
  }
}
