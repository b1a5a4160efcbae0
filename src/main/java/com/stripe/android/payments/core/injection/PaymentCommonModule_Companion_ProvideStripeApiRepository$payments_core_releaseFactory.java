/*
 * Supplies a StripeApiRepository by passing an application Context and the PaymentConfiguration
 * provider, wrapped by d_2.a, to
 * PaymentCommonModule.Companion.provideStripeApiRepository$payments_core_release. get() and the
 * static method of the same name share that delegation.
 */
package com.stripe.android.payments.core.injection;

import android.content.Context;

import com.stripe.android.PaymentConfiguration;
import com.stripe.android.networking.StripeApiRepository;

import e.a;
import e.c.d_2;
import e.c.e_2;
import e.c.h_2;

import javax.inject.Provider;

public final class PaymentCommonModule_Companion_ProvideStripeApiRepository$payments_core_releaseFactory implements e_2<StripeApiRepository> {
  private final Provider<Context> appContextProvider;

  /**
   * Kept as a provider rather than a value: get() never calls get() on it and instead passes the
   * provider object to d_2.a.
   */
  private final Provider<PaymentConfiguration> paymentConfigurationProvider;

  public PaymentCommonModule_Companion_ProvideStripeApiRepository$payments_core_releaseFactory(
      Provider<Context> appContextProvider,
      Provider<PaymentConfiguration> paymentConfigurationProvider) {
    this.appContextProvider = appContextProvider;
    this.paymentConfigurationProvider = paymentConfigurationProvider;
  }

  @Override
  public StripeApiRepository get() {
    // Only the context provider is read here, once per call, so every repository built gets the
    // context that is current at that call.
    return provideStripeApiRepository$payments_core_release(appContextProvider.get(), d_2.a(paymentConfigurationProvider));
  }

  public static PaymentCommonModule_Companion_ProvideStripeApiRepository$payments_core_releaseFactory create(
      Provider<Context> appContextProvider,
      Provider<PaymentConfiguration> paymentConfigurationProvider) {
    return new PaymentCommonModule_Companion_ProvideStripeApiRepository$payments_core_releaseFactory(appContextProvider, paymentConfigurationProvider);
  }

  /**
   * The $payments_core_release suffix belongs to the module method's name, and this method calls
   * it by that exact name. Renaming either side without the other breaks compilation.
   */
  public static StripeApiRepository provideStripeApiRepository$payments_core_release(
      Context appContext, a<PaymentConfiguration> paymentConfiguration) {
    return h_2.d(PaymentCommonModule.Companion.provideStripeApiRepository$payments_core_release(appContext, paymentConfiguration));
  }
}
