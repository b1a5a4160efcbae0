/*
 * Fills the injectable fields of a GroupedCompetitionDetailActivity from four providers. The
 * constructor and both create overloads only store the providers; the javax.inject overload first
 * adapts each one through Providers.asDaggerProvider. Nothing is resolved until injectMembers
 * runs. That method takes one value from each provider. It hands the navigation, analytics and
 * preference values to BaseActivity_MembersInjector for the fields the activity inherits, and
 * writes the image loader itself through injectAppImageLoader.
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
public final class GroupedCompetitionDetailActivity_MembersInjector implements MembersInjector<GroupedCompetitionDetailActivity> {
  /**
   * Kept for the injector's whole lifetime and asked for a value on every injectMembers call, so
   * whether activities share one object or get fresh ones depends on how the binding behind it is
   * scoped.
   */
  public final Provider<LorrorelNavigation> lorrorelNavigationProvider;

  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public final Provider<AppImageLoader> appImageLoaderProvider;

  public GroupedCompetitionDetailActivity_MembersInjector(
      Provider<LorrorelNavigation> lorrorelNavigationProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AppImageLoader> appImageLoaderProvider) {
    this.lorrorelNavigationProvider = lorrorelNavigationProvider;
    this.analyticsAdapterProvider = analyticsAdapterProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.appImageLoaderProvider = appImageLoaderProvider;
  }

  public static MembersInjector<GroupedCompetitionDetailActivity> create(
      Provider<LorrorelNavigation> lorrorelNavigationProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AppImageLoader> appImageLoaderProvider) {
    return new GroupedCompetitionDetailActivity_MembersInjector(lorrorelNavigationProvider, analyticsAdapterProvider, preferenceHelperProvider, appImageLoaderProvider);
  }

  /**
   * Gives the same result as the other overload, but lets callers that hold javax.inject providers
   * reach the constructor, which accepts only Dagger's own Provider type.
   */
  public static MembersInjector<GroupedCompetitionDetailActivity> create(
      javax.inject.Provider<LorrorelNavigation> lorrorelNavigationProvider,
      javax.inject.Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      javax.inject.Provider<PreferenceHelper> preferenceHelperProvider,
      javax.inject.Provider<AppImageLoader> appImageLoaderProvider) {
    return new GroupedCompetitionDetailActivity_MembersInjector(Providers.asDaggerProvider(lorrorelNavigationProvider), Providers.asDaggerProvider(analyticsAdapterProvider), Providers.asDaggerProvider(preferenceHelperProvider), Providers.asDaggerProvider(appImageLoaderProvider));
  }

  @Override
  public void injectMembers(GroupedCompetitionDetailActivity instance) {
    // The inherited base-class fields are set before the subclass's own field, so the image loader
    // is the last value written.
    BaseActivity_MembersInjector.injectLorrorelNavigation(instance, lorrorelNavigationProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    BaseActivity_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    injectAppImageLoader(instance, appImageLoaderProvider.get());
  }

  /**
   * Static so the field can be set without an injector instance; the annotation records which
   * field this method writes.
   */
  @InjectedFieldSignature("com.lorrorel.champion_league.competition.GroupedCompetitionDetailActivity.appImageLoader")
  public static void injectAppImageLoader(GroupedCompetitionDetailActivity instance,
      AppImageLoader appImageLoader) {
    // A direct field write from another class, so appImageLoader must stay non-private in
    // GroupedCompetitionDetailActivity or this line no longer compiles.
    instance.appImageLoader = appImageLoader;
  }
}
