/*
 * Supplies SharedPreferences from CoreModule, which needs a Context to build them. get first
 * resolves the context from its provider, then goes through the static provide method, which
 * rejects a null result. Both create overloads end in the same constructor.
 */
package com.lorrorel.core.di;

import android.content.Context;
import android.content.SharedPreferences;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class CoreModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  public final CoreModule module;

  public final Provider<Context> contextProvider;

  public CoreModule_ProvideSharedPreferencesFactory(CoreModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(module, contextProvider.get());
  }

  public static CoreModule_ProvideSharedPreferencesFactory create(CoreModule module, Provider<Context> contextProvider) {
    return new CoreModule_ProvideSharedPreferencesFactory(module, contextProvider);
  }

  public static CoreModule_ProvideSharedPreferencesFactory create(CoreModule module, javax.inject.Provider<Context> contextProvider) {
    // A javax.inject.Provider is adapted with Providers.asDaggerProvider, so callers holding
    // either provider type get the same factory.
    return new CoreModule_ProvideSharedPreferencesFactory(module, Providers.asDaggerProvider(contextProvider));
  }

  public static SharedPreferences provideSharedPreferences(CoreModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferences(context));
  }
}
