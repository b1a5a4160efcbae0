/*
 * Fills CustomCountryDialog's appImageLoader: injectMembers asks the held provider for a loader
 * and hands it to the static injectAppImageLoader, which assigns the field.
 */
package com.lorrorel.core.components;

import com.lorrorel.core.AppImageLoader;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CustomCountryDialog_MembersInjector implements MembersInjector<CustomCountryDialog> {
  public final Provider<AppImageLoader> appImageLoaderProvider;

  public CustomCountryDialog_MembersInjector(Provider<AppImageLoader> appImageLoaderProvider) {
    this.appImageLoaderProvider = appImageLoaderProvider;
  }

  public static MembersInjector<CustomCountryDialog> create(Provider<AppImageLoader> appImageLoaderProvider) {
    return new CustomCountryDialog_MembersInjector(appImageLoaderProvider);
  }
  /**
   * Adapts a javax.inject provider to Dagger's Provider so both kinds of caller reach the one
   * constructor.
   */
  public static MembersInjector<CustomCountryDialog> create(javax.inject.Provider<AppImageLoader> appImageLoaderProvider) {
    return new CustomCountryDialog_MembersInjector(Providers.asDaggerProvider(appImageLoaderProvider));
  }

  @Override
  public void injectMembers(CustomCountryDialog instance) {
    // get runs on every injection; whether it yields a fresh loader depends on how AppImageLoader
    // is bound.
    injectAppImageLoader(instance, appImageLoaderProvider.get());
  }

  @InjectedFieldSignature("com.lorrorel.core.components.CustomCountryDialog.appImageLoader")
  public static void injectAppImageLoader(CustomCountryDialog instance, AppImageLoader appImageLoader) {
    // Direct field write: Kotlin exposes a public lateinit property's backing field, so no setter
    // is involved.
    instance.appImageLoader = appImageLoader;
  }
}
