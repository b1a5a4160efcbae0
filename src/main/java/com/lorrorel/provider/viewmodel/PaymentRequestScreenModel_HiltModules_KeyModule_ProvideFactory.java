/*
 * Supplies the always-true Boolean that KeyModule contributes to Hilt's key set for
 * PaymentRequestScreenModel, by calling the module's static provide method.
 */
package com.lorrorel.provider.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PaymentRequestScreenModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result to match Factory's type.
    return provide();
  }

  public static PaymentRequestScreenModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one stateless shared instance, created when InstanceHolder first loads.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PaymentRequestScreenModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final PaymentRequestScreenModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentRequestScreenModel_HiltModules_KeyModule_ProvideFactory();
  }
}
