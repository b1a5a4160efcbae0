/*
 * Derives the ClientSecret from PaymentSheetContract.Args. get() pulls the starter arguments from
 * their provider and passes them to the static provideClientSecret, which delegates to
 * PaymentSheetViewModelModule.Companion and sends the result through h_2.d.
 */
package com.stripe.android.paymentsheet.injection;

import com.stripe.android.paymentsheet.PaymentSheetContract;
import com.stripe.android.paymentsheet.model.ClientSecret;

import e.c.e_2;
import e.c.h_2;

import javax.inject.Provider;

public final class PaymentSheetViewModelModule_Companion_ProvideClientSecretFactory implements e_2<ClientSecret> {
  private final Provider<PaymentSheetContract.Args> starterArgsProvider;

  public PaymentSheetViewModelModule_Companion_ProvideClientSecretFactory(
      Provider<PaymentSheetContract.Args> starterArgsProvider) {
    this.starterArgsProvider = starterArgsProvider;
  }

  public static PaymentSheetViewModelModule_Companion_ProvideClientSecretFactory create(
      Provider<PaymentSheetContract.Args> starterArgsProvider) {
    return new PaymentSheetViewModelModule_Companion_ProvideClientSecretFactory(starterArgsProvider);
  }

  /**
   * This static entry point lets a caller that already holds the Args get the secret without
   * creating a factory or a provider.
   */
  public static ClientSecret provideClientSecret(PaymentSheetContract.Args starterArgs) {
    return h_2.d(PaymentSheetViewModelModule.Companion.provideClientSecret(starterArgs));
  }

  @Override
  public ClientSecret get() {
    return provideClientSecret(starterArgsProvider.get());
  }
}
