/*
 * Holds, as a plain string, the fully qualified class name used as the LazyClassKey for the
 * BindsModule binds entry.
 */
package com.lorrorel.payment.product;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class ProductPaymentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName =
      "com.lorrorel.payment.product.ProductPaymentViewModel";
}
