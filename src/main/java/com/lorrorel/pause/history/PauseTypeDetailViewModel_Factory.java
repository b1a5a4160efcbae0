/*
 * Builds PauseTypeDetailViewModel in two stages. First it constructs the view model with the pause
 * API and the Application. Then it sets the session manager and analytics adapter that the view
 * model inherits from BaseViewModel. Each get() call pulls values from the four held providers and
 * returns a newly constructed view model. No instance is kept here, and the empty ScopeMetadata
 * records the binding as unscoped. The create overloads differ only in provider type: javax.inject
 * providers are wrapped first.
 */
package com.lorrorel.pause.history;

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
public final class PauseTypeDetailViewModel_Factory implements Factory<PauseTypeDetailViewModel> {
  public final Provider<ChampionPauseApi> pauseApiProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public PauseTypeDetailViewModel_Factory(Provider<ChampionPauseApi> pauseApiProvider,
      Provider<Application> applicationProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    this.pauseApiProvider = pauseApiProvider;
    this.applicationProvider = applicationProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.analyticsAdapterProvider = analyticsAdapterProvider;
  }

  @Override
  public PauseTypeDetailViewModel get() {
    // Constructor arguments are fetched first, because the object must exist before its inherited
    // fields can be set.
    PauseTypeDetailViewModel instance = newInstance(pauseApiProvider.get(), applicationProvider.get());
    // These two setters repeat PauseTypeDetailViewModel_MembersInjector.injectMembers. Without
    // them the returned view model would have its base session manager and analytics adapter
    // unset.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    return instance;
  }

  public static PauseTypeDetailViewModel_Factory create(
      javax.inject.Provider<ChampionPauseApi> pauseApiProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    // Each javax.inject provider is wrapped with Providers.asDaggerProvider, so the fields keep a
    // single provider type.
    return new PauseTypeDetailViewModel_Factory(Providers.asDaggerProvider(pauseApiProvider), Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(sessionManagerProvider), Providers.asDaggerProvider(analyticsAdapterProvider));
  }

  public static PauseTypeDetailViewModel_Factory create(
      Provider<ChampionPauseApi> pauseApiProvider, Provider<Application> applicationProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    return new PauseTypeDetailViewModel_Factory(pauseApiProvider, applicationProvider, sessionManagerProvider, analyticsAdapterProvider);
  }

  /**
   * Plain construction with no member injection; direct callers must set the base fields
   * themselves, as get() does.
   */
  public static PauseTypeDetailViewModel newInstance(ChampionPauseApi pauseApi,
      Application application) {
    return new PauseTypeDetailViewModel(pauseApi, application);
  }
}
