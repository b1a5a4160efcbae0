/*
 * Fills the appImageLoader field of a DailyPaymentsListDialog. The single stored provider is read
 * once per injectMembers call, and the value goes to a static setter that writes the field.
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
public final class DailyPaymentsListDialog_MembersInjector implements MembersInjector<DailyPaymentsListDialog> {
  public final Provider<AppImageLoader> appImageLoaderProvider;

  public DailyPaymentsListDialog_MembersInjector(Provider<AppImageLoader> appImageLoaderProvider) {
    this.appImageLoaderProvider = appImageLoaderProvider;
  }

  public static MembersInjector<DailyPaymentsListDialog> create(
      Provider<AppImageLoader> appImageLoaderProvider) {
    return new DailyPaymentsListDialog_MembersInjector(appImageLoaderProvider);
  }

  public static MembersInjector<DailyPaymentsListDialog> create(
      javax.inject.Provider<AppImageLoader> appImageLoaderProvider) {
    // Adapts the javax.inject provider so that this overload builds the same injector as the
    // Dagger overload.
    return new DailyPaymentsListDialog_MembersInjector(Providers.asDaggerProvider(appImageLoaderProvider));
  }

  @Override
  public void injectMembers(DailyPaymentsListDialog instance) {
    // Every injection asks the provider again instead of reusing an earlier value.
    injectAppImageLoader(instance, appImageLoaderProvider.get());
  }

  @InjectedFieldSignature("com.lorrorel.provider.dialogs.DailyPaymentsListDialog.appImageLoader")
  public static void injectAppImageLoader(DailyPaymentsListDialog instance,
      AppImageLoader appImageLoader) {
    instance.appImageLoader = appImageLoader;
  }
}
