/*
 * Supplies the Boolean for KeyModule's KeySet entry by delegating to KeyModule.provide(). The
 * factory has no state, so create() returns the one shared instance from InstanceHolder. The JVM
 * builds that instance when the nested holder class is first accessed.
 */
package com.lorrorel.payment.product;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ProductPaymentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result of provide() into a Boolean to satisfy Factory<Boolean>.
    return provide();
  }

  public static ProductPaymentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ProductPaymentViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final ProductPaymentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProductPaymentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
