/*
 * Entry point installed in ActivityComponent that exposes the single call
 * Hilt_UpComingCompetitionListActivity.inject() uses to fill an UpComingCompetitionListActivity.
 */
package com.lorrorel.champion_league.competition;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UpComingCompetitionListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface UpComingCompetitionListActivity_GeneratedInjector {
  void injectUpComingCompetitionListActivity(
      UpComingCompetitionListActivity upComingCompetitionListActivity);
}
