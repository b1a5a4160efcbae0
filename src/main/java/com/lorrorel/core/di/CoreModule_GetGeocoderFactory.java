/*
 * Builds a Geocoder by handing an application Context to CoreModule.getGeocoder and rejecting a
 * null result. The Context is fetched fresh from its provider on every call.
 */
package com.lorrorel.core.di;

import android.content.Context;
import android.location.Geocoder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Singleton scope and ApplicationContext qualifier here are metadata only. Nothing in this
 * class caches the Geocoder, so each get() asks the module for a new one.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class CoreModule_GetGeocoderFactory implements Factory<Geocoder> {
  public final CoreModule module;

  public final Provider<Context> contextProvider;

  public CoreModule_GetGeocoderFactory(CoreModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Geocoder get() {
    return getGeocoder(module, contextProvider.get());
  }

  public static CoreModule_GetGeocoderFactory create(CoreModule module,
      Provider<Context> contextProvider) {
    return new CoreModule_GetGeocoderFactory(module, contextProvider);
  }

  public static CoreModule_GetGeocoderFactory create(CoreModule module,
      javax.inject.Provider<Context> contextProvider) {
    return new CoreModule_GetGeocoderFactory(module, Providers.asDaggerProvider(contextProvider));
  }

  public static Geocoder getGeocoder(CoreModule instance, Context context) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so no
    // caller receives a null Geocoder through this path.
    return Preconditions.checkNotNullFromProvides(instance.getGeocoder(context));
  }
}
