/*
 * Declares the entry point Hilt adds to the activity component; calling
 * injectVehicleDetailsActivity fills the injected fields of the given VehicleDetailsActivity.
 */
package com.lorrorel.provider.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VehicleDetailsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface VehicleDetailsActivity_GeneratedInjector {
  void injectVehicleDetailsActivity(VehicleDetailsActivity vehicleDetailsActivity);
}
