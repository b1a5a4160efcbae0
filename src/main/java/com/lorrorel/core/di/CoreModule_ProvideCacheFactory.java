/*
 * Produces the OkHttp Cache by giving an application Context to CoreModule.provideCache. The
 * result is checked for null before it is returned.
 */
package com.lorrorel.core.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.Cache;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class CoreModule_ProvideCacheFactory implements Factory<Cache> {
  public final CoreModule module;

  /**
   * Read on each get(). The ApplicationContext qualifier recorded above means it resolves to the
   * application-wide Context, not to an activity's.
   */
  public final Provider<Context> contextProvider;

  public CoreModule_ProvideCacheFactory(CoreModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Cache get() {
    // No instance is kept, so each get() repeats both the Context lookup and the module call.
    return provideCache(module, contextProvider.get());
  }

  public static CoreModule_ProvideCacheFactory create(CoreModule module,
      Provider<Context> contextProvider) {
    return new CoreModule_ProvideCacheFactory(module, contextProvider);
  }

  public static CoreModule_ProvideCacheFactory create(CoreModule module,
      javax.inject.Provider<Context> contextProvider) {
    return new CoreModule_ProvideCacheFactory(module, Providers.asDaggerProvider(contextProvider));
  }

  public static Cache provideCache(CoreModule instance, Context context) {
    // Wraps the module call so that a null Cache fails fast with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCache(context));
  }
}
