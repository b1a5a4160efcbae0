/*
 * Exposes the KeyModule flag as a Factory. get boxes the result of provide, which delegates to
 * KeyModule.provide and so yields true, and create hands back a single shared factory object.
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
public final class TripHistoryDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TripHistoryDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TripHistoryDetailsViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM initializes this holder once, on first access through create. The one factory instance
  // is therefore built lazily and then returned to every caller.
  public static final class InstanceHolder {
    public static final TripHistoryDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TripHistoryDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
