/*
 * Supplies KeyModule's key-set value for BonusDetailViewModel by delegating to
 * KeyModule.provide(), which always returns true. create() returns one shared instance held in
 * InstanceHolder, which the JVM initializes on first access; the factory keeps no state, so that
 * single instance is reused for every request.
 */
package com.lorrorel.bonus.detailscreen;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BonusDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BonusDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BonusDetailViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final BonusDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BonusDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
