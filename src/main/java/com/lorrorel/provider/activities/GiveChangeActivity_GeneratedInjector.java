/*
 * A Hilt entry point installed in the activity component. Calling injectGiveChangeActivity with a
 * GiveChangeActivity fills its injected fields.
 */
package com.lorrorel.provider.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GiveChangeActivity.class
)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface GiveChangeActivity_GeneratedInjector {
  void injectGiveChangeActivity(GiveChangeActivity giveChangeActivity);
}
