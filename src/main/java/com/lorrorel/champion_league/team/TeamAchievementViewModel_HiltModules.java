/*
 * Registers TeamAchievementViewModel with Hilt's view-model lookup through two Dagger modules. One
 * binds the instance into the ViewModel map in the view-model component. The other adds its class
 * key to the key set in the activity-retained component.
 */
package com.lorrorel.champion_league.team;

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
    topLevelClass = TeamAchievementViewModel.class
)
public final class TeamAchievementViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * The view model is keyed by its own class, so the lookup finds it through the class key
     * registered in KeyModule.
     */
    @Binds
    @IntoMap
    @LazyClassKey(TeamAchievementViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TeamAchievementViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The value true only marks the class as present in the key set; the class key carries the
     * information.
     */
    @Provides
    @IntoMap
    @LazyClassKey(TeamAchievementViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
