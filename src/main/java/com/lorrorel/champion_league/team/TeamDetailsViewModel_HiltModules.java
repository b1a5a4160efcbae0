/*
 * Registers TeamDetailsViewModel with Hilt's view-model map in two parts. KeyModule, installed in
 * the activity-retained component, adds the class to the HiltViewModelMap.KeySet map. BindsModule,
 * installed in the view-model component, maps the same class key to the instance as a ViewModel.
 * Both modules use @LazyClassKey(TeamDetailsViewModel.class), so the key entry and the binding
 * refer to the same class.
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
    topLevelClass = TeamDetailsViewModel.class
)
public final class TeamDetailsViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  @SuppressWarnings({
      "unchecked",
      "rawtypes",
      "KotlinInternal",
      "KotlinInternalInJava",
      "cast"
  })
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(TeamDetailsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  @SuppressWarnings({
      "unchecked",
      "rawtypes",
      "KotlinInternal",
      "KotlinInternalInJava",
      "cast"
  })
  public abstract static class BindsModule {
    // Abstract with no body: it binds the injected TeamDetailsViewModel as a ViewModel under the
    // class key.
    @Binds
    @IntoMap
    @LazyClassKey(TeamDetailsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TeamDetailsViewModel viewModel);
  }
}
