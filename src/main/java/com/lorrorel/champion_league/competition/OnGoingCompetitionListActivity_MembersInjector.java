/*
 * Fills the injectable fields of an OnGoingCompetitionListActivity from four stored providers.
 * Construction only keeps the providers; the javax.inject create overload wraps each with
 * Providers.asDaggerProvider first. Values are resolved only inside injectMembers. It passes
 * navigation, analytics and preferences to BaseActivity_MembersInjector for the inherited fields
 * and sets the activity's own image loader through injectAppImageLoader.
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

@QualifierMetadata
@DaggerGenerated
public final class OnGoingCompetitionListActivity_MembersInjector implements MembersInjector<OnGoingCompetitionListActivity> {
  /**
   * Queried once per injectMembers call rather than once per injector, so two injected activities
   * share an object only if the underlying binding is scoped.
   */
  public final Provider<LorrorelNavigation> lorrorelNavigationProvider;

  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public final Provider<AppImageLoader> appImageLoaderProvider;

  public OnGoingCompetitionListActivity_MembersInjector(
      Provider<LorrorelNavigation> lorrorelNavigationProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AppImageLoader> appImageLoaderProvider) {
    this.lorrorelNavigationProvider = lorrorelNavigationProvider;
    this.analyticsAdapterProvider = analyticsAdapterProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.appImageLoaderProvider = appImageLoaderProvider;
  }

  public static MembersInjector<OnGoingCompetitionListActivity> create(
      Provider<LorrorelNavigation> lorrorelNavigationProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AppImageLoader> appImageLoaderProvider) {
    return new OnGoingCompetitionListActivity_MembersInjector(lorrorelNavigationProvider, analyticsAdapterProvider, preferenceHelperProvider, appImageLoaderProvider);
  }

  /**
   * Converts javax.inject providers into Dagger providers, then builds the same injector as the
   * overload above.
   */
  public static MembersInjector<OnGoingCompetitionListActivity> create(
      javax.inject.Provider<LorrorelNavigation> lorrorelNavigationProvider,
      javax.inject.Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      javax.inject.Provider<PreferenceHelper> preferenceHelperProvider,
      javax.inject.Provider<AppImageLoader> appImageLoaderProvider) {
    return new OnGoingCompetitionListActivity_MembersInjector(Providers.asDaggerProvider(lorrorelNavigationProvider), Providers.asDaggerProvider(analyticsAdapterProvider), Providers.asDaggerProvider(preferenceHelperProvider), Providers.asDaggerProvider(appImageLoaderProvider));
  }

  @Override
  public void injectMembers(OnGoingCompetitionListActivity instance) {
    // Base-class fields are written first and the subclass field last, in the same order as the
    // other activity injectors.
    BaseActivity_MembersInjector.injectLorrorelNavigation(instance, lorrorelNavigationProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    BaseActivity_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    injectAppImageLoader(instance, appImageLoaderProvider.get());
  }

  /**
   * Public and static so field injection can be done without an injector object; the annotation
   * names the exact field being written.
   */
  @InjectedFieldSignature("com.lorrorel.champion_league.competition.OnGoingCompetitionListActivity.appImageLoader")
  public static void injectAppImageLoader(OnGoingCompetitionListActivity instance,
      AppImageLoader appImageLoader) {
    // Writes the field directly from this class, which requires appImageLoader to stay non-private
    // in OnGoingCompetitionListActivity.
    instance.appImageLoader = appImageLoader;
  }
}
