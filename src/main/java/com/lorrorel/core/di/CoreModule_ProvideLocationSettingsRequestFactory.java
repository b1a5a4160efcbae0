/*
 * Turns a LocationRequest from its provider into a Play services LocationSettingsRequest through
 * CoreModule.provideLocationSettingsRequest, failing with NullPointerException when that returns
 * null. The request is obtained on each get() and passed in unchanged, so the settings request
 * reflects whatever the LocationRequest binding yields.
 */
package com.lorrorel.core.di;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No qualifier is recorded, so the unqualified LocationRequest binding is used.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CoreModule_ProvideLocationSettingsRequestFactory implements Factory<LocationSettingsRequest> {
  public final CoreModule module;

  public final Provider<LocationRequest> locationRequestProvider;

  public CoreModule_ProvideLocationSettingsRequestFactory(CoreModule module,
      Provider<LocationRequest> locationRequestProvider) {
    this.module = module;
    this.locationRequestProvider = locationRequestProvider;
  }

  @Override
  public LocationSettingsRequest get() {
    return provideLocationSettingsRequest(module, locationRequestProvider.get());
  }

  /**
   * Stores a Dagger Provider as given; the other overload wraps a javax.inject Provider first.
   */
  public static CoreModule_ProvideLocationSettingsRequestFactory create(CoreModule module,
      Provider<LocationRequest> locationRequestProvider) {
    return new CoreModule_ProvideLocationSettingsRequestFactory(module, locationRequestProvider);
  }

  public static CoreModule_ProvideLocationSettingsRequestFactory create(CoreModule module,
      javax.inject.Provider<LocationRequest> locationRequestProvider) {
    return new CoreModule_ProvideLocationSettingsRequestFactory(module, Providers.asDaggerProvider(locationRequestProvider));
  }

  public static LocationSettingsRequest provideLocationSettingsRequest(CoreModule instance,
      LocationRequest locationRequest) {
    // Static entry point shared with get(), so direct callers get the same null check.
    return Preconditions.checkNotNullFromProvides(instance.provideLocationSettingsRequest(locationRequest));
  }
}
