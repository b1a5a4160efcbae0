/*
 * Builds TeamAchievementViewModel instances for Dagger. get() passes the application and the
 * MelvoRiaApi client to the constructor. It then injects the session manager and analytics adapter
 * through BaseViewModel_MembersInjector. The two create overloads differ only in whether they take
 * Dagger or javax.inject providers.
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

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TeamAchievementViewModel_Factory implements Factory<TeamAchievementViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<MelvoRiaApi> apiAppClientProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  /**
   * All four providers are stored as given, and none is called before get().
   */
  public TeamAchievementViewModel_Factory(Provider<Application> applicationProvider,
      Provider<MelvoRiaApi> apiAppClientProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    this.applicationProvider = applicationProvider;
    this.apiAppClientProvider = apiAppClientProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.analyticsAdapterProvider = analyticsAdapterProvider;
  }

  @Override
  public TeamAchievementViewModel get() {
    // Constructor arguments are resolved first, so the session manager and analytics adapter are
    // not yet injected while the constructor runs. Code in the constructor cannot use them.
    TeamAchievementViewModel instance = newInstance(applicationProvider.get(), apiAppClientProvider.get());
    // Each get() call pulls values from every provider and returns a new view model; this factory
    // caches no instance.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    return instance;
  }

  public static TeamAchievementViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<MelvoRiaApi> apiAppClientProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    return new TeamAchievementViewModel_Factory(applicationProvider, apiAppClientProvider, sessionManagerProvider, analyticsAdapterProvider);
  }

  public static TeamAchievementViewModel_Factory create(
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<MelvoRiaApi> apiAppClientProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    return new TeamAchievementViewModel_Factory(Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(apiAppClientProvider), Providers.asDaggerProvider(sessionManagerProvider), Providers.asDaggerProvider(analyticsAdapterProvider));
  }

  /**
   * Takes only the two constructor arguments, so a caller holding them can build a view model
   * without going through the providers or the field injection.
   */
  public static TeamAchievementViewModel newInstance(Application application,
      MelvoRiaApi apiAppClient) {
    return new TeamAchievementViewModel(application, apiAppClient);
  }
}
