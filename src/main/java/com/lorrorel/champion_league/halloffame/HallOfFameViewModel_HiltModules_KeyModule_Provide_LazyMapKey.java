/*
 * Holds the fully qualified HallOfFameViewModel class name, which serves as the lazy map key for
 * the KeyModule marker binding.
 */
package com.lorrorel.champion_league.halloffame;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class HallOfFameViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.lorrorel.champion_league.halloffame.HallOfFameViewModel";
}
