/*
 * Supplies NoOpIntentAuthenticator objects, each built around an l that maps an
 * AuthActivityStarterHost to a PaymentRelayStarter. On each get the l is taken from an injected
 * provider and passed unchanged to the authenticator's constructor through the static newInstance.
 */
package com.stripe.android.payments.core.authentication;

import com.stripe.android.PaymentRelayStarter;
import com.stripe.android.view.AuthActivityStarterHost;

import e.c.e_2;

import javax.inject.Provider;

import kotlin.c0.c.l;

public final class NoOpIntentAuthenticator_Factory implements e_2<NoOpIntentAuthenticator> {
  private final Provider<l<AuthActivityStarterHost, PaymentRelayStarter>> paymentRelayStarterFactoryProvider;

  public NoOpIntentAuthenticator_Factory(
      Provider<l<AuthActivityStarterHost, PaymentRelayStarter>> paymentRelayStarterFactoryProvider) {
    this.paymentRelayStarterFactoryProvider = paymentRelayStarterFactoryProvider;
  }

  public static NoOpIntentAuthenticator_Factory create(
      Provider<l<AuthActivityStarterHost, PaymentRelayStarter>> paymentRelayStarterFactoryProvider) {
    return new NoOpIntentAuthenticator_Factory(paymentRelayStarterFactoryProvider);
  }

  public static NoOpIntentAuthenticator newInstance(
      l<AuthActivityStarterHost, PaymentRelayStarter> paymentRelayStarterFactory) {
    return new NoOpIntentAuthenticator(paymentRelayStarterFactory);
  }

  @Override
  public NoOpIntentAuthenticator get() {
    // A new authenticator is made per call, and the provider is read every time rather than once
    // at construction.
    return newInstance(paymentRelayStarterFactoryProvider.get());
  }
}
