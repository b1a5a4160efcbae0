package com.lorrorel.provider.fragments

import com.lorrorel.provider.models.ResponseGeneric
import io.reactivex.rxjava3.functions.Consumer

/**
 * This is a stateless singleton, so one instance can serve every subscription.
 */
public object TripFragmentUpdatePickupConsumer : Consumer<ResponseGeneric> {
  public override fun accept(t: ResponseGeneric) {
    // The response of this update is not used.
  }
}
