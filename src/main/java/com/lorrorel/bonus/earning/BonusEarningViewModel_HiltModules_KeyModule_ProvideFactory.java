/*
 * Stateless factory for KeyModule's key-set entry, shared as one instance. get boxes the constant
 * from KeyModule.provide into a Boolean.
 */
package com.lorrorel.bonus.earning;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BonusEarningViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BonusEarningViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BonusEarningViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The class initializer creates INSTANCE when create() first touches this holder, so exactly one
   * factory exists without any locking.
   */
  public static final class InstanceHolder {
    public static final BonusEarningViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BonusEarningViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
