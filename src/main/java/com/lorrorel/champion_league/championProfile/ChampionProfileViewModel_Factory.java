/*
 * Builds ChampionProfileViewModel instances in two steps. The constructor receives the Application
 * and the MelvoRiaApi client. Then the session manager and analytics adapter inherited from the
 * base view model are set through BaseViewModel_MembersInjector. Every get() call creates a new
 * view model because newInstance always calls the constructor. The two injected members are set
 * only after the constructor returns, so constructor code cannot rely on them.
 */
package com.lorrorel.champion_league.championProfile;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChampionProfileViewModel_Factory implements Factory<ChampionProfileViewModel> {
  // Only the first two providers feed the constructor. The session manager and analytics providers
  // are used for member injection after construction.
  public final Provider<Application> applicationProvider;

  public final Provider<MelvoRiaApi> apiAppClientProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public ChampionProfileViewModel_Factory(Provider<Application> applicationProvider,
      Provider<MelvoRiaApi> apiAppClientProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    this.applicationProvider = applicationProvider;
    this.apiAppClientProvider = apiAppClientProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.analyticsAdapterProvider = analyticsAdapterProvider;
  }

  @Override
  public ChampionProfileViewModel get() {
    ChampionProfileViewModel instance = newInstance(applicationProvider.get(), apiAppClientProvider.get());
    // Same two writes as ChampionProfileViewModel_MembersInjector.injectMembers, done inline on
    // the instance that was just built.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    return instance;
  }

  public static ChampionProfileViewModel_Factory create(
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<MelvoRiaApi> apiAppClientProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    // The javax.inject overload wraps each provider with Providers.asDaggerProvider before handing
    // them to the constructor.
    return new ChampionProfileViewModel_Factory(Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(apiAppClientProvider), Providers.asDaggerProvider(sessionManagerProvider), Providers.asDaggerProvider(analyticsAdapterProvider));
  }

  public static ChampionProfileViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<MelvoRiaApi> apiAppClientProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    return new ChampionProfileViewModel_Factory(applicationProvider, apiAppClientProvider, sessionManagerProvider, analyticsAdapterProvider);
  }

  // Constructs the view model without any member injection. get() adds the two base members
  // afterwards.
  public static ChampionProfileViewModel newInstance(Application application,
      MelvoRiaApi apiAppClient) {
    return new ChampionProfileViewModel(application, apiAppClient);
  }
}
