/*
 * Builds BonusDetailViewModel instances on demand. get() constructs the view model from the API
 * and Application providers through newInstance. It then sets the session manager and analytics
 * adapter fields it inherits, through BaseViewModel_MembersInjector. The two create overloads
 * build the same factory; the javax.inject one first wraps each provider with
 * Providers.asDaggerProvider.
 */
package com.lorrorel.bonus.detailscreen;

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
public final class BonusDetailViewModel_Factory implements Factory<BonusDetailViewModel> {
  public final Provider<BonusApi> apiProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public BonusDetailViewModel_Factory(Provider<BonusApi> apiProvider,
      Provider<Application> applicationProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    this.apiProvider = apiProvider;
    this.applicationProvider = applicationProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.analyticsAdapterProvider = analyticsAdapterProvider;
  }

  @Override
  public BonusDetailViewModel get() {
    // Each get() call builds a new view model and draws fresh values from all four providers;
    // construction must come first because field injection needs an existing instance.
    BonusDetailViewModel instance = newInstance(apiProvider.get(), applicationProvider.get());
    // These values are set only after the constructor returns, so the view model's constructor
    // runs before the session manager and analytics adapter are injected.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    return instance;
  }

  public static BonusDetailViewModel_Factory create(Provider<BonusApi> apiProvider,
      Provider<Application> applicationProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    return new BonusDetailViewModel_Factory(apiProvider, applicationProvider, sessionManagerProvider, analyticsAdapterProvider);
  }

  public static BonusDetailViewModel_Factory create(javax.inject.Provider<BonusApi> apiProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    return new BonusDetailViewModel_Factory(Providers.asDaggerProvider(apiProvider), Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(sessionManagerProvider), Providers.asDaggerProvider(analyticsAdapterProvider));
  }

  /**
   * Calls the constructor only, so an instance created directly through this method does not get
   * the session manager or analytics adapter injected.
   */
  public static BonusDetailViewModel newInstance(BonusApi api, Application application) {
    return new BonusDetailViewModel(api, application);
  }
}
