/*
 * Fills the SessionManager and FirebaseAnalyticsAdapter that TeamDetailsViewModel inherits from
 * its base view model, through BaseViewModel_MembersInjector's static setters. The two providers
 * are stored when the injector is built. injectMembers takes one value from each on every call.
 * TeamDetailsViewModel_Factory.get() makes the same two assignments itself, so this injector
 * serves instances that were built in some other way.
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

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TeamDetailsViewModel_MembersInjector implements MembersInjector<TeamDetailsViewModel> {
  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public TeamDetailsViewModel_MembersInjector(Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.analyticsAdapterProvider = analyticsAdapterProvider;
  }

  public static MembersInjector<TeamDetailsViewModel> create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    return new TeamDetailsViewModel_MembersInjector(sessionManagerProvider, analyticsAdapterProvider);
  }

  // Wraps each javax.inject provider with Providers.asDaggerProvider, so this overload gives the
  // same kind of injector as the one above.
  public static MembersInjector<TeamDetailsViewModel> create(
      javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    return new TeamDetailsViewModel_MembersInjector(Providers.asDaggerProvider(sessionManagerProvider), Providers.asDaggerProvider(analyticsAdapterProvider));
  }

  @Override
  public void injectMembers(TeamDetailsViewModel instance) {
    // Both values come from get() at injection time and are stored without a null check.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
  }
}
