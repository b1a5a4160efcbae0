/*
 * Sets the appImageLoader field of a DialogBottomSheet: injectMembers takes a loader from the held
 * provider and passes it to injectAppImageLoader, which assigns it.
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
public final class DialogBottomSheet_MembersInjector implements MembersInjector<DialogBottomSheet> {
  /**
   * Kept for the injector's lifetime and asked again on each injectMembers call.
   */
  public final Provider<AppImageLoader> appImageLoaderProvider;

  public DialogBottomSheet_MembersInjector(Provider<AppImageLoader> appImageLoaderProvider) {
    this.appImageLoaderProvider = appImageLoaderProvider;
  }

  public static MembersInjector<DialogBottomSheet> create(Provider<AppImageLoader> appImageLoaderProvider) {
    return new DialogBottomSheet_MembersInjector(appImageLoaderProvider);
  }
  /**
   * Wraps a javax.inject provider with Providers.asDaggerProvider so it fits the Dagger-typed
   * constructor.
   */
  public static MembersInjector<DialogBottomSheet> create(javax.inject.Provider<AppImageLoader> appImageLoaderProvider) {
    return new DialogBottomSheet_MembersInjector(Providers.asDaggerProvider(appImageLoaderProvider));
  }

  @Override
  public void injectMembers(DialogBottomSheet instance) {
    injectAppImageLoader(instance, appImageLoaderProvider.get());
  }

  /**
   * Names the field this static method fills, as package, class and field.
   */
  @InjectedFieldSignature("com.lorrorel.core.components.DialogBottomSheet.appImageLoader")
  public static void injectAppImageLoader(DialogBottomSheet instance, AppImageLoader appImageLoader) {
    // Assigns the field directly, with no setter call.
    instance.appImageLoader = appImageLoader;
  }
}
