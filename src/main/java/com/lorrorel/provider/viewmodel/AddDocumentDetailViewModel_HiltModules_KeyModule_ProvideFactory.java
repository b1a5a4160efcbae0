/*
 * Factory for KeyModule's map entry: create() hands out one shared instance, and get() boxes the
 * true value returned by KeyModule.provide().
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
    "KotlinInternalInJava",
    "cast"
})
public final class AddDocumentDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddDocumentDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddDocumentDetailViewModel_HiltModules.KeyModule.provide();
  }

  // The holder's static field is initialized on first use in create(), which gives one lazily
  // built instance that is safe to share across threads.
  private static final class InstanceHolder {
    private static final AddDocumentDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddDocumentDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
