/*
 * Builds an AnalyticsRequestExecutor by passing a logging flag and a g_2 work value, together with
 * the StripeRepositoryModule given at construction, to the module's
 * provideAnalyticsRequestExecutor$payments_core_release. The providers are only stored until get()
 * runs. The static provide method performs the call, so it can be used without the factory. Its
 * output type is one of the inputs taken by the StripeRepository factory in this package.
 */
package com.stripe.android.payments.core.injection;

import com.stripe.android.networking.AnalyticsRequestExecutor;

import e.c.e_2;
import e.c.h_2;

import javax.inject.Provider;

import kotlin.a0.g_2;

public final class StripeRepositoryModule_ProvideAnalyticsRequestExecutor$payments_core_releaseFactory implements e_2<AnalyticsRequestExecutor> {
  private final StripeRepositoryModule module;

  private final Provider<Boolean> enableLoggingProvider;

  private final Provider<g_2> workContextProvider;

  public StripeRepositoryModule_ProvideAnalyticsRequestExecutor$payments_core_releaseFactory(
      StripeRepositoryModule module, Provider<Boolean> enableLoggingProvider,
      Provider<g_2> workContextProvider) {
    this.module = module;
    this.enableLoggingProvider = enableLoggingProvider;
    this.workContextProvider = workContextProvider;
  }

  @Override
  public AnalyticsRequestExecutor get() {
    // Reads both providers on each call. A null Boolean from enableLoggingProvider throws
    // NullPointerException when it is unboxed to the boolean parameter.
    return provideAnalyticsRequestExecutor$payments_core_release(module, enableLoggingProvider.get(), workContextProvider.get());
  }

  public static StripeRepositoryModule_ProvideAnalyticsRequestExecutor$payments_core_releaseFactory create(
      StripeRepositoryModule module, Provider<Boolean> enableLoggingProvider,
      Provider<g_2> workContextProvider) {
    return new StripeRepositoryModule_ProvideAnalyticsRequestExecutor$payments_core_releaseFactory(module, enableLoggingProvider, workContextProvider);
  }

  public static AnalyticsRequestExecutor provideAnalyticsRequestExecutor$payments_core_release(
      StripeRepositoryModule instance, boolean enableLogging, g_2 workContext) {
    return h_2.d(instance.provideAnalyticsRequestExecutor$payments_core_release(enableLogging, workContext));
  }
}
