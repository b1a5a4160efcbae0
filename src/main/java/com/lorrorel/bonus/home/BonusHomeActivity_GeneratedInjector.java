/*
 * Declares the entry point through which the activity-level component fills a BonusHomeActivity's
 * injected fields; Hilt_BonusHomeActivity calls it once per instance.
 */
package com.lorrorel.bonus.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BonusHomeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BonusHomeActivity_GeneratedInjector {
  void injectBonusHomeActivity(BonusHomeActivity bonusHomeActivity);
}
