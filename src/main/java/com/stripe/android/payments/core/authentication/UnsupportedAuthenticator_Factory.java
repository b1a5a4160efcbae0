/*
 * Supplies UnsupportedAuthenticator objects with the same dependency shape as the no-op
 * authenticator factory: one l from AuthActivityStarterHost to PaymentRelayStarter, taken from an
 * injected provider. get reads the provider and hands the value to the static newInstance, which
 * calls the constructor.
 */
package com.stripe.android.payments.core.authentication;

import com.stripe.android.PaymentRelayStarter;
import com.stripe.android.view.AuthActivityStarterHost;

import e.c.e_2;

import javax.inject.Provider;

import kotlin.c0.c.l;

public final class UnsupportedAuthenticator_Factory implements e_2<UnsupportedAuthenticator> {
  private final Provider<l<AuthActivityStarterHost, PaymentRelayStarter>> paymentRelayStarterFactoryProvider;

  public UnsupportedAuthenticator_Factory(
      Provider<l<AuthActivityStarterHost, PaymentRelayStarter>> paymentRelayStarterFactoryProvider) {
    this.paymentRelayStarterFactoryProvider = paymentRelayStarterFactoryProvider;
  }

  public static UnsupportedAuthenticator_Factory create(
      Provider<l<AuthActivityStarterHost, PaymentRelayStarter>> paymentRelayStarterFactoryProvider) {
    return new UnsupportedAuthenticator_Factory(paymentRelayStarterFactoryProvider);
  }

  public static UnsupportedAuthenticator newInstance(
      l<AuthActivityStarterHost, PaymentRelayStarter> paymentRelayStarterFactory) {
    return new UnsupportedAuthenticator(paymentRelayStarterFactory);
  }

  @Override
  public UnsupportedAuthenticator get() {
    // Nothing is cached, so two get calls return two distinct authenticators.
    return newInstance(paymentRelayStarterFactoryProvider.get());
  }
}
