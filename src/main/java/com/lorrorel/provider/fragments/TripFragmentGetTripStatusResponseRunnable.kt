/*
 * Delays the response handling until the runnable runs, then passes a new response lambda, built
 * from the captured fragment and response, to the fragment's useSafeBinding.
 */
package com.lorrorel.provider.fragments

import com.lorrorel.provider.models.TripResponse.TripResponse

public class `TripFragment$getTripStatusResponse$lambda$35$$inlined$postDelayed$default$1`(
  @JvmField
  public final val fragment: TripFragment,
  @JvmField
  public final val tripResponse: TripResponse
) : Runnable {
  public override fun run() {
    fragment.useSafeBinding(`TripFragment$getTripStatusResponse$1$1$1`(fragment, tripResponse))
  }
}
