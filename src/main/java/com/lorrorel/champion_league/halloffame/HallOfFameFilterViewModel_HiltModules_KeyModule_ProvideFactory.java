/*
 * Supplies the Boolean key-set entry by delegating to KeyModule.provide. The factory holds no
 * state, so create returns one shared instance from InstanceHolder. The JVM builds that instance
 * on first use of the holder class.
 */
package com.lorrorel.champion_league.halloffame;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class HallOfFameFilterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result to fit Factory<Boolean>.
    return provide();
  }

  public static HallOfFameFilterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HallOfFameFilterViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final HallOfFameFilterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HallOfFameFilterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
