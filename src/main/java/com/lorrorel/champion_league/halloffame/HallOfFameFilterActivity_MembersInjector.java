/*
 * Fills the injected fields of a HallOfFameFilterActivity from five providers. injectMembers sets
 * the three base activity fields through BaseActivity_MembersInjector first, and then the
 * activity's own addressUtils and appImageLoader, in that order. Each call asks every provider for
 * a value again. The two static inject methods assign one field each, so they can be used without
 * an instance.
 */
package com.lorrorel.champion_league.halloffame;

import com.lorrorel.core.AddressUtils;
import com.lorrorel.core.AppImageLoader;
import com.lorrorel.core.FirebaseAnalyticsAdapter;
import com.lorrorel.core.LorrorelNavigation;
import com.lorrorel.core.PreferenceHelper;
import com.lorrorel.core.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class HallOfFameFilterActivity_MembersInjector implements MembersInjector<HallOfFameFilterActivity> {
  /**
   * This provider and the next two feed fields declared by the base activity, not by
   * HallOfFameFilterActivity.
   */
  public final Provider<LorrorelNavigation> lorrorelNavigationProvider;

  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  /**
   * Feeds the activity's own addressUtils field through injectAddressUtils.
   */
  public final Provider<AddressUtils> addressUtilsProvider;

  public final Provider<AppImageLoader> appImageLoaderProvider;

  public HallOfFameFilterActivity_MembersInjector(Provider<LorrorelNavigation> lorrorelNavigationProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AddressUtils> addressUtilsProvider,
      Provider<AppImageLoader> appImageLoaderProvider) {
    this.lorrorelNavigationProvider = lorrorelNavigationProvider;
    this.analyticsAdapterProvider = analyticsAdapterProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.addressUtilsProvider = addressUtilsProvider;
    this.appImageLoaderProvider = appImageLoaderProvider;
  }

  /**
   * Wraps each javax.inject provider with Providers.asDaggerProvider. The overload below keeps
   * Dagger providers as given, and both end in the same constructor.
   */
  public static MembersInjector<HallOfFameFilterActivity> create(
      javax.inject.Provider<LorrorelNavigation> lorrorelNavigationProvider,
      javax.inject.Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      javax.inject.Provider<PreferenceHelper> preferenceHelperProvider,
      javax.inject.Provider<AddressUtils> addressUtilsProvider,
      javax.inject.Provider<AppImageLoader> appImageLoaderProvider) {
    return new HallOfFameFilterActivity_MembersInjector(Providers.asDaggerProvider(lorrorelNavigationProvider), Providers.asDaggerProvider(analyticsAdapterProvider), Providers.asDaggerProvider(preferenceHelperProvider), Providers.asDaggerProvider(addressUtilsProvider), Providers.asDaggerProvider(appImageLoaderProvider));
  }

  public static MembersInjector<HallOfFameFilterActivity> create(
      Provider<LorrorelNavigation> lorrorelNavigationProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AddressUtils> addressUtilsProvider,
      Provider<AppImageLoader> appImageLoaderProvider) {
    return new HallOfFameFilterActivity_MembersInjector(lorrorelNavigationProvider, analyticsAdapterProvider, preferenceHelperProvider, addressUtilsProvider, appImageLoaderProvider);
  }

  @Override
  public void injectMembers(HallOfFameFilterActivity instance) {
    BaseActivity_MembersInjector.injectLorrorelNavigation(instance, lorrorelNavigationProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    BaseActivity_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    injectAddressUtils(instance, addressUtilsProvider.get());
    injectAppImageLoader(instance, appImageLoaderProvider.get());
  }

  /**
   * Assigns the field directly, so HallOfFameFilterActivity.addressUtils cannot be private. The
   * annotation records which field this method writes.
   */
  @InjectedFieldSignature("com.lorrorel.champion_league.halloffame.HallOfFameFilterActivity.addressUtils")
  public static void injectAddressUtils(HallOfFameFilterActivity instance,
      AddressUtils addressUtils) {
    instance.addressUtils = addressUtils;
  }

  /**
   * Same pattern for appImageLoader, the last field written by injectMembers.
   */
  @InjectedFieldSignature("com.lorrorel.champion_league.halloffame.HallOfFameFilterActivity.appImageLoader")
  public static void injectAppImageLoader(HallOfFameFilterActivity instance,
      AppImageLoader appImageLoader) {
    instance.appImageLoader = appImageLoader;
  }
}
