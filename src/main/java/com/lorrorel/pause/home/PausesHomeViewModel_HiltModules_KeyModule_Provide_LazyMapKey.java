/*
 * Holds the class name string used as the lazy key for the view model's key-set entry.
 */
package com.lorrorel.pause.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class PausesHomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.lorrorel.pause.home.PausesHomeViewModel";
}
