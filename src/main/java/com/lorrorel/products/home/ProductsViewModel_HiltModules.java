/*
 * Registers ProductsViewModel with Hilt's view model map under a class key. KeyModule adds the
 * class to the key set in the activity-retained component. BindsModule maps the same key to the
 * ViewModel instance in the view model component.
 */
package com.lorrorel.products.home;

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
    topLevelClass = ProductsViewModel.class
)
public final class ProductsViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ProductsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Uses Binds rather than Provides, so the map entry is the ProductsViewModel from its own
     * binding, typed as ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ProductsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ProductsViewModel vm);
  }
}
