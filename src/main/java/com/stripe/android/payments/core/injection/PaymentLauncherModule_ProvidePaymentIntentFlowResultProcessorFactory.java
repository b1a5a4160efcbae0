/*
 * Assembles a PaymentIntentFlowResultProcessor from five inputs: a Context, a StripeRepository, a
 * logging flag, a g_2 value and an a<String> for the publishable key. get() reads each input from
 * its provider on every call and passes them, in that order, to the held PaymentLauncherModule's
 * providePaymentIntentFlowResultProcessor. The static method of the same name lets a caller skip
 * the providers and pass values it has already resolved.
 */
package com.stripe.android.payments.core.injection;

import android.content.Context;

import com.stripe.android.networking.StripeRepository;
import com.stripe.android.payments.PaymentIntentFlowResultProcessor;

import e.c.e_2;
import e.c.h_2;

import javax.inject.Provider;

import kotlin.a0.g_2;
import kotlin.c0.c.a;

public final class PaymentLauncherModule_ProvidePaymentIntentFlowResultProcessorFactory implements e_2<PaymentIntentFlowResultProcessor> {
  private final PaymentLauncherModule module;

  private final Provider<Context> contextProvider;

  /**
   * Typed as StripeRepository, so any implementation bound to that type is accepted here, not only
   * StripeApiRepository.
   */
  private final Provider<StripeRepository> stripeApiRepositoryProvider;

  /**
   * Its Boolean is unboxed when get() passes it to the static method, so a null from this provider
   * throws NullPointerException.
   */
  private final Provider<Boolean> enableLoggingProvider;

  private final Provider<g_2> ioContextProvider;

  private final Provider<a<String>> publishableKeyProvider;

  public PaymentLauncherModule_ProvidePaymentIntentFlowResultProcessorFactory(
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
  public PaymentIntentFlowResultProcessor get() {
    // Java evaluates arguments left to right, so the six providers' get() calls run in the order
    // written. A provider whose get() has side effects therefore runs after all the providers
    // listed before it.
    return providePaymentIntentFlowResultProcessor(module, contextProvider.get(), stripeApiRepositoryProvider.get(), enableLoggingProvider.get(), ioContextProvider.get(), publishableKeyProvider.get());
  }

  public static PaymentLauncherModule_ProvidePaymentIntentFlowResultProcessorFactory create(
      PaymentLauncherModule module, Provider<Context> contextProvider,
      Provider<StripeRepository> stripeApiRepositoryProvider,
      Provider<Boolean> enableLoggingProvider, Provider<g_2> ioContextProvider,
      Provider<a<String>> publishableKeyProvider) {
    return new PaymentLauncherModule_ProvidePaymentIntentFlowResultProcessorFactory(module, contextProvider, stripeApiRepositoryProvider, enableLoggingProvider, ioContextProvider, publishableKeyProvider);
  }

  public static PaymentIntentFlowResultProcessor providePaymentIntentFlowResultProcessor(
      PaymentLauncherModule instance, Context context, StripeRepository stripeApiRepository,
      boolean enableLogging, g_2 ioContext, a<String> publishableKeyProvider) {
    return h_2.d(instance.providePaymentIntentFlowResultProcessor(context, stripeApiRepository, enableLogging, ioContext, publishableKeyProvider));
  }
}
