/*
 * Supplies a PaymentAuthenticator<StripeIntent> from WeChatPayAuthenticatorModule by handing it an
 * UnsupportedAuthenticator taken from the provider. The module method decides which authenticator
 * comes back; this factory only resolves the single dependency and forwards it.
 */
package com.stripe.android.payments.core.injection;

import com.stripe.android.model.StripeIntent;
import com.stripe.android.payments.core.authentication.PaymentAuthenticator;
import com.stripe.android.payments.core.authentication.UnsupportedAuthenticator;

import e.c.e_2;
import e.c.h_2;

import javax.inject.Provider;

public final class WeChatPayAuthenticatorModule_ProvideWeChatAuthenticator$payments_core_releaseFactory implements e_2<PaymentAuthenticator<StripeIntent>> {
  private final WeChatPayAuthenticatorModule module;

  /**
   * The only dependency. It is resolved on every get(), so a fresh UnsupportedAuthenticator may be
   * passed each time unless the provider shares one.
   */
  private final Provider<UnsupportedAuthenticator> unsupportedAuthenticatorProvider;

  public WeChatPayAuthenticatorModule_ProvideWeChatAuthenticator$payments_core_releaseFactory(
      WeChatPayAuthenticatorModule module,
      Provider<UnsupportedAuthenticator> unsupportedAuthenticatorProvider) {
    this.module = module;
    this.unsupportedAuthenticatorProvider = unsupportedAuthenticatorProvider;
  }

  @Override
  public PaymentAuthenticator<StripeIntent> get() {
    return provideWeChatAuthenticator$payments_core_release(module, unsupportedAuthenticatorProvider.get());
  }

  public static WeChatPayAuthenticatorModule_ProvideWeChatAuthenticator$payments_core_releaseFactory create(
      WeChatPayAuthenticatorModule module,
      Provider<UnsupportedAuthenticator> unsupportedAuthenticatorProvider) {
    return new WeChatPayAuthenticatorModule_ProvideWeChatAuthenticator$payments_core_releaseFactory(module, unsupportedAuthenticatorProvider);
  }

  /**
   * Static form of the call, usable when an authenticator is already in hand. The declared return
   * type is the general PaymentAuthenticator<StripeIntent>, so callers see only that type.
   */
  public static PaymentAuthenticator<StripeIntent> provideWeChatAuthenticator$payments_core_release(
      WeChatPayAuthenticatorModule instance, UnsupportedAuthenticator unsupportedAuthenticator) {
    return h_2.d(instance.provideWeChatAuthenticator$payments_core_release(unsupportedAuthenticator));
  }
}
