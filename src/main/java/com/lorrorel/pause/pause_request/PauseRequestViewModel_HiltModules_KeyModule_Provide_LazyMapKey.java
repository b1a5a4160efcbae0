/*
 * Holds the fully qualified class name used as the lazy map key for KeyModule's key-set entry.
 */
package com.lorrorel.pause.pause_request;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class PauseRequestViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.lorrorel.pause.pause_request.PauseRequestViewModel";
}
