package com.stripe.android.paymentsheet.injection;

import androidx.lifecycle.x0;

import com.stripe.android.paymentsheet.flowcontroller.FlowControllerViewModel;

import e.c.e_2;
import e.c.h_2;

import javax.inject.Provider;

public final class FlowControllerModule_Companion_ProvideViewModelFactory implements e_2<FlowControllerViewModel> {
  private final Provider<x0> viewModelStoreOwnerProvider;

  public FlowControllerModule_Companion_ProvideViewModelFactory(
      Provider<x0> viewModelStoreOwnerProvider) {
    this.viewModelStoreOwnerProvider = viewModelStoreOwnerProvider;
  }

  public static FlowControllerModule_Companion_ProvideViewModelFactory create(
      Provider<x0> viewModelStoreOwnerProvider) {
    return new FlowControllerModule_Companion_ProvideViewModelFactory(viewModelStoreOwnerProvider);
  }

  public static FlowControllerViewModel provideViewModel(x0 viewModelStoreOwner) {
    return h_2.d(FlowControllerModule.Companion.provideViewModel(viewModelStoreOwner));
  }

  @Override
  public FlowControllerViewModel get() {
    // The provider is asked again on every call, so each get() uses whatever value the provider
    // returns at that moment.
    return provideViewModel(viewModelStoreOwnerProvider.get());
  }
}
