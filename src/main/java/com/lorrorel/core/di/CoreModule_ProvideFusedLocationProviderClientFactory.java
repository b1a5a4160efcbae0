/*
 * Hands the application Context to CoreModule.provideFusedLocationProviderClient and returns the
 * Play services location client it builds, rejecting null. get() reads the Context provider and
 * then calls the static helper that holds the null check, so both entry points enforce the same
 * rule.
 */
package com.lorrorel.core.di;

import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Singleton scope and ApplicationContext qualifier are recorded as annotations only. This
 * class neither caches the client nor checks which kind of Context it receives.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class CoreModule_ProvideFusedLocationProviderClientFactory implements Factory<FusedLocationProviderClient> {
  public final CoreModule module;

  /**
   * Queried once per get() call; the Context it returns is passed on and not stored.
   */
  public final Provider<Context> applicationContextProvider;

  public CoreModule_ProvideFusedLocationProviderClientFactory(CoreModule module,
      Provider<Context> applicationContextProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public FusedLocationProviderClient get() {
    return provideFusedLocationProviderClient(module, applicationContextProvider.get());
  }

  public static CoreModule_ProvideFusedLocationProviderClientFactory create(CoreModule module,
      Provider<Context> applicationContextProvider) {
    return new CoreModule_ProvideFusedLocationProviderClientFactory(module, applicationContextProvider);
  }

  public static CoreModule_ProvideFusedLocationProviderClientFactory create(CoreModule module,
      javax.inject.Provider<Context> applicationContextProvider) {
    return new CoreModule_ProvideFusedLocationProviderClientFactory(module, Providers.asDaggerProvider(applicationContextProvider));
  }

  public static FusedLocationProviderClient provideFusedLocationProviderClient(CoreModule instance,
      Context applicationContext) {
    // A null client from the module raises NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideFusedLocationProviderClient(applicationContext));
  }
}
