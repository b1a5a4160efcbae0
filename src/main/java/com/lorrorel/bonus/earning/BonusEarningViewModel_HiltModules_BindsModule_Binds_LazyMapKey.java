/*
 * Holds, as a string, the class name that keys the map entry of BindsModule's binding.
 */
package com.lorrorel.bonus.earning;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class BonusEarningViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.lorrorel.bonus.earning.BonusEarningViewModel";
}
