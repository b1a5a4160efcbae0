/*
 * Supplies a value typed l<AuthActivityStarterHost, PaymentBrowserAuthStarter>, built by
 * AuthenticationModule.Companion from a registry and a default return URL. get treats its two
 * providers differently. The return URL is fetched from its provider at once. The registry
 * provider is instead handed to d_2.a and passed on as an a<DefaultPaymentAuthenticatorRegistry>
 * rather than as a registry.
 */
package com.stripe.android.payments.core.injection;

import com.stripe.android.PaymentBrowserAuthStarter;
import com.stripe.android.payments.DefaultReturnUrl;
import com.stripe.android.payments.core.authentication.DefaultPaymentAuthenticatorRegistry;
import com.stripe.android.view.AuthActivityStarterHost;

import e.a;
import e.c.d_2;
import e.c.e_2;
import e.c.h_2;

import javax.inject.Provider;

import kotlin.c0.c.l;

public final class AuthenticationModule_Companion_ProvidePaymentBrowserAuthStarterFactoryFactory implements e_2<l<AuthActivityStarterHost, PaymentBrowserAuthStarter>> {
  private final Provider<DefaultPaymentAuthenticatorRegistry> registryProvider;

  private final Provider<DefaultReturnUrl> defaultReturnUrlProvider;

  public AuthenticationModule_Companion_ProvidePaymentBrowserAuthStarterFactoryFactory(
      Provider<DefaultPaymentAuthenticatorRegistry> registryProvider,
      Provider<DefaultReturnUrl> defaultReturnUrlProvider) {
    this.registryProvider = registryProvider;
    this.defaultReturnUrlProvider = defaultReturnUrlProvider;
  }

  @Override
  public l<AuthActivityStarterHost, PaymentBrowserAuthStarter> get() {
    // registryProvider.get is not called here; whatever d_2.a does with the provider decides when
    // a registry is obtained.
    return providePaymentBrowserAuthStarterFactory(d_2.a(registryProvider), defaultReturnUrlProvider.get());
  }

  public static AuthenticationModule_Companion_ProvidePaymentBrowserAuthStarterFactoryFactory create(
      Provider<DefaultPaymentAuthenticatorRegistry> registryProvider,
      Provider<DefaultReturnUrl> defaultReturnUrlProvider) {
    return new AuthenticationModule_Companion_ProvidePaymentBrowserAuthStarterFactoryFactory(registryProvider, defaultReturnUrlProvider);
  }

  /**
   * Static form lets callers pass an already wrapped registry and a URL directly; the result goes
   * through h_2.d as in the other provide methods.
   */
  public static l<AuthActivityStarterHost, PaymentBrowserAuthStarter> providePaymentBrowserAuthStarterFactory(
      a<DefaultPaymentAuthenticatorRegistry> registry, DefaultReturnUrl defaultReturnUrl) {
    return h_2.d(AuthenticationModule.Companion.providePaymentBrowserAuthStarterFactory(registry, defaultReturnUrl));
  }
}
