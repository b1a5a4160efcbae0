/*
 * Creates GroupedCompetitionsViewModel instances for Dagger. get() resolves the application and
 * the API client and passes them to the constructor through newInstance. It then sets the session
 * manager and analytics adapter on the new object through BaseViewModel_MembersInjector before
 * returning it. Each get() call builds a new view model and asks all four providers again.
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
public final class GroupedCompetitionsViewModel_Factory implements Factory<GroupedCompetitionsViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<MelvoRiaApi> apiAppClientProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public GroupedCompetitionsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<MelvoRiaApi> apiAppClientProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    this.applicationProvider = applicationProvider;
    this.apiAppClientProvider = apiAppClientProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.analyticsAdapterProvider = analyticsAdapterProvider;
  }

  /**
   * Constructor arguments come first and field injection comes after, so code in the view model's
   * constructor still sees the session manager and analytics adapter unset.
   */
  @Override
  public GroupedCompetitionsViewModel get() {
    GroupedCompetitionsViewModel instance = newInstance(applicationProvider.get(), apiAppClientProvider.get());
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    return instance;
  }

  /**
   * Adapts javax.inject providers with Providers.asDaggerProvider and otherwise matches the create
   * overload below.
   */
  public static GroupedCompetitionsViewModel_Factory create(
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<MelvoRiaApi> apiAppClientProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    return new GroupedCompetitionsViewModel_Factory(Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(apiAppClientProvider), Providers.asDaggerProvider(sessionManagerProvider), Providers.asDaggerProvider(analyticsAdapterProvider));
  }

  public static GroupedCompetitionsViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<MelvoRiaApi> apiAppClientProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    return new GroupedCompetitionsViewModel_Factory(applicationProvider, apiAppClientProvider, sessionManagerProvider, analyticsAdapterProvider);
  }

  /**
   * Calls only the constructor, so a view model obtained here alone has no session manager or
   * analytics adapter until something injects them.
   */
  public static GroupedCompetitionsViewModel newInstance(Application application,
      MelvoRiaApi apiAppClient) {
    return new GroupedCompetitionsViewModel(application, apiAppClient);
  }
}
