/*
 * Registers ProductPaymentViewModel for Hilt's view model lookup. BindsModule, installed in
 * ViewModelComponent, binds the view model into the HiltViewModelMap under its class key.
 * KeyModule, installed in ActivityRetainedComponent, adds the same class key, with value true, to
 * the HiltViewModelMap.KeySet map. Both entries use LazyClassKey, which refers to the view model
 * class through a stored class-name string.
 */
package com.lorrorel.payment.product;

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
    topLevelClass = ProductPaymentViewModel.class
)
public final class ProductPaymentViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(ProductPaymentViewModel.class)
    @SuppressWarnings("unused")
    public abstract ViewModel binds(ProductPaymentViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(ProductPaymentViewModel.class)
    @SuppressWarnings("unused")
    public static boolean provide() {
      return true;
    }
  }
}
