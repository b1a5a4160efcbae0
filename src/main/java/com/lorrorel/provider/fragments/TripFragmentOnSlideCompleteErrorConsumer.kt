/*
 * Logs an address lookup error and sends an event with the provider's unique id, plus the message
 * joined to the throwable's text. Unlike the reset consumers, it leaves the status slider as it
 * is.
 */
package com.lorrorel.provider.fragments

import com.lorrorel.core.utils.AppLog
import io.reactivex.rxjava3.functions.Consumer

public class TripFragmentOnSlideCompleteErrorConsumer(
  @JvmField
  public final val fragment: TripFragment
) : Consumer<Throwable> {
  public override fun accept(t: Throwable) {
    AppLog.handleException(fragment.TAG, t)
    val paramBundle: android.os.Bundle = android.os.Bundle()
    paramBundle.putString("driver_id", fragment.preferenceHelper.providerUniqueId)
    paramBundle.putString("error_message", "${t.message},"+t)
    fragment.drawerActivity.logEvent("exception_fetch_address_location",
        paramBundle)
  }
}
