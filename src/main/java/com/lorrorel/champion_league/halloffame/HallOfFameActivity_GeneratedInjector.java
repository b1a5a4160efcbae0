/*
 * Entry point installed in the activity component. The component implements this interface, and
 * calling injectHallOfFameActivity fills the injected fields of the given HallOfFameActivity.
 */
package com.lorrorel.champion_league.halloffame;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HallOfFameActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface HallOfFameActivity_GeneratedInjector {
  void injectHallOfFameActivity(HallOfFameActivity hallOfFameActivity);
}
