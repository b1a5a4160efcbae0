/*
 * Holds the class-name string used as BindsModule's lazy map key; @IdentifierNameString lets
 * shrinkers rewrite it if the class is renamed.
 */
package com.lorrorel.provider.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ForgetPasswordOtpViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.lorrorel.provider.viewmodel.ForgetPasswordOtpViewModel";
}
