/*
 * Registers HallOfFameFilterViewModel with Hilt's view model lookup in two parts. BindsModule puts
 * the view model into a map keyed by its class inside the view model component. KeyModule adds the
 * same class key to a key set in the activity-retained component.
 */
package com.lorrorel.champion_league.halloffame;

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
    topLevelClass = HallOfFameFilterViewModel.class
)
public final class HallOfFameFilterViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(HallOfFameFilterViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(HallOfFameFilterViewModel viewModel);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(HallOfFameFilterViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value itself carries nothing. The entry's key is what marks the class as present.
      return true;
    }
  }
}
