/*
 * Dagger factory for the KeyModule boolean that holds no state. get and provide both return
 * KeyModule.provide, boxed to a Boolean in get, and create always returns one shared instance.
 */
package com.lorrorel.champion_league.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MelvoRiaHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MelvoRiaHomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MelvoRiaHomeViewModel_HiltModules.KeyModule.provide();
  }

  // Holder class, so INSTANCE is built on the first call to create; class initialization makes
  // that thread-safe.
  public static final class InstanceHolder {
    public static final MelvoRiaHomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MelvoRiaHomeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
