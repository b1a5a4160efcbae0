/*
 * Qualified class name of the view model, used as the lazy key for the KeyModule entry. Shrinking
 * tools keep it matching class renames.
 */
package com.lorrorel.champion_league.halloffame;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class HallOfFameFilterViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.lorrorel.champion_league.halloffame.HallOfFameFilterViewModel";
}
