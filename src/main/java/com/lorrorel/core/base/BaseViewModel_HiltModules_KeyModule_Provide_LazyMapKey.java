/*
 * Holds BaseViewModel's class name, the lazy key of KeyModule's provide entry.
 */
package com.lorrorel.core.base;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class BaseViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.lorrorel.core.base.BaseViewModel";
}
