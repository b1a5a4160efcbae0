/*
 * Declares the method that the activity-level component, chosen by
 * @InstallIn(ActivityComponent.class), exposes to fill a TeamDetailActivity's injected fields.
 */
package com.lorrorel.champion_league.team;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = TeamDetailActivity.class
)
@GeneratedEntryPoint
public interface TeamDetailActivity_GeneratedInjector {
  void injectTeamDetailActivity(TeamDetailActivity teamDetailActivity);
}
