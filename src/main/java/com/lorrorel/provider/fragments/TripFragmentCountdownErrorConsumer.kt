/*
 * Logs each error it receives under the fragment's TAG through AppLog; nothing else in the
 * fragment changes.
 */
package com.lorrorel.provider.fragments

import com.lorrorel.core.utils.AppLog
import io.reactivex.rxjava3.functions.Consumer

public class TripFragmentCountdownErrorConsumer<T>(
  @JvmField
  public final val fragment: TripFragment
) : Consumer<Throwable> {
  public override fun accept(t: Throwable) {
    AppLog.handleException(fragment.TAG, t)
  }
}
