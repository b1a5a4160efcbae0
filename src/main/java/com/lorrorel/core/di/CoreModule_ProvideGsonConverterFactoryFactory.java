/*
 * Wraps the Gson instance from its provider into a Retrofit GsonConverterFactory via
 * CoreModule.provideGsonConverterFactory, throwing if the module returns null. The Gson passed in
 * governs how JSON bodies are converted; this class only wires it through.
 */
package com.lorrorel.core.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.converter.gson.GsonConverterFactory;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CoreModule_ProvideGsonConverterFactoryFactory implements Factory<GsonConverterFactory> {
  public final CoreModule module;

  /**
   * Called on each get(). The Gson obtained here is handed straight to the module and not kept.
   */
  public final Provider<Gson> gsonProvider;

  public CoreModule_ProvideGsonConverterFactoryFactory(CoreModule module,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GsonConverterFactory get() {
    return provideGsonConverterFactory(module, gsonProvider.get());
  }

  public static CoreModule_ProvideGsonConverterFactoryFactory create(CoreModule module,
      Provider<Gson> gsonProvider) {
    return new CoreModule_ProvideGsonConverterFactoryFactory(module, gsonProvider);
  }

  /**
   * Converts a javax.inject Provider with Providers.asDaggerProvider so the constructor needs only
   * one Provider type.
   */
  public static CoreModule_ProvideGsonConverterFactoryFactory create(CoreModule module,
      javax.inject.Provider<Gson> gsonProvider) {
    return new CoreModule_ProvideGsonConverterFactoryFactory(module, Providers.asDaggerProvider(gsonProvider));
  }

  public static GsonConverterFactory provideGsonConverterFactory(CoreModule instance, Gson gson) {
    return Preconditions.checkNotNullFromProvides(instance.provideGsonConverterFactory(gson));
  }
}
