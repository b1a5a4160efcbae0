/*
 * Makes MainDrawerViewModel available to Hilt's view model lookup through two entries under the
 * same class key: a true marker in the activity-retained component and the binding itself in the
 * view model component.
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
    topLevelClass = MainDrawerViewModel.class
)
public final class MainDrawerViewModel_HiltModules {
  /**
   * Only the presence of the key matters; the value is always true.
   */
  @InstallIn({ActivityRetainedComponent.class})
  @dagger.Module
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(MainDrawerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  /**
   * The map value is MainDrawerViewModel itself, typed as ViewModel.
   */
  @InstallIn({ViewModelComponent.class})
  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(MainDrawerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MainDrawerViewModel vm);
  }
}
