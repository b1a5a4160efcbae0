/*
 * Forwards each Address from the lookup straight to the fragment's handleAddress and adds no
 * filtering of its own.
 */
package com.lorrorel.provider.fragments

import android.location.Address
import io.reactivex.rxjava3.functions.Consumer

public class TripFragmentOnSlideCompleteAddressConsumer(
  @JvmField
  public final val fragment: TripFragment
) : Consumer<Address> {
  public override fun accept(t: Address) {
    fragment.handleAddress(t)
  }
}
