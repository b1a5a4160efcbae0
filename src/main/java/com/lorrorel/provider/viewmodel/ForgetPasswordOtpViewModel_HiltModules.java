/*
 * Registers ForgetPasswordOtpViewModel with Hilt through two modules installed in two components.
 * BindsModule, in the view-model component, puts the instance into the map of ViewModel values
 * keyed by its class. KeyModule, in the activity-retained component, adds the same class key to
 * the key set. Both modules use a lazy class key, so the key is held as the class name rather than
 * as a loaded class.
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
    topLevelClass = ForgetPasswordOtpViewModel.class
)
public final class ForgetPasswordOtpViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(ForgetPasswordOtpViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ForgetPasswordOtpViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ForgetPasswordOtpViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key matters to the key set; this value is just a marker.
      return true;
    }
  }
}
