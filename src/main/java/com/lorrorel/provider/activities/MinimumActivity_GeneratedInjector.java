/*
 * Hilt entry point in ActivityComponent whose single method, once implemented by the component,
 * injects a MinimumActivity's fields when called.
 */
package com.lorrorel.provider.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = MinimumActivity.class
)
public interface MinimumActivity_GeneratedInjector {
  void injectMinimumActivity(MinimumActivity minimumActivity);
}
