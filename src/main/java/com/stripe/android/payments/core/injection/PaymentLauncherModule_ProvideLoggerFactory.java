/*
 * Creates a Logger by asking the held PaymentLauncherModule for one, using the enableLogging flag
 * read from an injected Boolean provider.
 */
package com.stripe.android.payments.core.injection;

import com.stripe.android.Logger;

import e.c.e_2;
import e.c.h_2;

import javax.inject.Provider;

public final class PaymentLauncherModule_ProvideLoggerFactory implements e_2<Logger> {
  private final PaymentLauncherModule module;

  private final Provider<Boolean> enableLoggingProvider;

  public PaymentLauncherModule_ProvideLoggerFactory(PaymentLauncherModule module,
      Provider<Boolean> enableLoggingProvider) {
    this.module = module;
    this.enableLoggingProvider = enableLoggingProvider;
  }

  @Override
  public Logger get() {
    // The Boolean from the provider is auto-unboxed into a boolean parameter, so a null from
    // enableLoggingProvider throws NullPointerException here.
    return provideLogger(module, enableLoggingProvider.get());
  }

  public static PaymentLauncherModule_ProvideLoggerFactory create(PaymentLauncherModule module,
      Provider<Boolean> enableLoggingProvider) {
    return new PaymentLauncherModule_ProvideLoggerFactory(module, enableLoggingProvider);
  }

  public static Logger provideLogger(PaymentLauncherModule instance, boolean enableLogging) {
    return h_2.d(instance.provideLogger(enableLogging));
  }
}
