/*
 * Holds the fully qualified class name used as the lazy map key for the view model binding in
 * BindsModule.
 */
package com.lorrorel.champion_league.team;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class TeamAchievementViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.lorrorel.champion_league.team.TeamAchievementViewModel";
}
