/*
 * Declares the injection entry point installed in the activity component.
 * Hilt_ChampionProfileActivity.inject() casts the activity's component to this interface and calls
 * the method at most once per activity.
 */
package com.lorrorel.champion_league.championProfile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = ChampionProfileActivity.class
)
public interface ChampionProfileActivity_GeneratedInjector {
  void injectChampionProfileActivity(ChampionProfileActivity championProfileActivity);
}
