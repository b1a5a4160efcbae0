/*
 * Produces an a<String> for the publishable key. It passes the PaymentConfiguration from its
 * provider to the held module's providePublishableKey and sends the result through h_2.d. The
 * module is fixed when the factory is built, while the configuration is fetched anew on each
 * get().
 */
package com.stripe.android.paymentsheet.injection;

import com.stripe.android.PaymentConfiguration;

import e.c.e_2;
import e.c.h_2;

import javax.inject.Provider;

import kotlin.c0.c.a;

public final class PaymentOptionsViewModelModule_ProvidePublishableKeyFactory implements e_2<a<String>> {
  private final PaymentOptionsViewModelModule module;

  private final Provider<PaymentConfiguration> paymentConfigurationProvider;

  public PaymentOptionsViewModelModule_ProvidePublishableKeyFactory(
      PaymentOptionsViewModelModule module,
      Provider<PaymentConfiguration> paymentConfigurationProvider) {
    this.module = module;
    this.paymentConfigurationProvider = paymentConfigurationProvider;
  }

  public static PaymentOptionsViewModelModule_ProvidePublishableKeyFactory create(
      PaymentOptionsViewModelModule module,
      Provider<PaymentConfiguration> paymentConfigurationProvider) {
    return new PaymentOptionsViewModelModule_ProvidePublishableKeyFactory(module, paymentConfigurationProvider);
  }

  public static a<String> providePublishableKey(PaymentOptionsViewModelModule module,
      PaymentConfiguration paymentConfiguration) {
    return h_2.d(module.providePublishableKey(paymentConfiguration));
  }

  @Override
  public a<String> get() {
    // Each call first fetches a PaymentConfiguration, so get() works only if that provider can
    // produce one at call time.
    return providePublishableKey(module, paymentConfigurationProvider.get());
  }
}
