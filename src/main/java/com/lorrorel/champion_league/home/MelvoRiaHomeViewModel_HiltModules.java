/*
 * Registers MelvoRiaHomeViewModel with Hilt's view model support through two map contributions
 * that share one class key, looked up by class name.
 */
package com.lorrorel.champion_league.home;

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
    topLevelClass = MelvoRiaHomeViewModel.class
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MelvoRiaHomeViewModel_HiltModules {
  // Adds the class to the key set in the activity-retained component. The boolean value carries no
  // meaning; only the presence of the key marks the class as a Hilt view model.
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(MelvoRiaHomeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  // Binds the view model as a ViewModel into the map the view model component uses to create it,
  // under the same class key.
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(MelvoRiaHomeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MelvoRiaHomeViewModel vm);
  }
}
