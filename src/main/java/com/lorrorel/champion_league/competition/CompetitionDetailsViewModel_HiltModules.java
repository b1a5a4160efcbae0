/*
 * Registers CompetitionDetailsViewModel with Hilt's view model lookup through two Dagger modules.
 * BindsModule, installed in the view model component, adds the instance to a map keyed by its
 * class. KeyModule, installed in the activity-retained component, adds the same class key mapped
 * to true, which marks the class as a Hilt view model.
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
    topLevelClass = CompetitionDetailsViewModel.class
)
public final class CompetitionDetailsViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(CompetitionDetailsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CompetitionDetailsViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The value true carries no information; only the presence of the key in the key set matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(CompetitionDetailsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
