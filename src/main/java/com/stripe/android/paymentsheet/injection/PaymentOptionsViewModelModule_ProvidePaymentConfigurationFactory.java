/*
 * Produces a PaymentConfiguration by handing an application Context to
 * PaymentOptionsViewModelModule.providePaymentConfiguration and passing the result through h_2.d.
 * The module is fixed at construction, while the Context is pulled from its provider each time
 * get() runs.
 */
package com.stripe.android.paymentsheet.injection;

import android.content.Context;

import com.stripe.android.PaymentConfiguration;

import e.c.e_2;
import e.c.h_2;

import javax.inject.Provider;

public final class PaymentOptionsViewModelModule_ProvidePaymentConfigurationFactory implements e_2<PaymentConfiguration> {
  private final PaymentOptionsViewModelModule module;

  /**
   * Read only inside get() and never during construction, so the Context does not have to be
   * available until the first call.
   */
  private final Provider<Context> appContextProvider;

  public PaymentOptionsViewModelModule_ProvidePaymentConfigurationFactory(
      PaymentOptionsViewModelModule module, Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  public static PaymentOptionsViewModelModule_ProvidePaymentConfigurationFactory create(
      PaymentOptionsViewModelModule module, Provider<Context> appContextProvider) {
    return new PaymentOptionsViewModelModule_ProvidePaymentConfigurationFactory(module, appContextProvider);
  }

  public static PaymentConfiguration providePaymentConfiguration(PaymentOptionsViewModelModule module,
      Context appContext) {
    return h_2.d(module.providePaymentConfiguration(appContext));
  }

  @Override
  public PaymentConfiguration get() {
    return providePaymentConfiguration(module, appContextProvider.get());
  }
}
