/*
 * Supplies the boolean key-set entry for BonusHomeViewModel by delegating to KeyModule.provide.
 * The factory holds no state, so create hands out one shared instance.
 */
package com.lorrorel.bonus.home;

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
public final class BonusHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  // Every call returns the same object, since the factory has no fields.
  public static BonusHomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BonusHomeViewModel_HiltModules.KeyModule.provide();
  }

  // INSTANCE is built when this holder class is first initialized, which happens on the first
  // create call.
  public static final class InstanceHolder {
    public static final BonusHomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BonusHomeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
