/*
 * Registers MinimumActivityViewModel with Hilt in two modules. The ViewModelComponent module binds
 * it into the map of ViewModel instances keyed by its class. The ActivityRetainedComponent module
 * adds the same class key to the key set.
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
    topLevelClass = MinimumActivityViewModel.class
)
public final class MinimumActivityViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(MinimumActivityViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MinimumActivityViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The value true only marks presence; the key set records the class key, not this value.
     */
    @Provides
    @IntoMap
    @LazyClassKey(MinimumActivityViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
