/*
 * Builds NotificationDetailsViewModel instances for the injection framework. get() first passes an
 * Application and a NotificationApi from their providers to the constructor through newInstance,
 * then sets the session manager and analytics adapter through the base view model's member
 * injector. The four providers are fixed at construction and queried on every get() call, and
 * newInstance always uses new, so each call returns a fresh view model. The two create overloads
 * differ only in whether they accept javax.inject providers, which they wrap, or framework
 * providers as they are.
 */
package com.lorrorel.notification.details;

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
 * ScopeMetadata without a value marks the binding as unscoped, and this class keeps no reference
 * to the instances it returns.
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
public final class NotificationDetailsViewModel_Factory implements Factory<NotificationDetailsViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<NotificationApi> notificationApiProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public NotificationDetailsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<NotificationApi> notificationApiProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    this.applicationProvider = applicationProvider;
    this.notificationApiProvider = notificationApiProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.analyticsAdapterProvider = analyticsAdapterProvider;
  }

  @Override
  public NotificationDetailsViewModel get() {
    // The constructor arguments are resolved first because the member injection below needs an
    // existing instance to write into.
    NotificationDetailsViewModel instance = newInstance(applicationProvider.get(), notificationApiProvider.get());
    // Only the two base-class members are set here; if either provider throws, get() exits without
    // returning the partly filled view model.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    return instance;
  }

  public static NotificationDetailsViewModel_Factory create(
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<NotificationApi> notificationApiProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    // Providers.asDaggerProvider adapts each javax.inject provider to the framework's own Provider
    // type that the constructor requires.
    return new NotificationDetailsViewModel_Factory(Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(notificationApiProvider), Providers.asDaggerProvider(sessionManagerProvider), Providers.asDaggerProvider(analyticsAdapterProvider));
  }

  public static NotificationDetailsViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<NotificationApi> notificationApiProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    return new NotificationDetailsViewModel_Factory(applicationProvider, notificationApiProvider, sessionManagerProvider, analyticsAdapterProvider);
  }

  // Takes already resolved values and performs no member injection, so a view model built only
  // through this method has no session manager or analytics adapter set.
  public static NotificationDetailsViewModel newInstance(Application application,
      NotificationApi notificationApi) {
    return new NotificationDetailsViewModel(application, notificationApi);
  }
}
