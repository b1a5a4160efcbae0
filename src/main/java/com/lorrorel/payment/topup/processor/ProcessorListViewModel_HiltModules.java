/*
 * Registers ProcessorListViewModel with Hilt's view model lookup through two map entries, both
 * lazily keyed by the class. KeyModule adds a true entry to the key set in the activity-retained
 * component. BindsModule maps the same key to the view model in the view model component.
 */
package com.lorrorel.payment.topup.processor;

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
    topLevelClass = ProcessorListViewModel.class
)
public final class ProcessorListViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ProcessorListViewModel.class)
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
    @LazyClassKey(ProcessorListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ProcessorListViewModel vm);
  }
}
