/*
 * Entry point installed in Hilt's ActivityComponent, whose single method injects a
 * TripHistoryActivity with the bindings that component can supply.
 */
package com.lorrorel.provider.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TripHistoryActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TripHistoryActivity_GeneratedInjector {
  void injectTripHistoryActivity(TripHistoryActivity tripHistoryActivity);
}
