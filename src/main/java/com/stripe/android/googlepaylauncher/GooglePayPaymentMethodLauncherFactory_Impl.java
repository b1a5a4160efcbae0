/*
 * Adapts the launcher factory interface onto a GooglePayPaymentMethodLauncher_Factory delegate.
 * create forwards the four caller-supplied arguments to the delegate's get, which fills in the
 * remaining dependencies from its own providers.
 */
package com.stripe.android.googlepaylauncher;

import androidx.activity.result.d_2;

import e.c.f_2;

import javax.inject.Provider;

import kotlinx.coroutines.p0;

public final class GooglePayPaymentMethodLauncherFactory_Impl implements GooglePayPaymentMethodLauncherFactory {
  private final GooglePayPaymentMethodLauncher_Factory delegateFactory;

  GooglePayPaymentMethodLauncherFactory_Impl(GooglePayPaymentMethodLauncher_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public GooglePayPaymentMethodLauncher create(p0 lifecycleScope,
      GooglePayPaymentMethodLauncher.Config config,
      GooglePayPaymentMethodLauncher.ReadyCallback readyCallback,
      d_2<GooglePayPaymentMethodLauncherContract.Args> activityResultCaller) {
    // Nothing is checked or cached here, and the delegate's get constructs a new launcher each
    // time, so every call yields a distinct launcher.
    return delegateFactory.get(lifecycleScope, config, readyCallback, activityResultCaller);
  }

  public static Provider<GooglePayPaymentMethodLauncherFactory> create(
      GooglePayPaymentMethodLauncher_Factory delegateFactory) {
    // Each call builds one Impl around the given delegate and passes it to f_2.a, whose result is
    // returned as the Provider.
    return f_2.a(new GooglePayPaymentMethodLauncherFactory_Impl(delegateFactory));
  }
}
