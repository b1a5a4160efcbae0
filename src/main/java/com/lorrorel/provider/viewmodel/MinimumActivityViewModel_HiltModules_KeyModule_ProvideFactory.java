/*
 * Exposes MinimumActivityViewModel's key-set marker to Dagger: get boxes the constant returned by
 * the module's provide method, and the static provide lets callers read it without a factory
 * instance.
 */
package com.lorrorel.provider.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MinimumActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Always returns the one shared instance, which is possible because the factory holds no fields.
   */
  public static MinimumActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MinimumActivityViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final MinimumActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MinimumActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
