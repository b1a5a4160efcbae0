/*
 * Entry point installed in the activity component; it declares the single method through which
 * that component fills an AddVehicleDetailActivity's injected members.
 */
package com.lorrorel.provider.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddVehicleDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AddVehicleDetailActivity_GeneratedInjector {
  void injectAddVehicleDetailActivity(
      AddVehicleDetailActivity addVehicleDetailActivity);
}
