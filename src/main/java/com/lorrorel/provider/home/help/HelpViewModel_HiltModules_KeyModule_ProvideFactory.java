/*
 * Supplies KeyModule's key-set entry. Both get() and provide() return KeyModule.provide(), which
 * returns true. create() hands out one shared instance from InstanceHolder. The JVM initializes
 * that holder class on first access, so the factory is built once, and only when it is first
 * needed.
 */
package com.lorrorel.provider.home.help;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class HelpViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HelpViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HelpViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Nested holder class so INSTANCE is created lazily, and only once, by class initialization.
   */
  public static final class InstanceHolder {
    public static final HelpViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HelpViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
