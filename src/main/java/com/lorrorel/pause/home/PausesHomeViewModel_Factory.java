/*
 * Builds PausesHomeViewModel instances. get() constructs one through newInstance with the pause
 * API and the Application, then sets the session manager and analytics adapter inherited from the
 * base view model. Constructor arguments and injected fields come from separate providers, and the
 * fields are set only after the constructor returns, so the constructor cannot read them. The
 * create overloads match those of the members injector, and the javax variant wraps each provider.
 */
package com.lorrorel.pause.home;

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
public final class PausesHomeViewModel_Factory implements Factory<PausesHomeViewModel> {
  public final Provider<ChampionPauseApi> pauseApiProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public PausesHomeViewModel_Factory(Provider<ChampionPauseApi> pauseApiProvider,
      Provider<Application> applicationProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    this.pauseApiProvider = pauseApiProvider;
    this.applicationProvider = applicationProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.analyticsAdapterProvider = analyticsAdapterProvider;
  }

  @Override
  public PausesHomeViewModel get() {
    // Each get() call builds a new view model; nothing is cached here, so any reuse of an instance
    // must come from the caller.
    PausesHomeViewModel instance = newInstance(pauseApiProvider.get(), applicationProvider.get());
    // Field injection after construction matches what PausesHomeViewModel_MembersInjector does for
    // an existing instance.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    return instance;
  }

  public static PausesHomeViewModel_Factory create(Provider<ChampionPauseApi> pauseApiProvider,
      Provider<Application> applicationProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    return new PausesHomeViewModel_Factory(pauseApiProvider, applicationProvider, sessionManagerProvider, analyticsAdapterProvider);
  }

  public static PausesHomeViewModel_Factory create(
      javax.inject.Provider<ChampionPauseApi> pauseApiProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    return new PausesHomeViewModel_Factory(Providers.asDaggerProvider(pauseApiProvider),
        Providers.asDaggerProvider(applicationProvider),
        Providers.asDaggerProvider(sessionManagerProvider),
        Providers.asDaggerProvider(analyticsAdapterProvider));
  }

  /**
   * Plain constructor call with no field injection, so the inherited fields stay as the
   * constructor leaves them.
   */
  public static PausesHomeViewModel newInstance(ChampionPauseApi pauseApi, Application application) {
    return new PausesHomeViewModel(pauseApi, application);
  }
}
