/*
 * Declares the Hilt entry point, installed in the activity component, through which that component
 * sets the injectable fields of a CompetitionDetailsActivity.
 */
package com.lorrorel.champion_league.competition;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CompetitionDetailsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CompetitionDetailsActivity_GeneratedInjector {
  void injectCompetitionDetailsActivity(CompetitionDetailsActivity competitionDetailsActivity);
}
