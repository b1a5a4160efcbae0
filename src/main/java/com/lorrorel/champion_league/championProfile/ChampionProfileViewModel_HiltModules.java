/*
 * Registers ChampionProfileViewModel with Hilt's view model maps through two modules keyed by the
 * same class. KeyModule is installed in the activity-retained component and adds the class to the
 * HiltViewModelMap key set with the value true. BindsModule is installed in the view model
 * component and maps that class key to the ChampionProfileViewModel binding, typed as ViewModel.
 */
package com.lorrorel.champion_league.championProfile;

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
    topLevelClass = ChampionProfileViewModel.class
)
public final class ChampionProfileViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ChampionProfileViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(ChampionProfileViewModel.class)
    public abstract ViewModel binds(ChampionProfileViewModel vm);
  }
}
