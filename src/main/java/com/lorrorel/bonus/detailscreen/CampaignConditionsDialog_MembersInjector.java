/*
 * Injects CampaignConditionsDialog's appImageLoader field from a provider stored at construction.
 * injectMembers reads the provider once per call and writes through the static
 * injectAppImageLoader. The javax.inject create overload wraps its argument with
 * Providers.asDaggerProvider before building the same injector.
 */
package com.lorrorel.bonus.detailscreen;

import com.lorrorel.core.AppImageLoader;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CampaignConditionsDialog_MembersInjector implements MembersInjector<CampaignConditionsDialog> {
  public final Provider<AppImageLoader> appImageLoaderProvider;

  public CampaignConditionsDialog_MembersInjector(
      Provider<AppImageLoader> appImageLoaderProvider) {
    this.appImageLoaderProvider = appImageLoaderProvider;
  }

  public static MembersInjector<CampaignConditionsDialog> create(
      Provider<AppImageLoader> appImageLoaderProvider) {
    return new CampaignConditionsDialog_MembersInjector(appImageLoaderProvider);}

  public static MembersInjector<CampaignConditionsDialog> create(
      javax.inject.Provider<AppImageLoader> appImageLoaderProvider) {
    return new CampaignConditionsDialog_MembersInjector(Providers.asDaggerProvider(appImageLoaderProvider));
  }

  @Override
  public void injectMembers(CampaignConditionsDialog instance) {
    injectAppImageLoader(instance, appImageLoaderProvider.get());
  }

  /**
   * Assigns the field directly, so the dialog's appImageLoader has to be accessible from this
   * package; being static, it can be called with any loader without building an injector.
   */
  @InjectedFieldSignature("com.lorrorel.bonus.detailscreen.CampaignConditionsDialog.appImageLoader")
  public static void injectAppImageLoader(CampaignConditionsDialog instance,
      AppImageLoader appImageLoader) {
    instance.appImageLoader = appImageLoader;
  }
}
