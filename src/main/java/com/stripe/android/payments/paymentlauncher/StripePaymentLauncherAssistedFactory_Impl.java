/*
 * Adapts StripePaymentLauncher_Factory to the StripePaymentLauncherAssistedFactory interface. The
 * instance create method passes the publishable key supplier, account id supplier and host
 * launcher, in that order, to the delegate's get. The static create wraps a new adapter in a
 * Provider built by InstanceFactory.
 */
package com.stripe.android.payments.paymentlauncher;

import androidx.activity.result.ActivityResultLauncher;

import functions.Function0;

import javax.inject.Provider;

import di.InstanceFactory;

public final class StripePaymentLauncherAssistedFactory_Impl implements StripePaymentLauncherAssistedFactory {
  private final StripePaymentLauncher_Factory delegateFactory;

  StripePaymentLauncherAssistedFactory_Impl(StripePaymentLauncher_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public StripePaymentLauncher create(Function0<String> publishableKeyProvider,
      Function0<String> stripeAccountIdProvider,
      ActivityResultLauncher<PaymentLauncherContract.Args> hostActivityLauncher) {
    return delegateFactory.get(publishableKeyProvider, stripeAccountIdProvider, hostActivityLauncher);
  }

  public static Provider<StripePaymentLauncherAssistedFactory> create(
      StripePaymentLauncher_Factory delegateFactory) {
    // A fresh adapter is built around the given delegate on each call of this static method.
    return InstanceFactory.create(new StripePaymentLauncherAssistedFactory_Impl(delegateFactory));
  }
}
