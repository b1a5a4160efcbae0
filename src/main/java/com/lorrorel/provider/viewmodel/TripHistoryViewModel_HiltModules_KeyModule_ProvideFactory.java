/*
 * Wraps the KeyModule flag in a Factory. get boxes provide's result, which comes from
 * KeyModule.provide and is true, and create returns one shared factory object.
 */
package com.lorrorel.provider.viewmodel;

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
public final class TripHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TripHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TripHistoryViewModel_HiltModules.KeyModule.provide();
  }

  // Loaded and initialized by the JVM only once, when create first reads INSTANCE. Every caller
  // then receives that same object.
  public static final class InstanceHolder {
    public static final TripHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TripHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
