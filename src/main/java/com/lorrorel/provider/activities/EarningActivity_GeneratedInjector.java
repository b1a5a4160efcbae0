/*
 * A Hilt entry point in the activity component. Calling injectEarningActivity with an
 * EarningActivity fills its injected fields.
 */
package com.lorrorel.provider.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EarningActivity.class
)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface EarningActivity_GeneratedInjector {
  void injectEarningActivity(EarningActivity earningActivity);
}
