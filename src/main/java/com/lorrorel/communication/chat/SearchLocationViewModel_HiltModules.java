/*
 * Registers SearchLocationViewModel with Hilt's ViewModel lookup in two parts. BindsModule puts
 * the instance into a class-keyed ViewModel map in the ViewModel component. KeyModule adds the
 * same class key to a key set in the activity-retained component, which marks the class as one
 * Hilt may create.
 */
package com.lorrorel.communication.chat;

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

@OriginatingElement(topLevelClass = SearchLocationViewModel.class)
public final class SearchLocationViewModel_HiltModules {
  @Module
  @InstallIn({ ViewModelComponent.class })
  public abstract static class BindsModule {
    @LazyClassKey(SearchLocationViewModel.class)
    @IntoMap
    @HiltViewModelMap
    @Binds
    public abstract ViewModel binds(SearchLocationViewModel vm);
  }

  @Module
  @InstallIn({ ActivityRetainedComponent.class })
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(SearchLocationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is only a marker: what counts is that the key is present in the set.
      return true;
    }
  }
}
