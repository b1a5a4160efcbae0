/*
 * Holds ProductDetailViewModel's qualified name, the string form of KeyModule's lazy class map
 * key.
 */
package com.lorrorel.products.product_detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ProductDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.lorrorel.products.product_detail.ProductDetailViewModel";
}
