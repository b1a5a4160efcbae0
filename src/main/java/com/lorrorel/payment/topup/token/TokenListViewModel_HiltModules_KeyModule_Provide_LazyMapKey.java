/*
 * Holds TokenListViewModel's fully qualified name, the lazy map key for KeyModule's key-set entry;
 * it matches BindsModule's key string.
 */
package com.lorrorel.payment.topup.token;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@DaggerGenerated
@IdentifierNameString
public final class TokenListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.lorrorel.payment.topup.token.TokenListViewModel";
}
