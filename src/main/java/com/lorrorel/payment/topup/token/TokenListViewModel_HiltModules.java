/*
 * Registers TokenListViewModel with the view model map under one class key, with the work split
 * between two components.
 */
package com.lorrorel.payment.topup.token;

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
    topLevelClass = TokenListViewModel.class
)
public final class TokenListViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Adds a true entry under the view model's class key to the activity-retained key set, marking
     * it available without building an instance.
     */
    @Provides
    @IntoMap
    @LazyClassKey(TokenListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    /**
     * Puts the view model into the ViewModelComponent's map under the same class key as KeyModule,
     * so an entry in the key set has a matching binding here.
     */
    @Binds
    @IntoMap
    @LazyClassKey(TokenListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TokenListViewModel vm);
  }
}
