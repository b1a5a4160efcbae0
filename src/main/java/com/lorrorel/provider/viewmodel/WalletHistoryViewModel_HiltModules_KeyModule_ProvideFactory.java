/*
 * Supplies WalletHistoryViewModel's key-set entry as a boxed Boolean by calling KeyModule.provide,
 * which returns true. The factory has no state, so create always returns the single instance held
 * in InstanceHolder.
 */
package com.lorrorel.provider.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class WalletHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WalletHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WalletHistoryViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder class whose initialization creates the instance on first access; the JVM's class
   * initialization guarantees it happens once.
   */
  public static final class InstanceHolder {
    public static final WalletHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WalletHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
