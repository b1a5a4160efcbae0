/*
 * Supplies KeyModule's constant true through a stateless factory; get and provide both delegate to
 * KeyModule.provide, and create hands out one shared instance.
 */
package com.lorrorel.payment.topup.token;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata(
    "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
)
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TokenListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TokenListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TokenListViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM initializes this nested class only when create first reads INSTANCE, so the single
  // factory is built lazily, exactly once.
  public static final class InstanceHolder {
    public static final TokenListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TokenListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
