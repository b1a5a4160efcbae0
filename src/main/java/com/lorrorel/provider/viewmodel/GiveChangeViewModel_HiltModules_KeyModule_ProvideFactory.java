/*
 * Supplies KeyModule's marker value as a boxed Boolean for the key-set map. Since the factory
 * carries no state, create always hands back one shared instance, held by InstanceHolder.
 */
package com.lorrorel.provider.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class GiveChangeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive returned by provide.
    return provide();
  }

  public static GiveChangeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GiveChangeViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initialises this holder class once, on first access, so INSTANCE is built lazily and
   * only once.
   */
  public static final class InstanceHolder {
    public static final GiveChangeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GiveChangeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
