/*
 * Holds the view model's fully qualified class name, used as the lazy map key for the KeyModule
 * entry.
 */
package com.lorrorel.champion_league.competition;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class GroupedCompetitionsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.lorrorel.champion_league.competition.GroupedCompetitionsViewModel";
}
