/*
 * Holds EarningViewModel's fully qualified name as the string for the KeyModule entry's lazy class
 * key.
 */
package com.lorrorel.provider.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class EarningViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.lorrorel.provider.viewmodel.EarningViewModel";
}
