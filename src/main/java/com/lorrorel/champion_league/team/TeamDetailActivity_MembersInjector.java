/*
 * Fills a TeamDetailActivity's dependencies in one pass. Three of them (navigation, analytics
 * adapter, preference helper) belong to its base activity and are set through
 * BaseActivity_MembersInjector's static setters. The fourth, appImageLoader, belongs to the
 * activity itself and is set through the local injectAppImageLoader. The four providers are
 * captured at construction and read only inside injectMembers, with one get() per field on each
 * call.
 */
package com.lorrorel.champion_league.team;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TeamDetailActivity_MembersInjector implements MembersInjector<TeamDetailActivity> {
  public final Provider<LorrorelNavigation> lorrorelNavigationProvider;

  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public final Provider<AppImageLoader> appImageLoaderProvider;

  // Only stores the providers; nothing is resolved until injectMembers runs, so building the
  // injector does not create any dependency.
  public TeamDetailActivity_MembersInjector(
      Provider<LorrorelNavigation> lorrorelNavigationProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AppImageLoader> appImageLoaderProvider) {
    this.lorrorelNavigationProvider = lorrorelNavigationProvider;
    this.analyticsAdapterProvider = analyticsAdapterProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.appImageLoaderProvider = appImageLoaderProvider;
  }

  public static MembersInjector<TeamDetailActivity> create(
      Provider<LorrorelNavigation> lorrorelNavigationProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AppImageLoader> appImageLoaderProvider) {
    return new TeamDetailActivity_MembersInjector(lorrorelNavigationProvider, analyticsAdapterProvider, preferenceHelperProvider, appImageLoaderProvider);
  }

  // Wraps each javax.inject provider with Providers.asDaggerProvider so the result is the same as
  // the Dagger-provider overload above.
  public static MembersInjector<TeamDetailActivity> create(
      javax.inject.Provider<LorrorelNavigation> lorrorelNavigationProvider,
      javax.inject.Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      javax.inject.Provider<PreferenceHelper> preferenceHelperProvider,
      javax.inject.Provider<AppImageLoader> appImageLoaderProvider) {
    return new TeamDetailActivity_MembersInjector(Providers.asDaggerProvider(lorrorelNavigationProvider), Providers.asDaggerProvider(analyticsAdapterProvider), Providers.asDaggerProvider(preferenceHelperProvider), Providers.asDaggerProvider(appImageLoaderProvider));
  }

  @Override
  public void injectMembers(TeamDetailActivity instance) {
    // The inherited fields are assigned first, then the activity's own appImageLoader, so the
    // base-class fields are already set when the subclass field is written.
    BaseActivity_MembersInjector.injectLorrorelNavigation(instance, lorrorelNavigationProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    BaseActivity_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    injectAppImageLoader(instance, appImageLoaderProvider.get());
  }

  // Writes the field directly, so appImageLoader must be visible from this package; the annotation
  // names that field by its full path, and the value is stored as given, without a null check.
  @InjectedFieldSignature("com.lorrorel.champion_league.team.TeamDetailActivity.appImageLoader")
  public static void injectAppImageLoader(TeamDetailActivity instance,
      AppImageLoader appImageLoader) {
    instance.appImageLoader = appImageLoader;
  }
}
