/*
 * Registers EnterPasswordViewModel with Hilt's view model lookup through two map entries keyed by
 * its class. KeyModule sits in the activity-retained component and adds a true entry to the key
 * set that marks the class as Hilt-injectable. BindsModule sits in the view model component and
 * maps the same key to the EnterPasswordViewModel binding, typed as ViewModel.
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
    topLevelClass = EnterPasswordViewModel.class
)
public final class EnterPasswordViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(
        EnterPasswordViewModel.class
    )
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(
        EnterPasswordViewModel.class
    )
    @HiltViewModelMap
    public abstract ViewModel binds(EnterPasswordViewModel vm);
  }
}
