/*
 * Creates AddressUtils for Dagger from a PreferenceHelper and a GeocodeHelper, each taken from its
 * own provider. get() resolves both providers on every call and passes them to newInstance.
 * newInstance is public, so code that already holds both objects can build one without the
 * factory. The Singleton scope is recorded only as metadata, and this class keeps no instance.
 */
package com.lorrorel.core;

import com.lorrorel.core.utils.GeocodeHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AddressUtils_Factory implements Factory<AddressUtils> {
  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public final Provider<GeocodeHelper> geocodeHelperProvider;

  public AddressUtils_Factory(Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<GeocodeHelper> geocodeHelperProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.geocodeHelperProvider = geocodeHelperProvider;
  }

  @Override
  public AddressUtils get() {
    // The preference helper provider is resolved before the geocode helper provider, so a failure
    // in the first happens before the second is asked.
    return newInstance(preferenceHelperProvider.get(), geocodeHelperProvider.get());
  }

  public static AddressUtils_Factory create(Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<GeocodeHelper> geocodeHelperProvider) {
    return new AddressUtils_Factory(preferenceHelperProvider, geocodeHelperProvider);
  }

  // Wraps each javax.inject.Provider with Providers.asDaggerProvider, so callers holding the
  // standard interface get the same factory.
  public static AddressUtils_Factory create(
      javax.inject.Provider<PreferenceHelper> preferenceHelperProvider,
      javax.inject.Provider<GeocodeHelper> geocodeHelperProvider) {
    return new AddressUtils_Factory(Providers.asDaggerProvider(preferenceHelperProvider), Providers.asDaggerProvider(geocodeHelperProvider));
  }

  public static AddressUtils newInstance(PreferenceHelper preferenceHelper,
      GeocodeHelper geocodeHelper) {
    return new AddressUtils(preferenceHelper, geocodeHelper);
  }
}
