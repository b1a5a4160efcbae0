/*
 * Supplies KeyModule's true marker to Dagger as a Factory. The get, create and provide methods all
 * end at the same static KeyModule.provide call, and create always returns one shared instance.
 */
package com.lorrorel.communication.chat;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SearchLocationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SearchLocationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SearchLocationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder defers building the single instance until create first touches it, relying on Java
   * class initialization being lazy and thread-safe.
   */
  public static final class InstanceHolder {
    public static final SearchLocationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchLocationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
