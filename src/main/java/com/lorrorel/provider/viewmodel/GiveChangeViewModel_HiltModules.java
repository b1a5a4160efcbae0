/*
 * Registers GiveChangeViewModel with Hilt through two modules installed in two components.
 * BindsModule, in the view-model component, adds the instance to the map of ViewModel values keyed
 * by its class. KeyModule, in the activity-retained component, adds the same class key to the key
 * set. Both modules use a lazy class key, so each key is stored as a class name rather than as a
 * loaded class.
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
    topLevelClass = GiveChangeViewModel.class
)
public final class GiveChangeViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(GiveChangeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GiveChangeViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(GiveChangeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The key set reads only the key; this value is a fixed marker.
      return true;
    }
  }
}
