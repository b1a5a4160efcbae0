/*
 * Holds the fully qualified class name that serves as the lazy class key for the KeyModule map
 * entry, and it must match the view model's real name.
 */
package com.lorrorel.champion_league.competition;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class CompetitionDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.lorrorel.champion_league.competition.CompetitionDetailsViewModel";
}
