/*
 * Supplies the value that FlowControllerModule.Companion.providePrefsRepositoryFactory builds from
 * an application Context and a work context, typed as l of PaymentSheet.CustomerConfiguration to
 * PrefsRepository. The constructor only stores the two providers. Neither provider is read until
 * get(), which pulls one value from each and passes them, in that order, to the static provision
 * method. The static create and providePrefsRepositoryFactory methods allow building the factory
 * or calling the provision with plain values.
 */
package com.stripe.android.paymentsheet.injection;

import android.content.Context;

import com.stripe.android.paymentsheet.PaymentSheet;
import com.stripe.android.paymentsheet.PrefsRepository;

import e.c.e_2;
import e.c.h_2;

import javax.inject.Provider;

import kotlin.a0.g_2;
import kotlin.c0.c.l;

public final class FlowControllerModule_Companion_ProvidePrefsRepositoryFactoryFactory implements e_2<l<PaymentSheet.CustomerConfiguration, PrefsRepository>> {
  private final Provider<Context> appContextProvider;

  private final Provider<g_2> workContextProvider;

  public FlowControllerModule_Companion_ProvidePrefsRepositoryFactoryFactory(
      Provider<Context> appContextProvider, Provider<g_2> workContextProvider) {
    this.appContextProvider = appContextProvider;
    this.workContextProvider = workContextProvider;
  }

  public static FlowControllerModule_Companion_ProvidePrefsRepositoryFactoryFactory create(
      Provider<Context> appContextProvider, Provider<g_2> workContextProvider) {
    return new FlowControllerModule_Companion_ProvidePrefsRepositoryFactoryFactory(appContextProvider, workContextProvider);
  }

  public static l<PaymentSheet.CustomerConfiguration, PrefsRepository> providePrefsRepositoryFactory(
      Context appContext, g_2 workContext) {
    // The module's result is passed through h_2.d before it is returned.
    return h_2.d(FlowControllerModule.Companion.providePrefsRepositoryFactory(appContext, workContext));
  }

  @Override
  public l<PaymentSheet.CustomerConfiguration, PrefsRepository> get() {
    // Both providers are queried on each call, context first and then the work context.
    return providePrefsRepositoryFactory(appContextProvider.get(), workContextProvider.get());
  }
}
