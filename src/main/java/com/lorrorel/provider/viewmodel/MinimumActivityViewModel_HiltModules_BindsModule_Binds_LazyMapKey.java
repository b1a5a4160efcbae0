/*
 * Holds MinimumActivityViewModel's fully qualified name as the string form of the lazy class key
 * for the binds module's map entry.
 */
package com.lorrorel.provider.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class MinimumActivityViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.lorrorel.provider.viewmodel.MinimumActivityViewModel";
}
