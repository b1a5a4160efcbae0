/*
 * Creates BonusEarningViewModel instances. It builds each one with a BonusApi and the Application,
 * then sets the session manager and analytics adapter that the view model inherits, through
 * BaseViewModel_MembersInjector. The binding has no scope, so each get returns a new view model.
 * Because these fields are set after construction, the constructor cannot rely on them being
 * present.
 */
package com.lorrorel.bonus.earning;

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
public final class BonusEarningViewModel_Factory implements Factory<BonusEarningViewModel> {
  public final Provider<BonusApi> apiProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public BonusEarningViewModel_Factory(Provider<BonusApi> apiProvider,
      Provider<Application> applicationProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    this.apiProvider = apiProvider;
    this.applicationProvider = applicationProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.analyticsAdapterProvider = analyticsAdapterProvider;
  }

  @Override
  public BonusEarningViewModel get() {
    // Construction comes first, then the two inherited fields are set in this order, each from a
    // fresh provider lookup.
    BonusEarningViewModel instance = newInstance(apiProvider.get(), applicationProvider.get());
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    return instance;
  }

  /**
   * Adapts each javax.inject provider with Providers.asDaggerProvider and otherwise behaves like
   * the other create overload.
   */
  public static BonusEarningViewModel_Factory create(
      javax.inject.Provider<BonusApi> apiProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    return new BonusEarningViewModel_Factory(Providers.asDaggerProvider(apiProvider), Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(sessionManagerProvider), Providers.asDaggerProvider(analyticsAdapterProvider));
  }

  public static BonusEarningViewModel_Factory create(Provider<BonusApi> apiProvider,
      Provider<Application> applicationProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    return new BonusEarningViewModel_Factory(apiProvider, applicationProvider, sessionManagerProvider, analyticsAdapterProvider);
  }

  /**
   * Builds the view model without member injection, so a caller that uses this directly must set
   * the inherited fields itself.
   */
  public static BonusEarningViewModel newInstance(BonusApi api, Application application) {
    return new BonusEarningViewModel(api, application);
  }
}
