/*
 * Registers HallOfFameViewModel for Hilt's view model lookup in two parts that share the same lazy
 * class key. BindsModule, installed in ViewModelComponent, maps that key to the view model
 * instance. KeyModule, installed in ActivityRetainedComponent, adds the key to the key set with
 * the value true.
 */
package com.lorrorel.champion_league.halloffame;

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
    topLevelClass = HallOfFameViewModel.class
)
public final class HallOfFameViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Exposes the HallOfFameViewModel binding as a ViewModel entry in the map, under its class
     * key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(HallOfFameViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(HallOfFameViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(HallOfFameViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is only a marker; what matters is that the key is present in the set.
      return true;
    }
  }
}
