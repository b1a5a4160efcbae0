/*
 * On error, it first resets the status slider if one exists, so the slide can be tried again, and
 * then logs the throwable.
 */
package com.lorrorel.provider.fragments

import com.lorrorel.core.utils.AppLog
import io.reactivex.rxjava3.functions.Consumer

public class TripFragmentOnSlideCompleteErrorResetConsumer(
  @JvmField
  public final val fragment: TripFragment
) : Consumer<Throwable> {
  public override fun accept(t: Throwable) {
    fragment.svToChangeStatus?.resetSlider()
    AppLog.handleException(fragment.TAG, t)
  }
}
