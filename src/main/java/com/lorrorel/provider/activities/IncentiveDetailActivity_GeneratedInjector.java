/*
 * Declares a Hilt entry point installed in the activity component, through which an
 * IncentiveDetailActivity instance has its injected fields filled.
 */
package com.lorrorel.provider.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = IncentiveDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface IncentiveDetailActivity_GeneratedInjector  {
  void injectIncentiveDetailActivity(IncentiveDetailActivity incentiveDetailActivity);
}
