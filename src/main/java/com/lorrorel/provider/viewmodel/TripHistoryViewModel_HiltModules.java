/*
 * Makes TripHistoryViewModel reachable by class through two map contributions. BindsModule puts
 * the view model, typed as ViewModel, into a HiltViewModelMap map in ViewModelComponent. KeyModule
 * adds a true entry keyed by the same class to a key-set map in ActivityRetainedComponent.
 */
package com.lorrorel.provider.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = TripHistoryViewModel.class
)
public final class TripHistoryViewModel_HiltModules {
  @dagger.Module
  @InstallIn(
      ViewModelComponent.class
  )
  public abstract static class BindsModule {
    /**
     * Declares the binding without a body: the TripHistoryViewModel this component provides is
     * exposed in the map as a ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(TripHistoryViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TripHistoryViewModel vm);
  }

  @dagger.Module
  @InstallIn(
      ActivityRetainedComponent.class
  )
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(TripHistoryViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
