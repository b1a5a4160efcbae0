/*
 * Entry point installed in Hilt's ActivityComponent, whose single method injects a SignInActivity
 * with the bindings that component supplies.
 */
package com.lorrorel.provider.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SignInActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SignInActivity_GeneratedInjector {
  void injectSignInActivity(SignInActivity signInActivity);
}
