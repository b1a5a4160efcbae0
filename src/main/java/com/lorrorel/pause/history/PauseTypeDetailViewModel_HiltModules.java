/*
 * Registers PauseTypeDetailViewModel for Hilt's view-model lookup in two halves. KeyModule adds
 * the class key to the key set in ActivityRetainedComponent. BindsModule maps the same key to the
 * view model in ViewModelComponent. Both use LazyClassKey, so each key is a class-name string
 * rather than a loaded Class.
 */
package com.lorrorel.pause.history;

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
    topLevelClass = PauseTypeDetailViewModel.class
)
public final class PauseTypeDetailViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(PauseTypeDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is only a marker; the presence of the key in the set is what counts.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(PauseTypeDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PauseTypeDetailViewModel viewModel);
  }
}
