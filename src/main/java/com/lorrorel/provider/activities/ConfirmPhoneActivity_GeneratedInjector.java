package com.lorrorel.provider.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in ActivityComponent, so ConfirmPhoneActivity is injected with activity-level bindings
 * available.
 */
@OriginatingElement(
    topLevelClass = ConfirmPhoneActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ConfirmPhoneActivity_GeneratedInjector {
  void injectConfirmPhoneActivity(ConfirmPhoneActivity confirmPhoneActivity);
}
