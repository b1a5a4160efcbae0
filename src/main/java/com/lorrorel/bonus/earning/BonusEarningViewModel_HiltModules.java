/*
 * Registers BonusEarningViewModel with Hilt's ViewModel lookup through two nested modules keyed by
 * the same lazy class key. KeyModule adds an entry to the key set in the activity-retained
 * component. BindsModule maps the class to the concrete instance inside ViewModelComponent.
 */
package com.lorrorel.bonus.earning;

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
    topLevelClass = BonusEarningViewModel.class
)
public final class BonusEarningViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(
        BonusEarningViewModel.class
    )
    public static boolean provide() {
      // The value is always true; the entry under the class key is what marks the view model as
      // registered.
      boolean key = true;
      return key;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    /**
     * Exposes the concrete view model as ViewModel in the map under its class key.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(
        BonusEarningViewModel.class
    )
    public abstract ViewModel binds(BonusEarningViewModel vm);
  }
}
