/*
 * Entry point installed in Hilt's ActivityComponent, whose single method injects a
 * SelectVehicleActivity with the bindings that component can supply.
 */
package com.lorrorel.provider.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SelectVehicleActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SelectVehicleActivity_GeneratedInjector {
  void injectSelectVehicleActivity(SelectVehicleActivity selectVehicleActivity);
}
