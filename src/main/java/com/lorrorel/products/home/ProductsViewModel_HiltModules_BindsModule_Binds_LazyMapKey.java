/*
 * Holds the fully qualified ProductsViewModel class name, used as the lazy class key for the
 * BindsModule map entry.
 */
package com.lorrorel.products.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class ProductsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.lorrorel.products.home.ProductsViewModel";
}
