/*
 * Holds, as a string, the class name behind BindsModule's lazy map key for BonusDetailViewModel.
 */
package com.lorrorel.bonus.detailscreen;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class BonusDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.lorrorel.bonus.detailscreen.BonusDetailViewModel";
}
