/*
 * Exposes the KeyModule boolean as a factory. It takes no inputs, so create always returns the
 * single shared instance from InstanceHolder.
 */
package com.lorrorel.products.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ProductsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ProductsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ProductsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder defers creating the instance until create first touches it, and class
   * initialization makes that creation thread-safe.
   */
  public static final class InstanceHolder {
    public static final ProductsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProductsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
