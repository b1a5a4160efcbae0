/*
 * Holds, as a string, the class name that keys the map entry of KeyModule's key-set entry.
 */
package com.lorrorel.bonus.earning;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class BonusEarningViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.lorrorel.bonus.earning.BonusEarningViewModel";
}
