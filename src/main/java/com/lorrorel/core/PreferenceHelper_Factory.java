/*
 * Produces PreferenceHelper from SharedPreferences, a Gson and an AtomicReference holding a Uri,
 * each read from its own provider when get() runs. create wires the three providers into a
 * factory, adapting javax.inject providers when given them. get() passes the resolved values to
 * newInstance, which calls the constructor. The qualifier metadata lists
 * com.lorrorel.core.di.ImageBaseUrl among the qualifiers on these dependencies.
 */
package com.lorrorel.core;

import android.content.SharedPreferences;
import android.net.Uri;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.concurrent.atomic.AtomicReference;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.lorrorel.core.di.ImageBaseUrl")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PreferenceHelper_Factory implements Factory<PreferenceHelper> {
  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<Gson> gsonProvider;

  // The reference object itself is handed over rather than a Uri read from it, so what it holds
  // can change after the helper is built.
  public final Provider<AtomicReference<Uri>> baseImageUriProvider;

  public PreferenceHelper_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Gson> gsonProvider, Provider<AtomicReference<Uri>> baseImageUriProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.gsonProvider = gsonProvider;
    this.baseImageUriProvider = baseImageUriProvider;
  }

  @Override
  public PreferenceHelper get() {
    // Dependencies are resolved in constructor order: shared preferences, then Gson, then the Uri
    // reference.
    return newInstance(sharedPreferencesProvider.get(), gsonProvider.get(), baseImageUriProvider.get());
  }

  public static PreferenceHelper_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider,
      Provider<AtomicReference<Uri>> baseImageUriProvider) {
    return new PreferenceHelper_Factory(sharedPreferencesProvider, gsonProvider, baseImageUriProvider);
  }

  public static PreferenceHelper_Factory create(
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<Gson> gsonProvider,
      javax.inject.Provider<AtomicReference<Uri>> baseImageUriProvider) {
    // Each javax.inject.Provider is wrapped with Providers.asDaggerProvider before reaching the
    // same constructor as the other create.
    return new PreferenceHelper_Factory(Providers.asDaggerProvider(sharedPreferencesProvider), Providers.asDaggerProvider(gsonProvider), Providers.asDaggerProvider(baseImageUriProvider));
  }

  public static PreferenceHelper newInstance(SharedPreferences sharedPreferences, Gson gson,
      AtomicReference<Uri> baseImageUri) {
    return new PreferenceHelper(sharedPreferences, gson, baseImageUri);
  }
}
