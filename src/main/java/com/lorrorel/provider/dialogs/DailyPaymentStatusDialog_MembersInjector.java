/*
 * Supplies the appImageLoader field of a DailyPaymentStatusDialog. injectMembers reads one value
 * from the stored provider and passes it to the static setter, which assigns the field.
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
public final class DailyPaymentStatusDialog_MembersInjector implements MembersInjector<DailyPaymentStatusDialog> {
  public final Provider<AppImageLoader> appImageLoaderProvider;

  public DailyPaymentStatusDialog_MembersInjector(
      Provider<AppImageLoader> appImageLoaderProvider) {
    this.appImageLoaderProvider = appImageLoaderProvider;
  }

  public static MembersInjector<DailyPaymentStatusDialog> create(
      Provider<AppImageLoader> appImageLoaderProvider) {
    return new DailyPaymentStatusDialog_MembersInjector(appImageLoaderProvider);
  }

  public static MembersInjector<DailyPaymentStatusDialog> create(
      javax.inject.Provider<AppImageLoader> appImageLoaderProvider) {
    // Converting the javax.inject provider lets both factory methods share one constructor.
    return new DailyPaymentStatusDialog_MembersInjector(Providers.asDaggerProvider(appImageLoaderProvider));
  }

  @Override
  public void injectMembers(DailyPaymentStatusDialog instance) {
    // The provider is queried on each call, so reinjecting a dialog replaces its loader with the
    // provider's current value.
    injectAppImageLoader(instance, appImageLoaderProvider.get());
  }

  @InjectedFieldSignature("com.lorrorel.provider.dialogs.DailyPaymentStatusDialog.appImageLoader")
  public static void injectAppImageLoader(DailyPaymentStatusDialog instance,
      AppImageLoader appImageLoader) {
    instance.appImageLoader = appImageLoader;
  }
}
