/*
 * Registers AddVehicleViewModel with Hilt under one class key in two maps. BindsModule is
 * installed in ViewModelComponent and puts the view model into the HiltViewModelMap of ViewModel
 * objects. KeyModule is installed in ActivityRetainedComponent and adds an entry to the
 * HiltViewModelMap.KeySet map.
 */
package com.lorrorel.provider.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = AddVehicleViewModel.class
)
public final class AddVehicleViewModel_HiltModules {
  @Module
  @InstallIn(
      ViewModelComponent.class
  )
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(AddVehicleViewModel.class)
    public abstract ViewModel binds(AddVehicleViewModel vm);
  }

  @Module
  @InstallIn(
      ActivityRetainedComponent.class
  )
  public static final class KeyModule {
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(AddVehicleViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
