/*
 * Injects FullPopUpDialog's appImageLoader by taking one value from the stored provider per
 * injectMembers call and assigning it through the static injectAppImageLoader.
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
public final class FullPopUpDialog_MembersInjector implements MembersInjector<FullPopUpDialog> {
  /**
   * Set only by the constructor, which both create overloads reach.
   */
  public final Provider<AppImageLoader> appImageLoaderProvider;

  public FullPopUpDialog_MembersInjector(Provider<AppImageLoader> appImageLoaderProvider) {
    this.appImageLoaderProvider = appImageLoaderProvider;
  }

  public static MembersInjector<FullPopUpDialog> create(Provider<AppImageLoader> appImageLoaderProvider) {
    return new FullPopUpDialog_MembersInjector(appImageLoaderProvider);
  }
  public static MembersInjector<FullPopUpDialog> create(javax.inject.Provider<AppImageLoader> appImageLoaderProvider) {
    // A javax.inject provider is adapted first, so the stored provider is always Dagger's type.
    return new FullPopUpDialog_MembersInjector(Providers.asDaggerProvider(appImageLoaderProvider));
  }

  @Override
  public void injectMembers(FullPopUpDialog instance) {
    // Each call asks the provider again; the loader's binding decides whether that is a new
    // object.
    injectAppImageLoader(instance, appImageLoaderProvider.get());
  }

  @InjectedFieldSignature("com.lorrorel.core.components.FullPopUpDialog.appImageLoader")
  public static void injectAppImageLoader(FullPopUpDialog instance, AppImageLoader appImageLoader) {
    instance.appImageLoader = appImageLoader;
  }
}
