/*
 * Supplies the AppImageLoader by passing the shared AtomicReference<Uri> qualified as ImageBaseUrl
 * to CoreModule.provideAppImageLoader. The holder is passed rather than the Uri inside it, so the
 * value is read later by whatever code uses the reference and is not fixed here.
 */
package com.lorrorel.core.di;

import android.net.Uri;

import com.lorrorel.core.AppImageLoader;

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
public final class CoreModule_ProvideAppImageLoaderFactory implements Factory<AppImageLoader> {
  public final CoreModule module;

  /**
   * Yields the AtomicReference object itself. This factory never reads the Uri inside it, so a
   * reference holding null does not stop construction.
   */
  public final Provider<AtomicReference<Uri>> baseImageUriProvider;

  public CoreModule_ProvideAppImageLoaderFactory(CoreModule module,
      Provider<AtomicReference<Uri>> baseImageUriProvider) {
    this.module = module;
    this.baseImageUriProvider = baseImageUriProvider;
  }

  @Override
  public AppImageLoader get() {
    return provideAppImageLoader(module, baseImageUriProvider.get());
  }

  public static CoreModule_ProvideAppImageLoaderFactory create(CoreModule module,
      Provider<AtomicReference<Uri>> baseImageUriProvider) {
    return new CoreModule_ProvideAppImageLoaderFactory(module, baseImageUriProvider);
  }

  public static CoreModule_ProvideAppImageLoaderFactory create(CoreModule module,
      javax.inject.Provider<AtomicReference<Uri>> baseImageUriProvider) {
    // Wraps a javax.inject provider with Providers.asDaggerProvider, so both overloads store the
    // same Dagger Provider type.
    return new CoreModule_ProvideAppImageLoaderFactory(module, Providers.asDaggerProvider(baseImageUriProvider));
  }

  public static AppImageLoader provideAppImageLoader(CoreModule instance,
      AtomicReference<Uri> baseImageUri) {
    // A null from the module triggers NullPointerException here instead of surfacing later at an
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideAppImageLoader(baseImageUri));
  }
}
