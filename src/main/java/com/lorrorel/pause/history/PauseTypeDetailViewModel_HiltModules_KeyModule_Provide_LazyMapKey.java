/*
 * Holds the fully qualified class name that serves as the lazy map key for KeyModule's key-set
 * entry.
 */
package com.lorrorel.pause.history;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class PauseTypeDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.lorrorel.pause.history.PauseTypeDetailViewModel";
}
