/*
 * Entry point installed in ActivityComponent. Its one method injects a BonusEarningFilterActivity,
 * and Hilt_BonusEarningFilterActivity casts the activity's component to this interface to call it.
 */
package com.lorrorel.bonus.earning;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BonusEarningFilterActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BonusEarningFilterActivity_GeneratedInjector {
  void injectBonusEarningFilterActivity(BonusEarningFilterActivity bonusEarningFilterActivity);
}
