/*
 * Supplies the Boolean for KeyModule's key-set entry. get() and provide() both delegate to
 * TeamDetailsViewModel_HiltModules.KeyModule.provide(), which always returns true. The factory
 * holds no fields, so create() hands out one shared instance.
 */
package com.lorrorel.champion_league.team;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata(
    "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
)
@ScopeMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TeamDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TeamDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TeamDetailsViewModel_HiltModules.KeyModule.provide();
  }

  // Builds INSTANCE only when create() first touches the holder class, using JVM class
  // initialization for lazy, thread-safe setup.
  public static final class InstanceHolder {
    public static final TeamDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TeamDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
