/*
 * Fills the injectable fields of a CompetitionDetailsActivity from four providers that are
 * supplied at construction and never replaced. The three fields the activity shares with its base
 * activity are written through BaseActivity_MembersInjector, and only appImageLoader is written by
 * this class. Each injectMembers call draws a fresh value from every provider, so whether
 * instances are shared depends on how those providers are bound.
 */
package com.lorrorel.champion_league.competition;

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

@DaggerGenerated
@QualifierMetadata
public final class CompetitionDetailsActivity_MembersInjector implements MembersInjector<CompetitionDetailsActivity> {
  public final Provider<LorrorelNavigation> lorrorelNavigationProvider;

  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public final Provider<AppImageLoader> appImageLoaderProvider;

  /**
   * Stores the providers as given. Nothing is fetched until injectMembers runs, so building this
   * injector costs nothing even if it is never used.
   */
  public CompetitionDetailsActivity_MembersInjector(
      Provider<LorrorelNavigation> lorrorelNavigationProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AppImageLoader> appImageLoaderProvider) {
    this.lorrorelNavigationProvider = lorrorelNavigationProvider;
    this.analyticsAdapterProvider = analyticsAdapterProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.appImageLoaderProvider = appImageLoaderProvider;
  }

  /**
   * Passes Dagger providers straight through. The overload below accepts javax.inject providers
   * instead and wraps each one with Providers.asDaggerProvider, so both paths end in the same
   * constructor.
   */
  public static MembersInjector<CompetitionDetailsActivity> create(
      Provider<LorrorelNavigation> lorrorelNavigationProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AppImageLoader> appImageLoaderProvider) {
    return new CompetitionDetailsActivity_MembersInjector(lorrorelNavigationProvider, analyticsAdapterProvider, preferenceHelperProvider, appImageLoaderProvider);
  }

  public static MembersInjector<CompetitionDetailsActivity> create(
      javax.inject.Provider<LorrorelNavigation> lorrorelNavigationProvider,
      javax.inject.Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      javax.inject.Provider<PreferenceHelper> preferenceHelperProvider,
      javax.inject.Provider<AppImageLoader> appImageLoaderProvider) {
    return new CompetitionDetailsActivity_MembersInjector(Providers.asDaggerProvider(lorrorelNavigationProvider), Providers.asDaggerProvider(analyticsAdapterProvider), Providers.asDaggerProvider(preferenceHelperProvider), Providers.asDaggerProvider(appImageLoaderProvider));
  }

  /**
   * Sets the base-class fields first and the subclass field last: navigation, analytics,
   * preferences, then the image loader. Each provider is asked for exactly one value per call.
   */
  @Override
  public void injectMembers(CompetitionDetailsActivity instance) {
    BaseActivity_MembersInjector.injectLorrorelNavigation(instance, lorrorelNavigationProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    BaseActivity_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    // This field is declared on CompetitionDetailsActivity itself, so the static helper in this
    // class writes it rather than the base injector.
    injectAppImageLoader(instance, appImageLoaderProvider.get());
  }

  /**
   * Assigns the field directly, so appImageLoader must stay visible to this package. The
   * annotation records the field's fully qualified name for Dagger.
   */
  @InjectedFieldSignature("com.lorrorel.champion_league.competition.CompetitionDetailsActivity.appImageLoader")
  public static void injectAppImageLoader(CompetitionDetailsActivity instance,
      AppImageLoader appImageLoader) {
    instance.appImageLoader = appImageLoader;
  }
}
