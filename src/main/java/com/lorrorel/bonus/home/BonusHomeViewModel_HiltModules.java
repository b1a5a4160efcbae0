/*
 * Registers BonusHomeViewModel with Hilt's view model lookup: one module binds it into the
 * ViewModel map, and the other adds its key to the set of known keys.
 */
package com.lorrorel.bonus.home;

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
    topLevelClass = BonusHomeViewModel.class
)
public final class BonusHomeViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * LazyClassKey stores the key as a class name, so the map entry does not load the class until
     * it is requested.
     */
    @Binds
    @IntoMap
    @LazyClassKey(BonusHomeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BonusHomeViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Only the key's presence in the key set is used; the value returned here is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(BonusHomeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
