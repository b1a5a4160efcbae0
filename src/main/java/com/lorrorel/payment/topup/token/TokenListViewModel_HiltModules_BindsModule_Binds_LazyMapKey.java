/*
 * Holds TokenListViewModel's fully qualified name, the lazy map key for BindsModule's binding; it
 * must track any rename or move.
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
public final class TokenListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.lorrorel.payment.topup.token.TokenListViewModel";
}
