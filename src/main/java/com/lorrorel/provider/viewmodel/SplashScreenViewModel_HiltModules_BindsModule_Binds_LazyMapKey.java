/*
 * Holds, as a string, the fully qualified SplashScreenViewModel name that BindsModule's
 * @LazyClassKey refers to.
 */
package com.lorrorel.provider.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class SplashScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.lorrorel.provider.viewmodel.SplashScreenViewModel";
}
