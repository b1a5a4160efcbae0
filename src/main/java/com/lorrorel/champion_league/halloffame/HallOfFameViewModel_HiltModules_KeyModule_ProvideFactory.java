/*
 * Factory for the boolean marker that KeyModule provides. It keeps no state, so create hands back
 * one shared instance from InstanceHolder, and each get() returns KeyModule.provide().
 */
package com.lorrorel.champion_league.halloffame;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class HallOfFameViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HallOfFameViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HallOfFameViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder creates the shared instance only when create first touches it, and Java
   * class initialization ensures that happens once.
   */
  public static final class InstanceHolder {
    public static final HallOfFameViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HallOfFameViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
