/*
 * Acts as the Dagger factory for KeyModule's key-set entry for UserProfileQrScreenModel. get and
 * provide both delegate to KeyModule.provide, so the value is always true. create always returns
 * the one instance held by InstanceHolder, which the JVM builds the first time InstanceHolder is
 * used.
 */
package com.lorrorel.provider.viewmodel;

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
    "KotlinInternalInJava"
})
public final class UserProfileQrScreenModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UserProfileQrScreenModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UserProfileQrScreenModel_HiltModules.KeyModule.provide();
  }

  // The nested holder class defers creation of the shared instance until create first runs,
  // without any locking code.
  public static final class InstanceHolder {
    public static final UserProfileQrScreenModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserProfileQrScreenModel_HiltModules_KeyModule_ProvideFactory();
  }
}
