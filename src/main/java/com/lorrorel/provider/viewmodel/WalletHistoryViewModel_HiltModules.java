/*
 * Registers WalletHistoryViewModel with Hilt's view model lookup through two modules. BindsModule,
 * installed in the view model component, binds the instance into a ViewModel map keyed lazily by
 * its class. KeyModule, installed in the activity-retained component, contributes the same class
 * key with the value true to a key set.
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
    topLevelClass = WalletHistoryViewModel.class
)
public final class WalletHistoryViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(WalletHistoryViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(WalletHistoryViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(WalletHistoryViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The key is what counts; the value is always true.
      return true;
    }
  }
}
