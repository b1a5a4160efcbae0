/*
 * Holds the fully qualified class name that serves as the lazy class key for the BindsModule map
 * entry, and it must match the view model's real name.
 */
package com.lorrorel.champion_league.competition;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class CompetitionsListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.lorrorel.champion_league.competition.CompetitionsListViewModel";
}
