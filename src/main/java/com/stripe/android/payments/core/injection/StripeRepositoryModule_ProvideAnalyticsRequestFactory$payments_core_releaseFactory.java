/*
 * Builds an AnalyticsRequestFactory from an application Context, an a<String> publishable-key
 * value and a set of product usage tokens. It hands these, with the stored StripeRepositoryModule,
 * to provideAnalyticsRequestFactory$payments_core_release. The constructor and create only keep
 * the references, and the providers are read on each get(). The resulting AnalyticsRequestFactory
 * is one of the inputs taken by the StripeRepository factory in this package.
 */
package com.stripe.android.payments.core.injection;

import android.content.Context;

import com.stripe.android.networking.AnalyticsRequestFactory;

import e.c.e_2;
import e.c.h_2;

import java.util.Set;

import javax.inject.Provider;

import kotlin.c0.c.a;

public final class StripeRepositoryModule_ProvideAnalyticsRequestFactory$payments_core_releaseFactory implements e_2<AnalyticsRequestFactory> {
  private final StripeRepositoryModule module;

  private final Provider<Context> appContextProvider;

  /**
   * Yields an a<String> object rather than a String; get() passes that object on, so this factory
   * never reads a key string.
   */
  private final Provider<a<String>> publishableKeyProvider;

  /**
   * The set goes to the module exactly as the provider returns it; an empty set is forwarded
   * as-is.
   */
  private final Provider<Set<String>> productUsageTokensProvider;

  public StripeRepositoryModule_ProvideAnalyticsRequestFactory$payments_core_releaseFactory(
      StripeRepositoryModule module, Provider<Context> appContextProvider,
      Provider<a<String>> publishableKeyProvider,
      Provider<Set<String>> productUsageTokensProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.publishableKeyProvider = publishableKeyProvider;
    this.productUsageTokensProvider = productUsageTokensProvider;
  }

  @Override
  public AnalyticsRequestFactory get() {
    // Arguments follow the order of the module method's parameters: context, then key holder, then
    // tokens.
    return provideAnalyticsRequestFactory$payments_core_release(module, appContextProvider.get(), publishableKeyProvider.get(), productUsageTokensProvider.get());
  }

  public static StripeRepositoryModule_ProvideAnalyticsRequestFactory$payments_core_releaseFactory create(
      StripeRepositoryModule module, Provider<Context> appContextProvider,
      Provider<a<String>> publishableKeyProvider,
      Provider<Set<String>> productUsageTokensProvider) {
    return new StripeRepositoryModule_ProvideAnalyticsRequestFactory$payments_core_releaseFactory(module, appContextProvider, publishableKeyProvider, productUsageTokensProvider);
  }

  public static AnalyticsRequestFactory provideAnalyticsRequestFactory$payments_core_release(
      StripeRepositoryModule instance, Context appContext,
      a<String> publishableKeyProvider, Set<String> productUsageTokens) {
    return h_2.d(instance.provideAnalyticsRequestFactory$payments_core_release(appContext, publishableKeyProvider, productUsageTokens));
  }
}
