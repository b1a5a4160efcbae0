/*
 * Sets the session manager and analytics adapter fields that CompetitionDetailsViewModel inherits
 * from its base view model, and delegates each write to BaseViewModel_MembersInjector. The
 * providers are fixed at construction, and the create overloads accept either Dagger or
 * javax.inject providers.
 */
package com.lorrorel.champion_league.competition;

import com.lorrorel.core.FirebaseAnalyticsAdapter;
import com.lorrorel.core.SessionManager;
import com.lorrorel.core.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CompetitionDetailsViewModel_MembersInjector implements MembersInjector<CompetitionDetailsViewModel> {
  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public CompetitionDetailsViewModel_MembersInjector(
      Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.analyticsAdapterProvider = analyticsAdapterProvider;
  }

  public static MembersInjector<CompetitionDetailsViewModel> create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    return new CompetitionDetailsViewModel_MembersInjector(sessionManagerProvider, analyticsAdapterProvider);
  }

  /**
   * Converts javax.inject providers with Providers.asDaggerProvider so that both create overloads
   * produce the same kind of injector.
   */
  public static MembersInjector<CompetitionDetailsViewModel> create(
      javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    return new CompetitionDetailsViewModel_MembersInjector(Providers.asDaggerProvider(sessionManagerProvider), Providers.asDaggerProvider(analyticsAdapterProvider));
  }

  /**
   * Performs the same two writes that the factory's get() makes after construction, which suits an
   * instance built elsewhere. Each call draws one value from each provider.
   */
  @Override
  public void injectMembers(CompetitionDetailsViewModel instance) {
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
  }
}
