/*
 * Holds the same class name as the binds-side key, here as the key-set entry's key, so that both
 * maps use one key.
 */
package com.lorrorel.communication.chat;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class SearchLocationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.lorrorel.communication.chat.SearchLocationViewModel";
}
