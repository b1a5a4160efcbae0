/*
 * Entry point installed in ActivityComponent. Its one method injects a BonusEarningsActivity, and
 * Hilt_BonusEarningsActivity casts the activity's component to this interface to call it.
 */
package com.lorrorel.bonus.earning;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BonusEarningsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BonusEarningsActivity_GeneratedInjector {
  void injectBonusEarningsActivity(BonusEarningsActivity bonusEarningsActivity);
}
