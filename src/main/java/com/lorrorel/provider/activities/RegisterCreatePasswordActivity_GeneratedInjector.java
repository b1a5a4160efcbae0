/*
 * Declares the method through which Hilt's ActivityComponent, where this interface is installed,
 * injects the fields of a RegisterCreatePasswordActivity.
 */
package com.lorrorel.provider.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RegisterCreatePasswordActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RegisterCreatePasswordActivity_GeneratedInjector {
  void injectRegisterCreatePasswordActivity(
      RegisterCreatePasswordActivity registerCreatePasswordActivity);
}
