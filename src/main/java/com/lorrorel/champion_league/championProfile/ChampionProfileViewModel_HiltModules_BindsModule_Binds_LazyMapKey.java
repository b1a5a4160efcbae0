/*
 * Holds the fully qualified name of ChampionProfileViewModel, used as the lazy class key of
 * BindsModule.binds. It must match that class.
 */
package com.lorrorel.champion_league.championProfile;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ChampionProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.lorrorel.champion_league.championProfile.ChampionProfileViewModel";
}
