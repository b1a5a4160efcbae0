/*
 * Makes a PaymentConfiguration from an application Context taken from the injected provider. get()
 * and the static providePaymentConfiguration both delegate to
 * PaymentCommonModule.Companion.providePaymentConfiguration.
 */
package com.stripe.android.payments.core.injection;

import android.content.Context;

import com.stripe.android.PaymentConfiguration;

import e.c.e_2;
import e.c.h_2;

import javax.inject.Provider;

public final class PaymentCommonModule_Companion_ProvidePaymentConfigurationFactory implements e_2<PaymentConfiguration> {
  private final Provider<Context> appContextProvider;

  public PaymentCommonModule_Companion_ProvidePaymentConfigurationFactory(
      Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public PaymentConfiguration get() {
    // This class keeps no copy of the result, so each get() returns whatever the module yields for
    // the context current at that call.
    return providePaymentConfiguration(appContextProvider.get());
  }

  public static PaymentCommonModule_Companion_ProvidePaymentConfigurationFactory create(
      Provider<Context> appContextProvider) {
    return new PaymentCommonModule_Companion_ProvidePaymentConfigurationFactory(appContextProvider);
  }

  public static PaymentConfiguration providePaymentConfiguration(Context appContext) {
    return h_2.d(PaymentCommonModule.Companion.providePaymentConfiguration(appContext));
  }
}
