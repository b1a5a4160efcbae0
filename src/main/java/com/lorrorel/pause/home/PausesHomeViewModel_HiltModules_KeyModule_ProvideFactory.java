/*
 * Factory for the key-set entry. get() and provide() both delegate to KeyModule.provide(), and
 * create() returns one shared instance kept in a nested holder class.
 */
package com.lorrorel.pause.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PausesHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PausesHomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PausesHomeViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Loaded on the first create() call, so the shared instance is built lazily through class
   * initialization.
   */
  public static final class InstanceHolder {
    public static final PausesHomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PausesHomeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
