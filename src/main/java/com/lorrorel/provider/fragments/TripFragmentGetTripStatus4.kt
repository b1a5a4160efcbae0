/*
 * Hands each error to the drawer activity's handleOnFailure, together with a new callback object
 * built from the fragment and the number 2.
 */
package com.lorrorel.provider.fragments

import com.lorrorel.payment.topup.`TopUpActivity$$ExternalSyntheticLambda35`
import io.reactivex.rxjava3.functions.Consumer

class `TripFragment$getTripStatus$4`<T>(
  @JvmField
  public final val fragment: TripFragment
) : Consumer<Throwable> {
  public override fun accept(error: Throwable) {
    fragment.`getDrawerActivity$2`().handleOnFailure(error, `TopUpActivity$$ExternalSyntheticLambda35`(fragment, 2))
  }
}
