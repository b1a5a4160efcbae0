/*
 * Lets Dagger construct LorrorelChampion from a PreferenceHelper and a Gson, held as providers
 * until get() is called. get() resolves both and passes them to newInstance, which calls the
 * constructor. The two create methods only build the factory; one of them first adapts
 * javax.inject providers.
 */
package com.lorrorel.core;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Builds LorrorelChampion from a PreferenceHelper and a Gson instance. No instance is cached here, so
 * each get() builds a new one.
 */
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
public final class LorrorelChampion_Factory implements Factory<LorrorelChampion> {
  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public final Provider<Gson> gsonProvider;

  public LorrorelChampion_Factory(Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<Gson> gsonProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public LorrorelChampion get() {
    // The PreferenceHelper provider is asked before the Gson provider, matching the constructor's
    // parameter order.
    return newInstance(preferenceHelperProvider.get(), gsonProvider.get());
  }

  public static LorrorelChampion_Factory create(Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<Gson> gsonProvider) {
    return new LorrorelChampion_Factory(preferenceHelperProvider, gsonProvider);
  }

  public static LorrorelChampion_Factory create(
      javax.inject.Provider<PreferenceHelper> preferenceHelperProvider,
      javax.inject.Provider<Gson> gsonProvider) {
    return new LorrorelChampion_Factory(Providers.asDaggerProvider(preferenceHelperProvider), Providers.asDaggerProvider(gsonProvider));
  }

  // This is public and static, so code that already has both dependencies can build the object
  // without a factory or providers.
  public static LorrorelChampion newInstance(PreferenceHelper preferenceHelper, Gson gson) {
    return new LorrorelChampion(preferenceHelper, gson);
  }
}
