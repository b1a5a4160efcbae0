/*
 * Supplies a PaymentAuthConfig from the static companion method of Stripe3DSAuthenticatorModule;
 * with no module instance or inputs to keep, the factory holds no state.
 */
package com.stripe.android.payments.core.injection;

import com.stripe.android.PaymentAuthConfig;

import e.c.e_2;
import e.c.h_2;

public final class Stripe3DSAuthenticatorModule_Companion_ProvidePaymentAuthConfigFactory implements e_2<PaymentAuthConfig> {
  @Override
  public PaymentAuthConfig get() {
    return providePaymentAuthConfig();
  }

  public static Stripe3DSAuthenticatorModule_Companion_ProvidePaymentAuthConfigFactory create(
      ) {
    // Returns the single holder instance, so every create() gets the same factory object.
    return InstanceHolder.INSTANCE;
  }

  public static PaymentAuthConfig providePaymentAuthConfig() {
    return h_2.d(Stripe3DSAuthenticatorModule.Companion.providePaymentAuthConfig());
  }

  /**
   * The JVM initializes this class only when create() first reads INSTANCE, so the shared object
   * is built lazily and only once.
   */
  private static final class InstanceHolder {
    private static final Stripe3DSAuthenticatorModule_Companion_ProvidePaymentAuthConfigFactory INSTANCE = new Stripe3DSAuthenticatorModule_Companion_ProvidePaymentAuthConfigFactory();
  }
}
