/*
 * Gives the activity-level Hilt component a method that injects an UnApprovedActivity; the
 * component implements this interface, and callers use it to fill the activity's fields.
 */
package com.lorrorel.provider.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UnApprovedActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface UnApprovedActivity_GeneratedInjector {
  void injectUnApprovedActivity(UnApprovedActivity activity);
}
