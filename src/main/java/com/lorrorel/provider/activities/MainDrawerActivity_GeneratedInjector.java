/*
 * Declares the one injection method that Hilt's activity component implements. Calling it with a
 * MainDrawerActivity fills that activity's injected fields.
 */
package com.lorrorel.provider.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = MainDrawerActivity.class
)
public interface MainDrawerActivity_GeneratedInjector {
  void injectMainDrawerActivity(MainDrawerActivity mainDrawerActivity);
}
