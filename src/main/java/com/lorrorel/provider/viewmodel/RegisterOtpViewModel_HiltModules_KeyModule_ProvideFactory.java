/*
 * Supplies the constant key-set marker for RegisterOtpViewModel by delegating to
 * KeyModule.provide. It reuses a single stateless factory instance for every request.
 */
package com.lorrorel.provider.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegisterOtpViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result into a Boolean to satisfy Factory<Boolean>.
    return provide();
  }

  // Every call returns the same instance, which is created when InstanceHolder is first
  // initialized.
  public static RegisterOtpViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RegisterOtpViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final RegisterOtpViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RegisterOtpViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
