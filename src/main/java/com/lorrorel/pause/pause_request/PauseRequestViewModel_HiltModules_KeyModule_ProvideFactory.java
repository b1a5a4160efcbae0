/*
 * Supplies KeyModule's marker value as a factory: get and provide both delegate to
 * KeyModule.provide, so every call yields true.
 */
package com.lorrorel.pause.pause_request;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PauseRequestViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PauseRequestViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PauseRequestViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * This holder class delays creating the single shared instance until create first reads it, and
   * class initialisation makes that creation happen once.
   */
  public static final class InstanceHolder {
    public static final PauseRequestViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PauseRequestViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
