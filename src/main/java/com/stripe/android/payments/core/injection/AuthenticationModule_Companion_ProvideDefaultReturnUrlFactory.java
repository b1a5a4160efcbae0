/*
 * Supplies a DefaultReturnUrl built from an Android Context. Each get call asks the stored context
 * provider for a Context and passes it to provideDefaultReturnUrl. That method delegates to
 * AuthenticationModule.Companion and passes the result through h_2.d before returning it, so
 * callers can also use it directly with their own Context.
 */
package com.stripe.android.payments.core.injection;

import android.content.Context;

import com.stripe.android.payments.DefaultReturnUrl;

import e.c.e_2;
import e.c.h_2;

import javax.inject.Provider;

public final class AuthenticationModule_Companion_ProvideDefaultReturnUrlFactory implements e_2<DefaultReturnUrl> {
  private final Provider<Context> contextProvider;

  public AuthenticationModule_Companion_ProvideDefaultReturnUrlFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultReturnUrl get() {
    return provideDefaultReturnUrl(contextProvider.get());
  }

  public static AuthenticationModule_Companion_ProvideDefaultReturnUrlFactory create(
      Provider<Context> contextProvider) {
    return new AuthenticationModule_Companion_ProvideDefaultReturnUrlFactory(contextProvider);
  }

  public static DefaultReturnUrl provideDefaultReturnUrl(Context context) {
    return h_2.d(AuthenticationModule.Companion.provideDefaultReturnUrl(context));
  }
}
