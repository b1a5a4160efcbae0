/*
 * Entry point installed in the activity component. The component implements it, and
 * injectHallOfFameFilterActivity fills the injected fields of the given HallOfFameFilterActivity.
 */
package com.lorrorel.champion_league.halloffame;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HallOfFameFilterActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface HallOfFameFilterActivity_GeneratedInjector {
  void injectHallOfFameFilterActivity(HallOfFameFilterActivity hallOfFameFilterActivity);
}
