/*
 * Builds ApiRequest.Options from the a<String> objects returned by the publishable-key and
 * account-id providers. It calls provideApiRequestOptions on the PaymentLauncherModule instance
 * the factory holds, not on a companion.
 */
package com.stripe.android.payments.core.injection;

import com.stripe.android.networking.ApiRequest;

import e.c.e_2;
import e.c.h_2;

import javax.inject.Provider;

import kotlin.c0.c.a;

public final class PaymentLauncherModule_ProvideApiRequestOptionsFactory implements e_2<ApiRequest.Options> {
  /**
   * The module method is an instance method, so the same module object passed to create is the one
   * every get() calls into.
   */
  private final PaymentLauncherModule module;

  private final Provider<a<String>> publishableKeyProvider;

  private final Provider<a<String>> stripeAccountIdProvider;

  public PaymentLauncherModule_ProvideApiRequestOptionsFactory(PaymentLauncherModule module,
      Provider<a<String>> publishableKeyProvider,
      Provider<a<String>> stripeAccountIdProvider) {
    this.module = module;
    this.publishableKeyProvider = publishableKeyProvider;
    this.stripeAccountIdProvider = stripeAccountIdProvider;
  }

  @Override
  public ApiRequest.Options get() {
    // Both providers yield a<String> objects, not strings, and get() passes them to the module
    // unchanged, key first and account id second.
    return provideApiRequestOptions(module, publishableKeyProvider.get(), stripeAccountIdProvider.get());
  }

  public static PaymentLauncherModule_ProvideApiRequestOptionsFactory create(
      PaymentLauncherModule module, Provider<a<String>> publishableKeyProvider,
      Provider<a<String>> stripeAccountIdProvider) {
    return new PaymentLauncherModule_ProvideApiRequestOptionsFactory(module, publishableKeyProvider, stripeAccountIdProvider);
  }

  public static ApiRequest.Options provideApiRequestOptions(PaymentLauncherModule instance,
      a<String> publishableKeyProvider, a<String> stripeAccountIdProvider) {
    return h_2.d(instance.provideApiRequestOptions(publishableKeyProvider, stripeAccountIdProvider));
  }
}
