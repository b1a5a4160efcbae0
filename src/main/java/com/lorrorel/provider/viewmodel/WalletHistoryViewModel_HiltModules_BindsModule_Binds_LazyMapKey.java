/*
 * Holds the fully qualified name of WalletHistoryViewModel as text, the string form of the binds
 * map's lazy class key.
 */
package com.lorrorel.provider.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class WalletHistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.lorrorel.provider.viewmodel.WalletHistoryViewModel";
}
