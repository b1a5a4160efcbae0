/*
 * Registers TripHistoryDetailsViewModel through two map contributions keyed by the same class.
 * BindsModule adds the view model, typed as ViewModel, to a HiltViewModelMap map in
 * ViewModelComponent. KeyModule adds a true entry for that class to a key-set map in
 * ActivityRetainedComponent.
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
    topLevelClass = TripHistoryDetailsViewModel.class
)
public final class TripHistoryDetailsViewModel_HiltModules {
  @dagger.Module
  @InstallIn(
      ViewModelComponent.class
  )
  public abstract static class BindsModule {
    /**
     * Has no body: it only declares that a TripHistoryDetailsViewModel from this component is to
     * appear in the map as a plain ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(TripHistoryDetailsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TripHistoryDetailsViewModel vm);
  }

  @dagger.Module
  @InstallIn(
      ActivityRetainedComponent.class
  )
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(TripHistoryDetailsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
