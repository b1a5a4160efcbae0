/*
 * Holds, as a string, the fully qualified class name used as the @LazyClassKey of
 * BindsModule.binds; it must match TeamDetailsViewModel's real name.
 */
package com.lorrorel.champion_league.team;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TeamDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.lorrorel.champion_league.team.TeamDetailsViewModel";
}
