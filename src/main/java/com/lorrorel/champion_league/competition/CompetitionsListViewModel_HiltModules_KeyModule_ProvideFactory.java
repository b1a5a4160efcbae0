/*
 * Supplies the Boolean for the KeyModule map entry by delegating to KeyModule.provide, which
 * always yields true.
 */
package com.lorrorel.champion_league.competition;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CompetitionsListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Hands back one shared factory. It holds no state, so all callers can use the same instance.
   */
  public static CompetitionsListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CompetitionsListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder is initialized on the first read of INSTANCE, and class initialization runs once,
   * so the factory is created lazily and only once.
   */
  public static final class InstanceHolder {
    public static final CompetitionsListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CompetitionsListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
