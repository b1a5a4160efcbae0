/*
 * Supplies KeyModule's key-set entry as a Factory<Boolean>. Both get() and provide() delegate to
 * KeyModule.provide(), so every call returns true.
 */
package com.lorrorel.payment.topup.country;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CountryListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CountryListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory has no state, so every create() call returns the same instance. The holder class
    // creates it only when it is first accessed.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CountryListViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final CountryListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CountryListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
