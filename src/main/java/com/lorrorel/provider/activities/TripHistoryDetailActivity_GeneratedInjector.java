/*
 * Lets the activity-level Hilt component inject a TripHistoryDetailActivity: the component
 * implements this interface, and calling its one method fills that activity's injected fields.
 */
package com.lorrorel.provider.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TripHistoryDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TripHistoryDetailActivity_GeneratedInjector {
  void injectTripHistoryDetailActivity(TripHistoryDetailActivity activity);
}
