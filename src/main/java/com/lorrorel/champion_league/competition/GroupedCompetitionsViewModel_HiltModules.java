/*
 * Registers GroupedCompetitionsViewModel with Hilt's view-model lookup through two modules keyed
 * by the same class. KeyModule, installed in ActivityRetainedComponent, adds the class to the key
 * set. BindsModule, installed in ViewModelComponent, maps that key to the view model bound as a
 * ViewModel.
 */
package com.lorrorel.champion_league.competition;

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
    topLevelClass = GroupedCompetitionsViewModel.class
)
public final class GroupedCompetitionsViewModel_HiltModules {
  @dagger.Module
  @InstallIn(
      ActivityRetainedComponent.class
  )
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(GroupedCompetitionsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key matters; the boolean is just a marker.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(GroupedCompetitionsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GroupedCompetitionsViewModel vm);
  }
}
