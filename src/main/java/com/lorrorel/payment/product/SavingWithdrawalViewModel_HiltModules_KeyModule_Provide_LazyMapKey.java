/*
 * Holds SavingWithdrawalViewModel's class name as a string key for the key-set binding, so the
 * class need not be loaded.
 */
package com.lorrorel.payment.product;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class SavingWithdrawalViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.lorrorel.payment.product.SavingWithdrawalViewModel";
}
