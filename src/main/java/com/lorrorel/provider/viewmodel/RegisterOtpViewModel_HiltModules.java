/*
 * Registers RegisterOtpViewModel with Hilt's view model lookup through two modules installed in
 * different components.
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

/**
 * Hilt modules that register {@code RegisterOtpViewModel} in the view model map.
 */
@OriginatingElement(
    topLevelClass = RegisterOtpViewModel.class
)
public final class RegisterOtpViewModel_HiltModules {
  /**
   * Binds the concrete view model as a ViewModel into a map keyed lazily by its class. The binding
   * is available inside ViewModelComponent, where the instance is created.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(RegisterOtpViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RegisterOtpViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(RegisterOtpViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is a constant marker; only the presence of the class key in the key set matters.
      return true;
    }
  }
}
