/*
 * Holds the class name used as the lazy map key for the KeyModule entry. It must equal the
 * BindsModule key, so that both maps refer to the same view model.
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
public final class MelvoRiaHomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.lorrorel.champion_league.home.MelvoRiaHomeViewModel";
}
