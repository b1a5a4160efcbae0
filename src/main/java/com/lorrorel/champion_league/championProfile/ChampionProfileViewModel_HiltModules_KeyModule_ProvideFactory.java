/*
 * Supplies the KeyModule entry, always true, as a Factory<Boolean>. create() returns one shared
 * instance held in InstanceHolder, which the JVM builds on first access. get() boxes the value
 * from KeyModule.provide().
 */
package com.lorrorel.champion_league.championProfile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChampionProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChampionProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Static path to the same value that does not go through a factory instance.
  public static boolean provide() {
    return ChampionProfileViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final ChampionProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChampionProfileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
