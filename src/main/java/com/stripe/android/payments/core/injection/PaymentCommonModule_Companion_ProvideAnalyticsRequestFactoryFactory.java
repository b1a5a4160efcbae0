/*
 * Builds an AnalyticsRequestFactory on request. It takes a Context and a set of product usage
 * tokens from two injected providers, passes the PaymentConfiguration provider through d_2.a, and
 * hands all three to PaymentCommonModule.Companion.provideAnalyticsRequestFactory. The instance
 * path (create, then get) and the static provideAnalyticsRequestFactory both end in that one
 * module call.
 */
package com.stripe.android.payments.core.injection;

import android.content.Context;

import com.stripe.android.PaymentConfiguration;
import com.stripe.android.networking.AnalyticsRequestFactory;

import e.a;
import e.c.d_2;
import e.c.e_2;
import e.c.h_2;

import java.util.Set;

import javax.inject.Provider;

public final class PaymentCommonModule_Companion_ProvideAnalyticsRequestFactoryFactory implements e_2<AnalyticsRequestFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<PaymentConfiguration> paymentConfigurationProvider;

  /**
   * get() is called on this provider for every AnalyticsRequestFactory built, so each build uses
   * the tokens the provider returns at that moment.
   */
  private final Provider<Set<String>> productUsageTokensProvider;

  public PaymentCommonModule_Companion_ProvideAnalyticsRequestFactoryFactory(
      Provider<Context> contextProvider,
      Provider<PaymentConfiguration> paymentConfigurationProvider,
      Provider<Set<String>> productUsageTokensProvider) {
    this.contextProvider = contextProvider;
    this.paymentConfigurationProvider = paymentConfigurationProvider;
    this.productUsageTokensProvider = productUsageTokensProvider;
  }

  @Override
  public AnalyticsRequestFactory get() {
    // get() resolves only the context and tokens. The configuration provider itself goes to d_2.a,
    // and the module method takes that a<PaymentConfiguration> result rather than a
    // PaymentConfiguration.
    return provideAnalyticsRequestFactory(contextProvider.get(), d_2.a(paymentConfigurationProvider), productUsageTokensProvider.get());
  }

  public static PaymentCommonModule_Companion_ProvideAnalyticsRequestFactoryFactory create(
      Provider<Context> contextProvider,
      Provider<PaymentConfiguration> paymentConfigurationProvider,
      Provider<Set<String>> productUsageTokensProvider) {
    return new PaymentCommonModule_Companion_ProvideAnalyticsRequestFactoryFactory(contextProvider, paymentConfigurationProvider, productUsageTokensProvider);
  }

  /**
   * Static route for callers that already hold a context and tokens and need no factory instance;
   * the configuration must still arrive as an a<PaymentConfiguration>.
   */
  public static AnalyticsRequestFactory provideAnalyticsRequestFactory(Context context,
      a<PaymentConfiguration> paymentConfiguration, Set<String> productUsageTokens) {
    return h_2.d(PaymentCommonModule.Companion.provideAnalyticsRequestFactory(context, paymentConfiguration, productUsageTokens));
  }
}
