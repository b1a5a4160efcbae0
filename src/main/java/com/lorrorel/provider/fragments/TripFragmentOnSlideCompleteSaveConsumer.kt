package com.lorrorel.provider.fragments

import io.reactivex.rxjava3.functions.Consumer

public class TripFragmentOnSlideCompleteSaveConsumer(
  @JvmField
  public final val fragment: TripFragment
) : Consumer<List<Any?>> {
  public override fun accept(t: List<Any?>) {
    // Sends the current target status and an empty string together with the mapped location list.
    fragment.updateProviderStatus("", fragment.setProviderStatus, t)
  }
}
