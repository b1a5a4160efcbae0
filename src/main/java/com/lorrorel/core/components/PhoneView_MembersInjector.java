/*
 * Sets PhoneView's appImageLoader field from a provider. create() builds the injector and first
 * adapts a javax.inject.Provider to Dagger's Provider. injectMembers() then takes a value from the
 * provider on each call and passes it to injectAppImageLoader().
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
public final class PhoneView_MembersInjector implements MembersInjector<PhoneView> {
  /**
   * Queried once per injectMembers call, so the provider's own scoping decides whether instances
   * repeat.
   */
  public final Provider<AppImageLoader> appImageLoaderProvider;

  public PhoneView_MembersInjector(Provider<AppImageLoader> appImageLoaderProvider) {
    this.appImageLoaderProvider = appImageLoaderProvider;
  }

  public static MembersInjector<PhoneView> create(Provider<AppImageLoader> appImageLoaderProvider) {
    return new PhoneView_MembersInjector(appImageLoaderProvider);
  }

  public static MembersInjector<PhoneView> create(javax.inject.Provider<AppImageLoader> appImageLoaderProvider) {
    return new PhoneView_MembersInjector(Providers.asDaggerProvider(appImageLoaderProvider));
  }

  @Override
  public void injectMembers(PhoneView instance) {
    injectAppImageLoader(instance, appImageLoaderProvider.get());
  }

  /**
   * The annotation records the fully qualified field that this static setter writes.
   */
  @InjectedFieldSignature("com.lorrorel.core.components.PhoneView.appImageLoader")
  public static void injectAppImageLoader(PhoneView instance, AppImageLoader appImageLoader) {
    instance.appImageLoader = appImageLoader;
  }
}
