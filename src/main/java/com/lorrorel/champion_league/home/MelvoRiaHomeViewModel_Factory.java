/*
 * Builds MelvoRiaHomeViewModel in two steps. It first constructs the view model with the
 * Application and MelvoRiaApi. It then sets the session manager and analytics adapter fields
 * declared by the base view model. Each get call creates a new instance and asks each of the four
 * providers once; the factory caches no view model.
 */
package com.lorrorel.champion_league.home;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MelvoRiaHomeViewModel_Factory implements Factory<MelvoRiaHomeViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<MelvoRiaApi> apiAppClientProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public MelvoRiaHomeViewModel_Factory(Provider<Application> applicationProvider,
      Provider<MelvoRiaApi> apiAppClientProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    this.applicationProvider = applicationProvider;
    this.apiAppClientProvider = apiAppClientProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.analyticsAdapterProvider = analyticsAdapterProvider;
  }

  @Override
  public MelvoRiaHomeViewModel get() {
    // Only the two constructor arguments are available inside the view model's constructor.
    // sessionManager and analyticsAdapter are still unset there and are filled on the next two
    // lines.
    MelvoRiaHomeViewModel instance = newInstance(applicationProvider.get(), apiAppClientProvider.get());
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    return instance;
  }

  public static MelvoRiaHomeViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<MelvoRiaApi> apiAppClientProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    return new MelvoRiaHomeViewModel_Factory(applicationProvider, apiAppClientProvider, sessionManagerProvider, analyticsAdapterProvider);
  }

  // Same as the other create, but first adapts each javax.inject provider to Dagger's Provider
  // type.
  public static MelvoRiaHomeViewModel_Factory create(
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<MelvoRiaApi> apiAppClientProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    return new MelvoRiaHomeViewModel_Factory(Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(apiAppClientProvider), Providers.asDaggerProvider(sessionManagerProvider), Providers.asDaggerProvider(analyticsAdapterProvider));
  }

  // Constructs the view model without any field injection, so a caller using this directly must
  // set the base fields itself, as get does.
  public static MelvoRiaHomeViewModel newInstance(Application application,
      MelvoRiaApi apiAppClient) {
    return new MelvoRiaHomeViewModel(application, apiAppClient);
  }
}
