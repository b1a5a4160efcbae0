/*
 * Holds RegisterViewModel's fully qualified class name as the string key for its view model map
 * binding.
 */
package com.lorrorel.provider.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class RegisterViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.lorrorel.provider.viewmodel.RegisterViewModel";
}
