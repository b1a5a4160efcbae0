/*
 * Registers SavingWithdrawalViewModel with Hilt's view-model lookup through two modules. The
 * ViewModelComponent module binds the concrete class into the ViewModel map under its class key.
 * The ActivityRetainedComponent module adds that same key to a key set, which Hilt consults to
 * tell whether a class is one of its view models.
 */
package com.lorrorel.payment.product;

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
    topLevelClass = SavingWithdrawalViewModel.class
)
public final class SavingWithdrawalViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(SavingWithdrawalViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SavingWithdrawalViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(SavingWithdrawalViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence matters here; the entry's value is always true.
      return true;
    }
  }
}
