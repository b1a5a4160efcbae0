package com.lorrorel.provider.fragments

import com.lorrorel.core.utils.AppLog
import io.reactivex.rxjava3.functions.Consumer

/**
 * Does the same as the reset consumer: it resets a non-null status slider, then logs the error
 * under the fragment's TAG.
 */
public class TripFragmentOnSlideCompleteFailureConsumer(
  @JvmField
  public final val fragment: TripFragment
) : Consumer<Throwable> {
  public override fun accept(t: Throwable) {
    fragment.svToChangeStatus?.resetSlider()
    AppLog.handleException(fragment.TAG, t)
  }
}
