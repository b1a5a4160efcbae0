/*
 * Creates CompetitionsListViewModel instances for Dagger. get() constructs the view model from the
 * application and the MelvoRiaApi client through newInstance. It then writes the session manager
 * and analytics adapter fields of the base view model through BaseViewModel_MembersInjector. Every
 * get() call yields a new view model and reads each provider once.
 */
package com.lorrorel.champion_league.competition;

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
public final class CompetitionsListViewModel_Factory implements Factory<CompetitionsListViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<MelvoRiaApi> apiAppClientProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  /**
   * Retains all four providers, even though only the first two reach the view model's constructor.
   * The remaining two are used for the field writes in get().
   */
  public CompetitionsListViewModel_Factory(Provider<Application> applicationProvider,
      Provider<MelvoRiaApi> apiAppClientProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    this.applicationProvider = applicationProvider;
    this.apiAppClientProvider = apiAppClientProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.analyticsAdapterProvider = analyticsAdapterProvider;
  }

  /**
   * Takes javax.inject providers and adapts each with Providers.asDaggerProvider. The later create
   * overload takes Dagger providers and forwards them without wrapping.
   */
  public static CompetitionsListViewModel_Factory create(
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<MelvoRiaApi> apiAppClientProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    return new CompetitionsListViewModel_Factory(Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(apiAppClientProvider), Providers.asDaggerProvider(sessionManagerProvider), Providers.asDaggerProvider(analyticsAdapterProvider));
  }

  /**
   * Covers construction only. A caller that uses this directly must still set the two base-class
   * fields, because this method leaves them unset.
   */
  public static CompetitionsListViewModel newInstance(Application application,
      MelvoRiaApi apiAppClient) {
    return new CompetitionsListViewModel(application, apiAppClient);
  }

  public static CompetitionsListViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<MelvoRiaApi> apiAppClientProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    return new CompetitionsListViewModel_Factory(applicationProvider, apiAppClientProvider, sessionManagerProvider, analyticsAdapterProvider);
  }

  @Override
  public CompetitionsListViewModel get() {
    // Both base-class fields remain unset until the next two lines run, so nothing inside the
    // constructor may depend on the session manager or the analytics adapter.
    CompetitionsListViewModel instance = newInstance(applicationProvider.get(), apiAppClientProvider.get());
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    return instance;
  }
}
