/*
 * Holds the class name used as the lazy map key for the BindsModule binding. It must equal
 * MelvoRiaHomeViewModel's fully qualified name, or the map lookup will not find the view model.
 */
package com.lorrorel.champion_league.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
@IdentifierNameString
public final class MelvoRiaHomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.lorrorel.champion_league.home.MelvoRiaHomeViewModel";
}
