/*
 * Supplies EarningViewModel's key-set entry: provide defers to KeyModule.provide, which returns
 * true every time, and get returns it boxed as a Boolean.
 */
package com.lorrorel.provider.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class EarningViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EarningViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EarningViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy holder: the one shared factory is built only when create first reads INSTANCE, and the
   * JVM runs that initialization once.
   */
  public static final class InstanceHolder {
    public static final EarningViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EarningViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
