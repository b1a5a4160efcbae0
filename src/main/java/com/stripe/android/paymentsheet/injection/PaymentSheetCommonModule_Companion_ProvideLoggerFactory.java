/*
 * Supplies the Logger that PaymentSheetCommonModule.Companion builds from a logging flag. get()
 * reads the flag from its Provider<Boolean> and forwards it to the static provideLogger, whose
 * result goes through h_2.d.
 */
package com.stripe.android.paymentsheet.injection;

import com.stripe.android.Logger;

import e.c.e_2;
import e.c.h_2;

import javax.inject.Provider;

public final class PaymentSheetCommonModule_Companion_ProvideLoggerFactory implements e_2<Logger> {
  private final Provider<Boolean> enableLoggingProvider;

  public PaymentSheetCommonModule_Companion_ProvideLoggerFactory(
      Provider<Boolean> enableLoggingProvider) {
    this.enableLoggingProvider = enableLoggingProvider;
  }

  public static PaymentSheetCommonModule_Companion_ProvideLoggerFactory create(
      Provider<Boolean> enableLoggingProvider) {
    return new PaymentSheetCommonModule_Companion_ProvideLoggerFactory(enableLoggingProvider);
  }

  public static Logger provideLogger(boolean enableLogging) {
    return h_2.d(PaymentSheetCommonModule.Companion.provideLogger(enableLogging));
  }

  @Override
  public Logger get() {
    // The Boolean from the provider is unboxed into the primitive parameter here, so a null flag
    // throws NullPointerException.
    return provideLogger(enableLoggingProvider.get());
  }
}
