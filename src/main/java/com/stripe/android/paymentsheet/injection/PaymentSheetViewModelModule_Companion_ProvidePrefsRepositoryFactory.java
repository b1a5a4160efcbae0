/*
 * Builds the PrefsRepository from three inputs: an application Context, the
 * PaymentSheetContract.Args and a g_2 work context, each taken from its own javax.inject Provider.
 * get() gathers all three and passes them to the static providePrefsRepository, which delegates to
 * PaymentSheetViewModelModule.Companion and sends the result through h_2.d. Nothing is cached
 * here, so every get() asks each provider again.
 */
package com.stripe.android.paymentsheet.injection;

import android.content.Context;

import com.stripe.android.paymentsheet.PaymentSheetContract;
import com.stripe.android.paymentsheet.PrefsRepository;

import e.c.e_2;
import e.c.h_2;

import javax.inject.Provider;

import kotlin.a0.g_2;

public final class PaymentSheetViewModelModule_Companion_ProvidePrefsRepositoryFactory implements e_2<PrefsRepository> {
  private final Provider<Context> appContextProvider;

  private final Provider<PaymentSheetContract.Args> starterArgsProvider;

  private final Provider<g_2> workContextProvider;

  public PaymentSheetViewModelModule_Companion_ProvidePrefsRepositoryFactory(
      Provider<Context> appContextProvider,
      Provider<PaymentSheetContract.Args> starterArgsProvider,
      Provider<g_2> workContextProvider) {
    this.appContextProvider = appContextProvider;
    this.starterArgsProvider = starterArgsProvider;
    this.workContextProvider = workContextProvider;
  }

  public static PaymentSheetViewModelModule_Companion_ProvidePrefsRepositoryFactory create(
      Provider<Context> appContextProvider,
      Provider<PaymentSheetContract.Args> starterArgsProvider,
      Provider<g_2> workContextProvider) {
    return new PaymentSheetViewModelModule_Companion_ProvidePrefsRepositoryFactory(appContextProvider, starterArgsProvider, workContextProvider);
  }

  public static PrefsRepository providePrefsRepository(Context appContext, PaymentSheetContract.Args starterArgs,
      g_2 workContext) {
    return h_2.d(PaymentSheetViewModelModule.Companion.providePrefsRepository(appContext, starterArgs, workContext));
  }

  @Override
  public PrefsRepository get() {
    // Java evaluates these arguments left to right: the Context, then the Args, then the work
    // context. If one provider throws, the later providers are never asked.
    return providePrefsRepository(appContextProvider.get(), starterArgsProvider.get(), workContextProvider.get());
  }
}
