/*
 * Fills the fields of an AddressSelectionActivity from five stored providers. Navigation,
 * analytics and preferences belong to the base activity, so they are written through
 * BaseActivity_MembersInjector's static setters. The image loader and the nearby location
 * repository are written through this class's own setters. The create overloads differ only in
 * whether they take dagger or javax.inject providers, and the javax.inject ones are wrapped with
 * Providers.asDaggerProvider.
 */
package com.lorrorel.communication.chat;

import com.lorrorel.core.AppImageLoader;
import com.lorrorel.core.FirebaseAnalyticsAdapter;
import com.lorrorel.core.LorrorelNavigation;
import com.lorrorel.core.PreferenceHelper;
import com.lorrorel.core.base.BaseActivity_MembersInjector;
import com.lorrorel.core.data.nearByLocation.NearByLocationRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class AddressSelectionActivity_MembersInjector implements MembersInjector<AddressSelectionActivity> {
  public final Provider<LorrorelNavigation> lorrorelNavigationProvider;

  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public final Provider<AppImageLoader> appImageLoaderProvider;

  public final Provider<NearByLocationRepository> nearByLocationRepositoryProvider;

  /**
   * Keeps the providers rather than their values, so every injectMembers call asks each provider
   * again.
   */
  public AddressSelectionActivity_MembersInjector(
      Provider<LorrorelNavigation> lorrorelNavigationProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AppImageLoader> appImageLoaderProvider,
      Provider<NearByLocationRepository> nearByLocationRepositoryProvider) {
    this.lorrorelNavigationProvider = lorrorelNavigationProvider;
    this.analyticsAdapterProvider = analyticsAdapterProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.appImageLoaderProvider = appImageLoaderProvider;
    this.nearByLocationRepositoryProvider = nearByLocationRepositoryProvider;
  }

  public static MembersInjector<AddressSelectionActivity> create(
      Provider<LorrorelNavigation> lorrorelNavigationProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AppImageLoader> appImageLoaderProvider,
      Provider<NearByLocationRepository> nearByLocationRepositoryProvider) {
    return new AddressSelectionActivity_MembersInjector(lorrorelNavigationProvider, analyticsAdapterProvider, preferenceHelperProvider, appImageLoaderProvider, nearByLocationRepositoryProvider);
  }

  public static MembersInjector<AddressSelectionActivity> create(
      javax.inject.Provider<LorrorelNavigation> lorrorelNavigationProvider,
      javax.inject.Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      javax.inject.Provider<PreferenceHelper> preferenceHelperProvider,
      javax.inject.Provider<AppImageLoader> appImageLoaderProvider,
      javax.inject.Provider<NearByLocationRepository> nearByLocationRepositoryProvider) {
    // Each javax.inject provider is wrapped on its own, in the same order as the constructor's
    // parameters.
    return new AddressSelectionActivity_MembersInjector(Providers.asDaggerProvider(lorrorelNavigationProvider), Providers.asDaggerProvider(analyticsAdapterProvider), Providers.asDaggerProvider(preferenceHelperProvider), Providers.asDaggerProvider(appImageLoaderProvider), Providers.asDaggerProvider(nearByLocationRepositoryProvider));
  }

  @Override
  public void injectMembers(AddressSelectionActivity instance) {
    // Base-activity fields are set first, then this activity's own two fields. Each value is
    // fetched with get() at the moment its field is set, so a provider that throws ends the
    // sequence and leaves the earlier fields assigned.
    BaseActivity_MembersInjector.injectLorrorelNavigation(instance, lorrorelNavigationProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    BaseActivity_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    injectAppImageLoader(instance, appImageLoaderProvider.get());
    injectNearByLocationRepository(instance, nearByLocationRepositoryProvider.get());
  }

  /**
   * Static, so it can assign an AppImageLoader that is already built, with no provider and no
   * injector instance.
   */
  @InjectedFieldSignature("com.lorrorel.communication.chat.AddressSelectionActivity.appImageLoader")
  public static void injectAppImageLoader(AddressSelectionActivity instance,
      AppImageLoader appImageLoader) {
    instance.appImageLoader = appImageLoader;
  }

  /**
   * A plain field write with no check: whatever the provider returned is stored as it is.
   */
  @InjectedFieldSignature("com.lorrorel.communication.chat.AddressSelectionActivity.nearByLocationRepository")
  public static void injectNearByLocationRepository(AddressSelectionActivity instance,
      NearByLocationRepository nearByLocationRepository) {
    instance.nearByLocationRepository = nearByLocationRepository;
  }
}
