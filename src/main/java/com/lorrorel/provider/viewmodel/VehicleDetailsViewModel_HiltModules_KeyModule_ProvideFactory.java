/*
 * Acts as the Dagger factory for KeyModule's key-set entry for VehicleDetailsViewModel. get
 * returns provide's result, which comes from KeyModule.provide and is always true. create never
 * builds a new object; it returns the single INSTANCE from InstanceHolder, created when that
 * holder class is first initialised.
 */
package com.lorrorel.provider.viewmodel;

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
public final class VehicleDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VehicleDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VehicleDetailsViewModel_HiltModules.KeyModule.provide();
  }

  // Relies on class initialisation to create INSTANCE once, on first use, so concurrent create
  // calls still receive the same object.
  public static final class InstanceHolder {
    public static final VehicleDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VehicleDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
