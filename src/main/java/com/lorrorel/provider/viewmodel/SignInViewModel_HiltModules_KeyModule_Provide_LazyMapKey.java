/*
 * Holds, as a string, the fully qualified SignInViewModel name that KeyModule's @LazyClassKey
 * refers to.
 */
package com.lorrorel.provider.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class SignInViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.lorrorel.provider.viewmodel.SignInViewModel";
}
