/*
 * Defines the activity-component entry point that Hilt_LeaderBoardActivity.inject() casts the
 * component to, so it can pass a LeaderBoardActivity in for field injection.
 */
package com.lorrorel.champion_league.leaderboard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LeaderBoardActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LeaderBoardActivity_GeneratedInjector {
  void injectLeaderBoardActivity(LeaderBoardActivity leaderBoardActivity);
}
