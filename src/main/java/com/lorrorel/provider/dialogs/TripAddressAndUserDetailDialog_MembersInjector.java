/*
 * Sets the image loader field of TripAddressAndUserDetailDialog for Dagger. The injector holds one
 * provider. Each injectMembers call reads a value from it and hands that value to the static
 * setter, which other code may also call to set the field directly.
 */
package com.lorrorel.provider.dialogs;

import com.lorrorel.core.AppImageLoader;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class TripAddressAndUserDetailDialog_MembersInjector implements MembersInjector<TripAddressAndUserDetailDialog> {
  public final Provider<AppImageLoader> appImageLoaderProvider;

  public TripAddressAndUserDetailDialog_MembersInjector(Provider<AppImageLoader> appImageLoaderProvider) {
    this.appImageLoaderProvider = appImageLoaderProvider;
  }

  public static MembersInjector<TripAddressAndUserDetailDialog> create(Provider<AppImageLoader> appImageLoaderProvider) {
    return new TripAddressAndUserDetailDialog_MembersInjector(appImageLoaderProvider);
  }

  public static MembersInjector<TripAddressAndUserDetailDialog> create(javax.inject.Provider<AppImageLoader> appImageLoaderProvider) {
    // Wraps the javax.inject provider with Providers.asDaggerProvider, so this overload builds the
    // same injector as the one that takes a Dagger provider.
    return new TripAddressAndUserDetailDialog_MembersInjector(Providers.asDaggerProvider(appImageLoaderProvider));
  }

  @Override
  public void injectMembers(TripAddressAndUserDetailDialog instance) {
    // Because get is called on every injection, two dialogs may receive different loaders,
    // depending on the binding's scope.
    injectAppImageLoader(instance, appImageLoaderProvider.get());
  }

  @InjectedFieldSignature("com.lorrorel.provider.dialogs.TripAddressAndUserDetailDialog.appImageLoader")
  public static void injectAppImageLoader(TripAddressAndUserDetailDialog instance, AppImageLoader appImageLoader) {
    instance.appImageLoader = appImageLoader;
  }
}
