/*
 * Supplies LocationServiceImp objects to Dagger by holding four providers, one per constructor
 * argument: the application Context, a FusedLocationProviderClient, a LocationRequest and a
 * LocationSettingsRequest. Each get() call asks every provider for a value and hands all four to
 * newInstance, which forwards them by position to the constructor. Both create overloads store the
 * providers. The javax.inject variant first converts each one through Providers.asDaggerProvider.
 */
package com.lorrorel.core.location;

import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class LocationServiceImp_Factory implements Factory<LocationServiceImp> {
  public final Provider<Context> applicationContextProvider;

  public final Provider<FusedLocationProviderClient> locationProviderClientProvider;

  public final Provider<LocationRequest> locationRequestProvider;

  public final Provider<LocationSettingsRequest> locationSettingsRequestProvider;

  public LocationServiceImp_Factory(
      Provider<Context> applicationContextProvider,
      Provider<FusedLocationProviderClient> locationProviderClientProvider,
      Provider<LocationRequest> locationRequestProvider,
      Provider<LocationSettingsRequest> locationSettingsRequestProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.locationProviderClientProvider = locationProviderClientProvider;
    this.locationRequestProvider = locationRequestProvider;
    this.locationSettingsRequestProvider = locationSettingsRequestProvider;
  }

  @Override
  public LocationServiceImp get() {
    // Arguments are evaluated left to right, so providers are queried in constructor order. If one
    // throws, no service is built and the later providers are not called.
    return newInstance(applicationContextProvider.get(), locationProviderClientProvider.get(), locationRequestProvider.get(), locationSettingsRequestProvider.get());
  }

  public static LocationServiceImp_Factory create(
      javax.inject.Provider<Context> applicationContextProvider,
      javax.inject.Provider<FusedLocationProviderClient> locationProviderClientProvider,
      javax.inject.Provider<LocationRequest> locationRequestProvider,
      javax.inject.Provider<LocationSettingsRequest> locationSettingsRequestProvider) {
    // Each javax.inject.Provider is adapted separately, so the fields always hold Dagger Provider
    // instances whatever the caller passed.
    return new LocationServiceImp_Factory(Providers.asDaggerProvider(applicationContextProvider), Providers.asDaggerProvider(locationProviderClientProvider), Providers.asDaggerProvider(locationRequestProvider), Providers.asDaggerProvider(locationSettingsRequestProvider));
  }

  public static LocationServiceImp_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<FusedLocationProviderClient> locationProviderClientProvider,
      Provider<LocationRequest> locationRequestProvider,
      Provider<LocationSettingsRequest> locationSettingsRequestProvider) {
    return new LocationServiceImp_Factory(applicationContextProvider, locationProviderClientProvider, locationRequestProvider, locationSettingsRequestProvider);
  }

  /**
   * Builds the service directly from already resolved dependencies, skipping the providers. get()
   * delegates here, so both paths construct the object the same way.
   */
  public static LocationServiceImp newInstance(Context applicationContext,
      FusedLocationProviderClient locationProviderClient, LocationRequest locationRequest,
      LocationSettingsRequest locationSettingsRequest) {
    return new LocationServiceImp(applicationContext, locationProviderClient, locationRequest, locationSettingsRequest);
  }
}
