/*
 * Builds AppImageLoader from a base image Uri supplied by a provider, creating a new loader on
 * each get() since only the provider is stored.
 */
package com.lorrorel.core;

import android.net.Uri;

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
public final class AppImageLoader_Factory implements Factory<AppImageLoader> {
  // This provider is read on every get(), so if it returns different Uris over time, the loaders
  // get different bases.
  public final Provider<Uri> baseImageUrlProvider;

  public AppImageLoader_Factory(Provider<Uri> baseImageUrlProvider) {
    this.baseImageUrlProvider = baseImageUrlProvider;
  }

  @Override
  public AppImageLoader get() {
    return newInstance(baseImageUrlProvider.get());
  }

  public static AppImageLoader_Factory create(Provider<Uri> baseImageUrlProvider) {
    return new AppImageLoader_Factory(baseImageUrlProvider);
  }

  // Accepts the standard javax.inject.Provider and converts it with Providers.asDaggerProvider
  // before storing it.
  public static AppImageLoader_Factory create(
      javax.inject.Provider<Uri> baseImageUrlProvider) {
    return new AppImageLoader_Factory(Providers.asDaggerProvider(baseImageUrlProvider));
  }

  public static AppImageLoader newInstance(Uri baseImageUrl) {
    return new AppImageLoader(baseImageUrl);
  }
}
