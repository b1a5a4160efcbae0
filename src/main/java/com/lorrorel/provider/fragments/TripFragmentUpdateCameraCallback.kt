/*
 * Draws the current path at the captured position when the camera move ends, whether it finishes
 * or is cancelled, so an interrupted animation still redraws the path.
 */
package com.lorrorel.provider.fragments

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng

public class `TripFragment$updateCamera$1`(
  @JvmField
  public final val fragment: TripFragment,
  @JvmField
  public final val positionLatLng: LatLng
) : GoogleMap.CancelableCallback {
  public override fun onCancel() {
    TripFragment.`_access$drawCurrentPath`(fragment, positionLatLng)
  }

  public override fun onFinish() {
    TripFragment.`_access$drawCurrentPath`(fragment, positionLatLng)
  }
}
