/*
 * Offers the KeyModule marker value as a factory. Every instance returns true, so one shared
 * instance serves all callers.
 */
package com.lorrorel.provider.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class IncentiveViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static IncentiveViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return IncentiveViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created when this holder class is first initialized, such as at the first create
   * call, and JVM class initialization makes that creation happen once.
   */
  public static final class InstanceHolder {
    public static final IncentiveViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IncentiveViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
