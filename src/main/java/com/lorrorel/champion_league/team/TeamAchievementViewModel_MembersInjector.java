/*
 * Fills the two dependencies that TeamAchievementViewModel inherits from its base view model, a
 * SessionManager and a FirebaseAnalyticsAdapter, into an instance that already exists. The two
 * providers are stored when the injector is built, and injectMembers reads them. Each call to
 * injectMembers takes one value from each provider and passes it to
 * BaseViewModel_MembersInjector's static setters.
 */
package com.lorrorel.champion_league.team;

import com.lorrorel.core.FirebaseAnalyticsAdapter;
import com.lorrorel.core.SessionManager;
import com.lorrorel.core.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

/**
 * Holds no state besides the two providers, so one injector can serve any number of view-model
 * instances, each filled on its own call.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TeamAchievementViewModel_MembersInjector implements MembersInjector<TeamAchievementViewModel> {
  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public TeamAchievementViewModel_MembersInjector(
      Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.analyticsAdapterProvider = analyticsAdapterProvider;
  }

  public static MembersInjector<TeamAchievementViewModel> create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    return new TeamAchievementViewModel_MembersInjector(sessionManagerProvider, analyticsAdapterProvider);
  }

  // Accepts javax.inject providers and wraps each with Providers.asDaggerProvider, so both
  // overloads give an injector whose fields hold Dagger providers.
  public static MembersInjector<TeamAchievementViewModel> create(
      javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    return new TeamAchievementViewModel_MembersInjector(Providers.asDaggerProvider(sessionManagerProvider), Providers.asDaggerProvider(analyticsAdapterProvider));
  }

  @Override
  public void injectMembers(TeamAchievementViewModel instance) {
    // Calls get() on each provider at injection time, so the stored value is whatever the provider
    // returns then; no null check is done here.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
  }
}
