/*
 * Builds the application's Gson by passing the ImageBaseUrl-qualified AtomicReference<Uri> to
 * CoreModule.provideGson. The Gson setup therefore receives the holder of the base image address,
 * not a fixed Uri. The result is null-checked before it is returned.
 */
package com.lorrorel.core.di;

import android.net.Uri;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.concurrent.atomic.AtomicReference;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.lorrorel.core.di.ImageBaseUrl")
@DaggerGenerated
public final class CoreModule_ProvideGsonFactory implements Factory<Gson> {
  public final CoreModule module;

  /**
   * Same qualified reference type that the AppImageLoader factory receives. Whether both factories
   * get the same holder object depends on how this provider is bound.
   */
  public final Provider<AtomicReference<Uri>> baseImageUriProvider;

  public CoreModule_ProvideGsonFactory(CoreModule module,
      Provider<AtomicReference<Uri>> baseImageUriProvider) {
    this.module = module;
    this.baseImageUriProvider = baseImageUriProvider;
  }

  @Override
  public Gson get() {
    return provideGson(module, baseImageUriProvider.get());
  }

  public static CoreModule_ProvideGsonFactory create(CoreModule module,
      Provider<AtomicReference<Uri>> baseImageUriProvider) {
    return new CoreModule_ProvideGsonFactory(module, baseImageUriProvider);
  }

  public static CoreModule_ProvideGsonFactory create(CoreModule module,
      javax.inject.Provider<AtomicReference<Uri>> baseImageUriProvider) {
    return new CoreModule_ProvideGsonFactory(module, Providers.asDaggerProvider(baseImageUriProvider));
  }

  public static Gson provideGson(CoreModule instance, AtomicReference<Uri> baseImageUri) {
    // Throws NullPointerException if provideGson returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideGson(baseImageUri));
  }
}
