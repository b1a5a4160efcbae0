/*
 * Builds a SetupIntentFlowResultProcessor. It pulls a Context, a StripeRepository, a logging flag,
 * a g_2 value and an a<String> from five providers and hands them, with the PaymentLauncherModule
 * held since construction, to that module's provideSetupIntentFlowResultProcessor. The constructor
 * and the static create only store the six references, and nothing is resolved until get() runs.
 * The static provideSetupIntentFlowResultProcessor makes the module call itself, so callers that
 * already hold the values can skip the providers.
 */
package com.stripe.android.payments.core.injection;

import android.content.Context;

import com.stripe.android.networking.StripeRepository;
import com.stripe.android.payments.SetupIntentFlowResultProcessor;

import e.c.e_2;
import e.c.h_2;

import javax.inject.Provider;

import kotlin.a0.g_2;
import kotlin.c0.c.a;

public final class PaymentLauncherModule_ProvideSetupIntentFlowResultProcessorFactory implements e_2<SetupIntentFlowResultProcessor> {
  /**
   * Set once by the constructor; every get() delegates to this same module instance.
   */
  private final PaymentLauncherModule module;

  private final Provider<Context> contextProvider;

  private final Provider<StripeRepository> stripeApiRepositoryProvider;

  private final Provider<Boolean> enableLoggingProvider;

  private final Provider<g_2> ioContextProvider;

  private final Provider<a<String>> publishableKeyProvider;

  public PaymentLauncherModule_ProvideSetupIntentFlowResultProcessorFactory(
      PaymentLauncherModule module, Provider<Context> contextProvider,
      Provider<StripeRepository> stripeApiRepositoryProvider,
      Provider<Boolean> enableLoggingProvider, Provider<g_2> ioContextProvider,
      Provider<a<String>> publishableKeyProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.stripeApiRepositoryProvider = stripeApiRepositoryProvider;
    this.enableLoggingProvider = enableLoggingProvider;
    this.ioContextProvider = ioContextProvider;
    this.publishableKeyProvider = publishableKeyProvider;
  }

  @Override
  public SetupIntentFlowResultProcessor get() {
    // Each call asks every provider again, so each result may be built from different objects
    // unless the providers return shared ones. The Boolean from enableLoggingProvider is unboxed
    // to a boolean here, which throws NullPointerException if it is null.
    return provideSetupIntentFlowResultProcessor(module, contextProvider.get(), stripeApiRepositoryProvider.get(), enableLoggingProvider.get(), ioContextProvider.get(), publishableKeyProvider.get());
  }

  public static PaymentLauncherModule_ProvideSetupIntentFlowResultProcessorFactory create(
      PaymentLauncherModule module, Provider<Context> contextProvider,
      Provider<StripeRepository> stripeApiRepositoryProvider,
      Provider<Boolean> enableLoggingProvider, Provider<g_2> ioContextProvider,
      Provider<a<String>> publishableKeyProvider) {
    return new PaymentLauncherModule_ProvideSetupIntentFlowResultProcessorFactory(module, contextProvider, stripeApiRepositoryProvider, enableLoggingProvider, ioContextProvider, publishableKeyProvider);
  }

  public static SetupIntentFlowResultProcessor provideSetupIntentFlowResultProcessor(
      PaymentLauncherModule instance, Context context, StripeRepository stripeApiRepository,
      boolean enableLogging, g_2 ioContext, a<String> publishableKey) {
    return h_2.d(instance.provideSetupIntentFlowResultProcessor(context, stripeApiRepository, enableLogging, ioContext, publishableKey));
  }
}
