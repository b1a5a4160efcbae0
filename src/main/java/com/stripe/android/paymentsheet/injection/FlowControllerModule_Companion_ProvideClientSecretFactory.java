/*
 * Adapts FlowControllerModule.Companion.provideClientSecret into a factory. Each get() pulls a
 * FlowControllerViewModel from the injected provider and returns the client secret the module
 * derives from it, passed through h_2.d. The static create and provideClientSecret methods let
 * callers build the factory or run the provision directly with a plain view model.
 */
package com.stripe.android.paymentsheet.injection;

import com.stripe.android.paymentsheet.flowcontroller.FlowControllerViewModel;
import com.stripe.android.paymentsheet.model.ClientSecret;

import e.c.e_2;
import e.c.h_2;

import javax.inject.Provider;

public final class FlowControllerModule_Companion_ProvideClientSecretFactory implements e_2<ClientSecret> {
  private final Provider<FlowControllerViewModel> viewModelProvider;

  public FlowControllerModule_Companion_ProvideClientSecretFactory(
      Provider<FlowControllerViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static FlowControllerModule_Companion_ProvideClientSecretFactory create(
      Provider<FlowControllerViewModel> viewModelProvider) {
    return new FlowControllerModule_Companion_ProvideClientSecretFactory(viewModelProvider);
  }

  public static ClientSecret provideClientSecret(FlowControllerViewModel viewModel) {
    return h_2.d(FlowControllerModule.Companion.provideClientSecret(viewModel));
  }

  @Override
  public ClientSecret get() {
    // The view model is fetched on every call, so the secret reflects whatever the provider
    // returns at that moment.
    return provideClientSecret(viewModelProvider.get());
  }
}
