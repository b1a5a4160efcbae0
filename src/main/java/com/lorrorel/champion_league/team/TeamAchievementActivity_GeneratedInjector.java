/*
 * Exposes, on Hilt's activity component, the one method that Hilt_TeamAchievementActivity.inject()
 * calls to fill the fields of a TeamAchievementActivity.
 */
package com.lorrorel.champion_league.team;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TeamAchievementActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TeamAchievementActivity_GeneratedInjector {
  void injectTeamAchievementActivity(TeamAchievementActivity teamAchievementActivity);
}
