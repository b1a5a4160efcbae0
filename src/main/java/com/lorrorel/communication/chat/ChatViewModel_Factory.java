/*
 * Builds a ChatViewModel in two stages each time get() is called. First, the application, location
 * service and CommunicationApi are passed to the constructor through newInstance. Then the session
 * manager and analytics adapter are written into base-view-model fields with
 * BaseViewModel_MembersInjector's setters. This factory does not assign those two fields until the
 * constructor has returned.
 */
package com.lorrorel.communication.chat;

import android.app.Application;

import com.lorrorel.communication.di.network.CommunicationApi;
import com.lorrorel.core.FirebaseAnalyticsAdapter;
import com.lorrorel.core.SessionManager;
import com.lorrorel.core.base.BaseViewModel_MembersInjector;
import com.lorrorel.core.location.LocationService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class ChatViewModel_Factory implements Factory<ChatViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<LocationService> locationServiceProvider;

  public final Provider<CommunicationApi> apiAppClientProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public ChatViewModel_Factory(Provider<Application> applicationProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<CommunicationApi> apiAppClientProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    this.applicationProvider = applicationProvider;
    this.locationServiceProvider = locationServiceProvider;
    this.apiAppClientProvider = apiAppClientProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.analyticsAdapterProvider = analyticsAdapterProvider;
  }

  @Override
  public ChatViewModel get() {
    // Every call builds a new view model; the factory keeps no instance, so any reuse has to come
    // from whoever calls get().
    ChatViewModel instance = newInstance(applicationProvider.get(), locationServiceProvider.get(), apiAppClientProvider.get());
    // Field injection runs after construction, in the same order as
    // ChatViewModel_MembersInjector.injectMembers: session manager, then analytics.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    return instance;
  }

  public static ChatViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<CommunicationApi> apiAppClientProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    return new ChatViewModel_Factory(applicationProvider, locationServiceProvider, apiAppClientProvider, sessionManagerProvider, analyticsAdapterProvider);
  }

  /**
   * Wraps the javax.inject providers, so both create overloads reach the same constructor with the
   * same parameter order.
   */
  public static ChatViewModel_Factory create(javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<LocationService> locationServiceProvider,
      javax.inject.Provider<CommunicationApi> apiAppClientProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    return new ChatViewModel_Factory(Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(locationServiceProvider), Providers.asDaggerProvider(apiAppClientProvider), Providers.asDaggerProvider(sessionManagerProvider), Providers.asDaggerProvider(analyticsAdapterProvider));
  }

  /**
   * Calls only the constructor, so a view model built here directly has no session manager or
   * analytics adapter from this code until the caller sets them.
   */
  public static ChatViewModel newInstance(Application application,
      LocationService locationService, CommunicationApi apiAppClient) {
    return new ChatViewModel(application, locationService, apiAppClient);
  }
}
