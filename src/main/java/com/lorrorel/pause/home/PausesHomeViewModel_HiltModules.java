/*
 * Registers PausesHomeViewModel with Hilt's view model lookup in two parts. KeyModule adds the
 * class to the key set in the activity-retained component, and BindsModule maps the same class key
 * to the instance in the view model component.
 */
package com.lorrorel.pause.home;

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
    topLevelClass = PausesHomeViewModel.class
)
public final class PausesHomeViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(PausesHomeViewModel.class)
    public static boolean provide() {
      // Only the key's presence in the set matters; the boolean value itself is not what marks the
      // class.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(PausesHomeViewModel.class)
    public abstract ViewModel binds(PausesHomeViewModel vm);
  }
}
