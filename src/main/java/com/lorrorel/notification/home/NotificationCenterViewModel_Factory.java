/*
 * Builds NotificationCenterViewModel instances: get() resolves an Application and a
 * NotificationApi, passes them to the constructor through newInstance, and then sets the session
 * manager and analytics adapter with the base view model's member injector. The providers are
 * stored once at construction and queried on every get() call. Because newInstance always calls
 * new, every get() returns a separate view model. The create overloads either wrap javax.inject
 * providers or keep framework providers as passed.
 */
package com.lorrorel.notification.home;

import android.app.Application;

import com.lorrorel.core.FirebaseAnalyticsAdapter;
import com.lorrorel.core.SessionManager;
import com.lorrorel.core.base.BaseViewModel_MembersInjector;
import com.lorrorel.notification.di.network.NotificationApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * An empty ScopeMetadata marks the binding as unscoped, and nothing in this class keeps a returned
 * instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationCenterViewModel_Factory implements Factory<NotificationCenterViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<NotificationApi> notificationApiProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public NotificationCenterViewModel_Factory(Provider<Application> applicationProvider,
      Provider<NotificationApi> notificationApiProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    this.applicationProvider = applicationProvider;
    this.notificationApiProvider = notificationApiProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.analyticsAdapterProvider = analyticsAdapterProvider;
  }

  @Override
  public NotificationCenterViewModel get() {
    // Constructor dependencies are resolved before member injection, because the injector calls
    // below need an instance to write into.
    NotificationCenterViewModel instance = newInstance(applicationProvider.get(), notificationApiProvider.get());
    // Only the two base-class members are set here; a provider that throws ends get() before the
    // instance is returned.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    return instance;
  }

  public static NotificationCenterViewModel_Factory create(
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<NotificationApi> notificationApiProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    // Providers.asDaggerProvider turns each javax.inject provider into the framework Provider type
    // the fields hold.
    return new NotificationCenterViewModel_Factory(Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(notificationApiProvider), Providers.asDaggerProvider(sessionManagerProvider), Providers.asDaggerProvider(analyticsAdapterProvider));
  }

  public static NotificationCenterViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<NotificationApi> notificationApiProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    return new NotificationCenterViewModel_Factory(applicationProvider, notificationApiProvider, sessionManagerProvider, analyticsAdapterProvider);
  }

  // Takes already resolved values and skips member injection, so a view model created only through
  // this method has neither a session manager nor an analytics adapter set.
  public static NotificationCenterViewModel newInstance(Application application,
      NotificationApi notificationApi) {
    return new NotificationCenterViewModel(application, notificationApi);
  }
}
