/*
 * Builds PauseRequestViewModel instances. get passes the pause API and application to the
 * constructor through newInstance. It then sets the session manager and analytics adapter declared
 * on BaseViewModel through BaseViewModel_MembersInjector. Each get call draws from all four held
 * providers, so every view model it returns has all four dependencies set. The create overloads
 * build the factory from either Dagger or javax.inject providers, the latter wrapped with
 * Providers.asDaggerProvider.
 */
package com.lorrorel.pause.pause_request;

import android.app.Application;

import com.lorrorel.core.FirebaseAnalyticsAdapter;
import com.lorrorel.core.SessionManager;
import com.lorrorel.core.base.BaseViewModel_MembersInjector;
import com.lorrorel.pause.di.network.ChampionPauseApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PauseRequestViewModel_Factory implements Factory<PauseRequestViewModel> {
  public final Provider<ChampionPauseApi> pauseApiProvider;

  public final Provider<Application> appicationProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public PauseRequestViewModel_Factory(Provider<ChampionPauseApi> pauseApiProvider,
      Provider<Application> appicationProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    this.pauseApiProvider = pauseApiProvider;
    this.appicationProvider = appicationProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.analyticsAdapterProvider = analyticsAdapterProvider;
  }

  /**
   * Wraps each javax.inject provider so this factory always holds Dagger providers.
   */
  public static PauseRequestViewModel_Factory create(
      javax.inject.Provider<ChampionPauseApi> pauseApiProvider,
      javax.inject.Provider<Application> appicationProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    return new PauseRequestViewModel_Factory(Providers.asDaggerProvider(pauseApiProvider), Providers.asDaggerProvider(appicationProvider), Providers.asDaggerProvider(sessionManagerProvider), Providers.asDaggerProvider(analyticsAdapterProvider));
  }

  /**
   * Keeps the given providers as they are.
   */
  public static PauseRequestViewModel_Factory create(Provider<ChampionPauseApi> pauseApiProvider,
      Provider<Application> appicationProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    return new PauseRequestViewModel_Factory(pauseApiProvider, appicationProvider, sessionManagerProvider, analyticsAdapterProvider);
  }

  /**
   * Covers constructor arguments only; the two base-class fields stay unset until get, or some
   * other caller, injects them.
   */
  public static PauseRequestViewModel newInstance(ChampionPauseApi pauseApi,
      Application appication) {
    return new PauseRequestViewModel(pauseApi, appication);
  }

  /**
   * Constructor injection comes first and field injection second, since the base fields cannot be
   * set before the object exists; a view model made here has both fields set before it is
   * returned.
   */
  @Override
  public PauseRequestViewModel get() {
    PauseRequestViewModel instance = newInstance(pauseApiProvider.get(), appicationProvider.get());
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    return instance;
  }
}
