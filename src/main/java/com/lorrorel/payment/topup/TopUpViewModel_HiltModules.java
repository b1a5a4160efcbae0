/*
 * Registers TopUpViewModel with Hilt's view-model lookup through two modules. The
 * ViewModelComponent module binds the concrete class into the ViewModel map under its class key.
 * The ActivityRetainedComponent module adds the same key to a key set, which Hilt uses to tell
 * whether a class is one of its view models.
 */
package com.lorrorel.payment.topup;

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
    topLevelClass = TopUpViewModel.class
)
public final class TopUpViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds the instance unchanged as a ViewModel, so no factory method is needed.
     */
    @Binds
    @IntoMap
    @LazyClassKey(TopUpViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TopUpViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(TopUpViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence counts; the value is always true.
      return true;
    }
  }
}
