/*
 * Builds HallOfFameFilterViewModel instances in two steps. newInstance calls the constructor with
 * the Application, MelvoRiaApi and CoreApi, and get then writes sessionManager and
 * analyticsAdapter into fields declared by the base view model through
 * BaseViewModel_MembersInjector. Those two fields are set only after the constructor returns, so
 * constructor code cannot use the values this factory supplies for them. The scope metadata is
 * empty, so each get call produces a new view model and asks all five providers again.
 */
package com.lorrorel.champion_league.halloffame;

import android.app.Application;

import com.lorrorel.champion_league.di.network.MelvoRiaApi;
import com.lorrorel.core.FirebaseAnalyticsAdapter;
import com.lorrorel.core.SessionManager;
import com.lorrorel.core.base.BaseViewModel_MembersInjector;
import com.lorrorel.core.di.network.CoreApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HallOfFameFilterViewModel_Factory implements Factory<HallOfFameFilterViewModel> {
  public final Provider<Application> applicationProvider;

  /**
   * Passed to the constructor as apiAppClient. The name differs from the type, but this is the
   * MelvoRiaApi binding.
   */
  public final Provider<MelvoRiaApi> apiAppClientProvider;

  public final Provider<CoreApi> coreApiProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public HallOfFameFilterViewModel_Factory(Provider<Application> applicationProvider,
      Provider<MelvoRiaApi> apiAppClientProvider, Provider<CoreApi> coreApiProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    this.applicationProvider = applicationProvider;
    this.apiAppClientProvider = apiAppClientProvider;
    this.coreApiProvider = coreApiProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.analyticsAdapterProvider = analyticsAdapterProvider;
  }

  @Override
  public HallOfFameFilterViewModel get() {
    // Constructor arguments come from the first three providers. The last two are held back for
    // field injection below.
    HallOfFameFilterViewModel instance = newInstance(applicationProvider.get(), apiAppClientProvider.get(), coreApiProvider.get());
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    return instance;
  }

  public static HallOfFameFilterViewModel_Factory create(
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<MelvoRiaApi> apiAppClientProvider,
      javax.inject.Provider<CoreApi> coreApiProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    // Wraps each javax.inject provider with Providers.asDaggerProvider. The other overload takes
    // Dagger providers unchanged.
    return new HallOfFameFilterViewModel_Factory(Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(apiAppClientProvider), Providers.asDaggerProvider(coreApiProvider), Providers.asDaggerProvider(sessionManagerProvider), Providers.asDaggerProvider(analyticsAdapterProvider));
  }

  public static HallOfFameFilterViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<MelvoRiaApi> apiAppClientProvider, Provider<CoreApi> coreApiProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    return new HallOfFameFilterViewModel_Factory(applicationProvider, apiAppClientProvider, coreApiProvider, sessionManagerProvider, analyticsAdapterProvider);
  }

  /**
   * Only calls the constructor. A view model built here alone has no sessionManager or
   * analyticsAdapter assigned by this factory.
   */
  public static HallOfFameFilterViewModel newInstance(Application application,
      MelvoRiaApi apiAppClient, CoreApi coreApi) {
    return new HallOfFameFilterViewModel(application, apiAppClient, coreApi);
  }
}
