/*
 * Builds TeamDetailsViewModel instances in two stages. First, newInstance passes the Application
 * and MelvoRiaApi to the constructor. Then the base view model's SessionManager and
 * FirebaseAnalyticsAdapter are assigned as fields. get() runs both stages, so callers receive a
 * filled object, and each call reads every one of the four providers once. The two create
 * overloads differ only in whether they take javax.inject or Dagger providers.
 */
package com.lorrorel.champion_league.team;

import android.app.Application;

import com.lorrorel.champion_league.di.network.MelvoRiaApi;
import com.lorrorel.core.FirebaseAnalyticsAdapter;
import com.lorrorel.core.SessionManager;
import com.lorrorel.core.base.BaseViewModel_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TeamDetailsViewModel_Factory implements Factory<TeamDetailsViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<MelvoRiaApi> apiAppClientProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public TeamDetailsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<MelvoRiaApi> apiAppClientProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    this.applicationProvider = applicationProvider;
    this.apiAppClientProvider = apiAppClientProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.analyticsAdapterProvider = analyticsAdapterProvider;
  }

  @Override
  public TeamDetailsViewModel get() {
    // The constructor receives only the application and API client; the session manager and
    // analytics adapter are set by the next two lines, so the constructor runs before this factory
    // assigns them.
    TeamDetailsViewModel instance = newInstance(applicationProvider.get(), apiAppClientProvider.get());
    // Performs the same two assignments as TeamDetailsViewModel_MembersInjector.injectMembers,
    // directly and without creating an injector.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    return instance;
  }

  // Wraps each javax.inject provider with Providers.asDaggerProvider so the fields always hold
  // Dagger providers, whichever overload is used.
  public static TeamDetailsViewModel_Factory create(
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<MelvoRiaApi> apiAppClientProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    return new TeamDetailsViewModel_Factory(Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(apiAppClientProvider), Providers.asDaggerProvider(sessionManagerProvider), Providers.asDaggerProvider(analyticsAdapterProvider));
  }

  public static TeamDetailsViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<MelvoRiaApi> apiAppClientProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    return new TeamDetailsViewModel_Factory(applicationProvider, apiAppClientProvider, sessionManagerProvider, analyticsAdapterProvider);
  }

  // Only calls the constructor; a caller that uses it directly must still set the session manager
  // and analytics adapter, as get() does.
  public static TeamDetailsViewModel newInstance(Application application,
      MelvoRiaApi apiAppClient) {
    return new TeamDetailsViewModel(application, apiAppClient);
  }
}
