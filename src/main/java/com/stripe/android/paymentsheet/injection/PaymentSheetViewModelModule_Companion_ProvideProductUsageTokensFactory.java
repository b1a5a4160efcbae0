/*
 * Supplies the set of product usage tokens from PaymentSheetViewModelModule.Companion through
 * h_2.d. It needs no inputs, so create() always returns the same stateless instance rather than a
 * new factory.
 */
package com.stripe.android.paymentsheet.injection;

import e.c.e_2;
import e.c.h_2;

import java.util.Set;

public final class PaymentSheetViewModelModule_Companion_ProvideProductUsageTokensFactory implements e_2<Set<String>> {
  public static PaymentSheetViewModelModule_Companion_ProvideProductUsageTokensFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Set<String> provideProductUsageTokens() {
    return h_2.d(PaymentSheetViewModelModule.Companion.provideProductUsageTokens());
  }

  @Override
  public Set<String> get() {
    return provideProductUsageTokens();
  }

  /**
   * Initialised once, when create() first reaches this holder class.
   */
  private static final class InstanceHolder {
    private static final PaymentSheetViewModelModule_Companion_ProvideProductUsageTokensFactory INSTANCE = new PaymentSheetViewModelModule_Companion_ProvideProductUsageTokensFactory();
  }
}
