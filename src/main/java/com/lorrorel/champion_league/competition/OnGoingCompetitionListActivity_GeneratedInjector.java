/*
 * Entry point installed in ActivityComponent that exposes the single call
 * Hilt_OnGoingCompetitionListActivity.inject() uses to fill an OnGoingCompetitionListActivity.
 */
package com.lorrorel.champion_league.competition;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OnGoingCompetitionListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OnGoingCompetitionListActivity_GeneratedInjector {
  void injectOnGoingCompetitionListActivity(
      OnGoingCompetitionListActivity onGoingCompetitionListActivity);
}
