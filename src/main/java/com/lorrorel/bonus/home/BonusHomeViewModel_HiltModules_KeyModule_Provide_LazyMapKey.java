/*
 * Carries the class-name string for the key module's lazy map key, mirroring the binds module's
 * key holder.
 */
package com.lorrorel.bonus.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class BonusHomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.lorrorel.bonus.home.BonusHomeViewModel";
}
