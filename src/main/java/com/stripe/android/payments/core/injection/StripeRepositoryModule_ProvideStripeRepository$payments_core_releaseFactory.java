/*
 * Builds the StripeRepository. It gathers six values from six providers: an application Context,
 * an AnalyticsRequestFactory, an AnalyticsRequestExecutor, a g_2 work value, a logging flag and an
 * a<String> publishable-key value. It passes them to the stored StripeRepositoryModule. The two
 * analytics inputs are the types produced by the other StripeRepositoryModule factories in this
 * package, so when those factories are wired in, resolving this one runs them too. Nothing is
 * resolved at construction: get() reads all six providers, and the static provide method makes the
 * module call.
 */
package com.stripe.android.payments.core.injection;

import android.content.Context;

import com.stripe.android.networking.AnalyticsRequestExecutor;
import com.stripe.android.networking.AnalyticsRequestFactory;
import com.stripe.android.networking.StripeRepository;

import e.c.e_2;
import e.c.h_2;

import javax.inject.Provider;

import kotlin.a0.g_2;
import kotlin.c0.c.a;

public final class StripeRepositoryModule_ProvideStripeRepository$payments_core_releaseFactory implements e_2<StripeRepository> {
  private final StripeRepositoryModule module;

  private final Provider<Context> appContextProvider;

  /**
   * Resolved inside get() each time, so each repository may get a new AnalyticsRequestFactory
   * unless the provider shares one.
   */
  private final Provider<AnalyticsRequestFactory> analyticsRequestFactoryProvider;

  private final Provider<AnalyticsRequestExecutor> analyticsRequestExecutorProvider;

  private final Provider<g_2> workContextProvider;

  /**
   * Holds a boxed Boolean; get() unboxes it into the boolean parameter, so a null value throws
   * NullPointerException before the module is called.
   */
  private final Provider<Boolean> enableLoggingProvider;

  private final Provider<a<String>> publishableKeyProvider;

  public StripeRepositoryModule_ProvideStripeRepository$payments_core_releaseFactory(
      StripeRepositoryModule module, Provider<Context> appContextProvider,
      Provider<AnalyticsRequestFactory> analyticsRequestFactoryProvider,
      Provider<AnalyticsRequestExecutor> analyticsRequestExecutorProvider,
      Provider<g_2> workContextProvider, Provider<Boolean> enableLoggingProvider,
      Provider<a<String>> publishableKeyProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.analyticsRequestFactoryProvider = analyticsRequestFactoryProvider;
    this.analyticsRequestExecutorProvider = analyticsRequestExecutorProvider;
    this.workContextProvider = workContextProvider;
    this.enableLoggingProvider = enableLoggingProvider;
    this.publishableKeyProvider = publishableKeyProvider;
  }

  @Override
  public StripeRepository get() {
    // Java evaluates the six provider reads left to right before the module call; if any of them
    // throws, construction stops and the later providers are not read.
    return provideStripeRepository$payments_core_release(module, appContextProvider.get(), analyticsRequestFactoryProvider.get(), analyticsRequestExecutorProvider.get(), workContextProvider.get(), enableLoggingProvider.get(), publishableKeyProvider.get());
  }

  public static StripeRepositoryModule_ProvideStripeRepository$payments_core_releaseFactory create(
      StripeRepositoryModule module, Provider<Context> appContextProvider,
      Provider<AnalyticsRequestFactory> analyticsRequestFactoryProvider,
      Provider<AnalyticsRequestExecutor> analyticsRequestExecutorProvider,
      Provider<g_2> workContextProvider, Provider<Boolean> enableLoggingProvider,
      Provider<a<String>> publishableKeyProvider) {
    return new StripeRepositoryModule_ProvideStripeRepository$payments_core_releaseFactory(module, appContextProvider, analyticsRequestFactoryProvider, analyticsRequestExecutorProvider, workContextProvider, enableLoggingProvider, publishableKeyProvider);
  }

  public static StripeRepository provideStripeRepository$payments_core_release(
      StripeRepositoryModule instance, Context appContext,
      AnalyticsRequestFactory analyticsRequestFactory,
      AnalyticsRequestExecutor analyticsRequestExecutor, g_2 workContext,
      boolean enableLogging, a<String> publishableKeyProvider) {
    // The module receives the a<String> object itself, not a String read from it.
    return h_2.d(instance.provideStripeRepository$payments_core_release(appContext, analyticsRequestFactory, analyticsRequestExecutor, workContext, enableLogging, publishableKeyProvider));
  }
}
