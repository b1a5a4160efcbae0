/*
 * Holds ProfileViewModel's fully qualified class name as the string form of its lazy class key in
 * the key-set map.
 */
package com.lorrorel.provider.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.lorrorel.provider.viewmodel.ProfileViewModel";
}
