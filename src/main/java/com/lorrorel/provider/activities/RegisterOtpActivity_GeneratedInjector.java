/*
 * Entry point installed in Hilt's ActivityComponent, whose single method injects a
 * RegisterOtpActivity with the bindings that component can supply.
 */
package com.lorrorel.provider.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RegisterOtpActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RegisterOtpActivity_GeneratedInjector {
  void injectRegisterOtpActivity(RegisterOtpActivity registerOtpActivity);
}
