/*
 * Creates GeocodeHelper objects for Dagger from four providers: SaveAddressUtils, an Android
 * Geocoder, CoreApi and PreferenceHelper. get() resolves all four on each call and passes them in
 * that order to newInstance, which calls the GeocodeHelper constructor. The create overloads only
 * choose between storing Dagger providers as given and adapting javax.inject ones with
 * Providers.asDaggerProvider.
 */
package com.lorrorel.core.utils;

import android.location.Geocoder;

import com.lorrorel.core.PreferenceHelper;
import com.lorrorel.core.di.network.CoreApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Singleton appears only as metadata. This class holds no cached instance, so every get() call
 * returns a new GeocodeHelper.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GeocodeHelper_Factory implements Factory<GeocodeHelper> {
  public final Provider<SaveAddressUtils> saveAddressUtilsProvider;

  public final Provider<Geocoder> geocoderProvider;

  public final Provider<CoreApi> coreApiProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public GeocodeHelper_Factory(Provider<SaveAddressUtils> saveAddressUtilsProvider,
      Provider<Geocoder> geocoderProvider, Provider<CoreApi> coreApiProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    this.saveAddressUtilsProvider = saveAddressUtilsProvider;
    this.geocoderProvider = geocoderProvider;
    this.coreApiProvider = coreApiProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  @Override
  public GeocodeHelper get() {
    // Each provider is asked again on every call, so dependencies such as the Geocoder can differ
    // between two GeocodeHelper objects, depending on how their providers are scoped.
    return newInstance(saveAddressUtilsProvider.get(), geocoderProvider.get(), coreApiProvider.get(), preferenceHelperProvider.get());
  }

  public static GeocodeHelper_Factory create(
      javax.inject.Provider<SaveAddressUtils> saveAddressUtilsProvider,
      javax.inject.Provider<Geocoder> geocoderProvider,
      javax.inject.Provider<CoreApi> coreApiProvider,
      javax.inject.Provider<PreferenceHelper> preferenceHelperProvider) {
    return new GeocodeHelper_Factory(Providers.asDaggerProvider(saveAddressUtilsProvider), Providers.asDaggerProvider(geocoderProvider), Providers.asDaggerProvider(coreApiProvider), Providers.asDaggerProvider(preferenceHelperProvider));
  }

  public static GeocodeHelper_Factory create(Provider<SaveAddressUtils> saveAddressUtilsProvider,
      Provider<Geocoder> geocoderProvider, Provider<CoreApi> coreApiProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    return new GeocodeHelper_Factory(saveAddressUtilsProvider, geocoderProvider, coreApiProvider, preferenceHelperProvider);
  }

  /**
   * Takes dependencies that are already resolved, so a helper can be constructed without any
   * provider.
   */
  public static GeocodeHelper newInstance(SaveAddressUtils saveAddressUtils, Geocoder geocoder,
      CoreApi coreApi, PreferenceHelper preferenceHelper) {
    return new GeocodeHelper(saveAddressUtils, geocoder, coreApi, preferenceHelper);
  }
}
