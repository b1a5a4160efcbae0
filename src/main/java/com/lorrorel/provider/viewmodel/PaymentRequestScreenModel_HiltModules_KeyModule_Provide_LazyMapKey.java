/*
 * Holds PaymentRequestScreenModel's class name as a string, used as the lazy key for the KeyModule
 * map entry.
 */
package com.lorrorel.provider.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class PaymentRequestScreenModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.lorrorel.provider.viewmodel.PaymentRequestScreenModel";
}
