/*
 * Fills the single injected field of SelectServiceTypeDialog for Dagger. injectMembers takes one
 * value from the stored provider and passes it to the static setter, which assigns the field.
 * Callers build the injector through either create overload.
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
public final class SelectServiceTypeDialog_MembersInjector implements MembersInjector<SelectServiceTypeDialog> {
  public final Provider<AppImageLoader> appImageLoaderProvider;

  public SelectServiceTypeDialog_MembersInjector(Provider<AppImageLoader> appImageLoaderProvider) {
    this.appImageLoaderProvider = appImageLoaderProvider;
  }

  public static MembersInjector<SelectServiceTypeDialog> create(Provider<AppImageLoader> appImageLoaderProvider) {
    return new SelectServiceTypeDialog_MembersInjector(appImageLoaderProvider);
  }

  public static MembersInjector<SelectServiceTypeDialog> create(javax.inject.Provider<AppImageLoader> appImageLoaderProvider) {
    // The javax.inject overload wraps its provider with Providers.asDaggerProvider, so both paths
    // end in the same constructor.
    return new SelectServiceTypeDialog_MembersInjector(Providers.asDaggerProvider(appImageLoaderProvider));
  }

  @Override
  public void injectMembers(SelectServiceTypeDialog instance) {
    injectAppImageLoader(instance, appImageLoaderProvider.get());
  }

  /**
   * Assigns the field directly, and calling it again replaces the loader it held before.
   */
  @InjectedFieldSignature("com.lorrorel.provider.dialogs.SelectServiceTypeDialog.appImageLoader")
  public static void injectAppImageLoader(SelectServiceTypeDialog instance, AppImageLoader appImageLoader) {
    instance.appImageLoader = appImageLoader;
  }
}
