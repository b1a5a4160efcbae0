package com.lorrorel.provider.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class CreatePasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Full class name that serves as the lazy map key for BindsModule.binds; it must name
   * CreatePasswordViewModel exactly.
   */
  public static String lazyClassKeyName = "com.lorrorel.provider.viewmodel.CreatePasswordViewModel";
}
