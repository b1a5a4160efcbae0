/*
 * Supplies the Boolean entry that Hilt's HiltViewModelMap.KeySet map holds for
 * PaymentDetailScreenModel, by delegating to the static KeyModule.provide method.
 */
package com.lorrorel.provider.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PaymentDetailScreenModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result from provide so it fits Factory's Boolean return type.
    return provide();
  }

  public static PaymentDetailScreenModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance, built when InstanceHolder first loads, since the factory has no
    // state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PaymentDetailScreenModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final PaymentDetailScreenModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentDetailScreenModel_HiltModules_KeyModule_ProvideFactory();
  }
}
