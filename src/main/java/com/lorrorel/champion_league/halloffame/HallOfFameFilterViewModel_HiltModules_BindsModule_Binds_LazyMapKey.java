/*
 * Stores the view model's qualified class name as the lazy map key, which shrinking tools keep in
 * step with class renames.
 */
package com.lorrorel.champion_league.halloffame;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class HallOfFameFilterViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.lorrorel.champion_league.halloffame.HallOfFameFilterViewModel";
}
