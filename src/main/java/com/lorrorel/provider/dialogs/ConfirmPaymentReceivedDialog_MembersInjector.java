/*
 * Fills the appImageLoader field of a ConfirmPaymentReceivedDialog. The injector keeps one
 * provider, and injectMembers reads a value from it on each call and passes it to a static setter,
 * which assigns the field directly.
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
public final class ConfirmPaymentReceivedDialog_MembersInjector implements MembersInjector<ConfirmPaymentReceivedDialog> {
  public final Provider<AppImageLoader> appImageLoaderProvider;

  public ConfirmPaymentReceivedDialog_MembersInjector(
      Provider<AppImageLoader> appImageLoaderProvider) {
    this.appImageLoaderProvider = appImageLoaderProvider;
  }

  public static MembersInjector<ConfirmPaymentReceivedDialog> create(
      Provider<AppImageLoader> appImageLoaderProvider) {
    return new ConfirmPaymentReceivedDialog_MembersInjector(appImageLoaderProvider);
  }

  public static MembersInjector<ConfirmPaymentReceivedDialog> create(
      javax.inject.Provider<AppImageLoader> appImageLoaderProvider) {
    // Wrapping the javax.inject provider makes both create overloads build the same kind of
    // injector.
    return new ConfirmPaymentReceivedDialog_MembersInjector(Providers.asDaggerProvider(appImageLoaderProvider));
  }

  @Override
  public void injectMembers(ConfirmPaymentReceivedDialog instance) {
    // A value is requested on every call, so injecting the same dialog twice overwrites the field
    // with whatever the provider returns at that moment.
    injectAppImageLoader(instance, appImageLoaderProvider.get());
  }

  @InjectedFieldSignature("com.lorrorel.provider.dialogs.ConfirmPaymentReceivedDialog.appImageLoader")
  public static void injectAppImageLoader(ConfirmPaymentReceivedDialog instance,
      AppImageLoader appImageLoader) {
    instance.appImageLoader = appImageLoader;
  }
}
