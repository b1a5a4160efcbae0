/*
 * Converts stored pickup location rows into request data, one entry per row, in the same order. An
 * empty table gives an empty list, and the list is presized to the row count.
 */
package com.lorrorel.provider.fragments

import com.lorrorel.core.models.locations.TripPickupLocationEntity
import io.reactivex.rxjava3.functions.Function

public object TripFragmentOnSlideCompleteLocationMapper : Function<List<TripPickupLocationEntity>, List<Any?>> {
  public override fun apply(t: List<TripPickupLocationEntity>): ArrayList<Any?> {
    val locationRequestData: ArrayList<Any?> = java.util.ArrayList(t.size)
    for (entity: TripPickupLocationEntity in t.iterator()) {
      locationRequestData.add(entity.toLocationRequestData())
    }
    return locationRequestData
  }
}
