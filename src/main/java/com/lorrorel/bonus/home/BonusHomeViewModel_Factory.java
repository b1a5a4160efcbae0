/*
 * Builds BonusHomeViewModel instances for the dependency graph. get passes the API and the
 * application into the constructor, then sets the session manager and analytics adapter through
 * the base view model's injector. Those two fields are therefore filled only after the constructor
 * returns. Each get call creates a new view model.
 */
package com.lorrorel.bonus.home;

import android.app.Application;

import com.lorrorel.bonus.di.network.BonusApi;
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BonusHomeViewModel_Factory implements Factory<BonusHomeViewModel> {
  public final Provider<BonusApi> apiProvider;

  // The name appication is used as it stands across this factory's fields, parameters and
  // newInstance.
  public final Provider<Application> appicationProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public BonusHomeViewModel_Factory(Provider<BonusApi> apiProvider,
      Provider<Application> appicationProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    this.apiProvider = apiProvider;
    this.appicationProvider = appicationProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.analyticsAdapterProvider = analyticsAdapterProvider;
  }

  @Override
  public BonusHomeViewModel get() {
    // The constructor receives only the first two dependencies; the base-class fields set below
    // are not yet assigned by this factory while the constructor runs.
    BonusHomeViewModel instance = newInstance(apiProvider.get(), appicationProvider.get());
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    return instance;
  }

  public static BonusHomeViewModel_Factory create(Provider<BonusApi> apiProvider,
      Provider<Application> appicationProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    return new BonusHomeViewModel_Factory(apiProvider, appicationProvider, sessionManagerProvider, analyticsAdapterProvider);
  }

  // Overload for javax.inject providers; each is wrapped with Providers.asDaggerProvider before it
  // reaches the same constructor.
  public static BonusHomeViewModel_Factory create(javax.inject.Provider<BonusApi> apiProvider,
      javax.inject.Provider<Application> appicationProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    return new BonusHomeViewModel_Factory(Providers.asDaggerProvider(apiProvider), Providers.asDaggerProvider(appicationProvider), Providers.asDaggerProvider(sessionManagerProvider), Providers.asDaggerProvider(analyticsAdapterProvider));
  }

  // Plain constructor call with no member injection, so a view model made here lacks the session
  // manager and analytics adapter until they are injected separately.
  public static BonusHomeViewModel newInstance(BonusApi api, Application appication) {
    return new BonusHomeViewModel(api, appication);
  }
}
