/*
 * Supplies the Boolean marker for KeyModule's key-set entry by delegating to KeyModule.provide().
 * It is used as a single shared instance.
 */
package com.lorrorel.pause.history;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PauseTypeDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PauseTypeDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so one shared instance serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PauseTypeDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder delays creating INSTANCE until the first create() call loads this class.
   */
  public static final class InstanceHolder {
    public static final PauseTypeDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PauseTypeDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
