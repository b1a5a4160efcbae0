/*
 * Holds the class name used as the lazy map key of KeyModule.provide; the static initializer sets
 * it once, when the class loads.
 */
package com.lorrorel.payment.topup.country;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class CountryListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName; static { lazyClassKeyName = "com.lorrorel.payment.topup.country.CountryListViewModel"; }
}
