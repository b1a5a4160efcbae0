/*
 * Sets the session manager and analytics adapter on an already constructed
 * NotificationDetailsViewModel by delegating to the base view model's static injection methods. It
 * holds one provider per member and reads each one on every injectMembers call, so repeated calls
 * can write new values. The create overloads either wrap javax.inject providers or take framework
 * providers unchanged.
 */
package com.lorrorel.notification.details;

import com.lorrorel.core.FirebaseAnalyticsAdapter;
import com.lorrorel.core.SessionManager;
import com.lorrorel.core.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationDetailsViewModel_MembersInjector implements MembersInjector<NotificationDetailsViewModel> {
  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public NotificationDetailsViewModel_MembersInjector(
      Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.analyticsAdapterProvider = analyticsAdapterProvider;
  }

  @Override
  public void injectMembers(NotificationDetailsViewModel instance) {
    // The session manager is written before the analytics adapter; if the session manager provider
    // throws, the analytics adapter is never set.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
  }

  public static MembersInjector<NotificationDetailsViewModel> create(
      javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    // Each javax.inject provider is wrapped so it matches the framework Provider type the
    // constructor stores.
    return new NotificationDetailsViewModel_MembersInjector(Providers.asDaggerProvider(sessionManagerProvider), Providers.asDaggerProvider(analyticsAdapterProvider));
  }

  public static MembersInjector<NotificationDetailsViewModel> create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    return new NotificationDetailsViewModel_MembersInjector(sessionManagerProvider, analyticsAdapterProvider);
  }
}
