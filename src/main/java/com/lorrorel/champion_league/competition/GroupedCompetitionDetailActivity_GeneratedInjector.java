/*
 * Declares the Hilt entry point, installed in the activity component, through which that component
 * sets the injectable fields of a GroupedCompetitionDetailActivity when asked.
 */
package com.lorrorel.champion_league.competition;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GroupedCompetitionDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface GroupedCompetitionDetailActivity_GeneratedInjector {
  void injectGroupedCompetitionDetailActivity(
      GroupedCompetitionDetailActivity groupedCompetitionDetailActivity);
}
