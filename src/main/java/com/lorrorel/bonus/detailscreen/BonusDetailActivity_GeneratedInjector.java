/*
 * Entry point installed in the activity component through which a BonusDetailActivity is injected;
 * Hilt_BonusDetailActivity casts its component to this type and calls injectBonusDetailActivity.
 */
package com.lorrorel.bonus.detailscreen;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BonusDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BonusDetailActivity_GeneratedInjector {
  void injectBonusDetailActivity(BonusDetailActivity bonusDetailActivity);
}
