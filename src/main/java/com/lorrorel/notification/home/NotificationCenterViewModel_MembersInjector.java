/*
 * Sets the session manager and analytics adapter on an existing NotificationCenterViewModel
 * through the base view model's static injection methods. One provider is kept per member and read
 * on every injectMembers call, so injecting the same instance again can overwrite both values. The
 * create overloads either wrap javax.inject providers or use framework providers unchanged.
 */
package com.lorrorel.notification.home;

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
public final class NotificationCenterViewModel_MembersInjector implements MembersInjector<NotificationCenterViewModel> {
  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public NotificationCenterViewModel_MembersInjector(
      Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.analyticsAdapterProvider = analyticsAdapterProvider;
  }

  @Override
  public void injectMembers(NotificationCenterViewModel instance) {
    // The session manager is written first; if its provider throws, the analytics adapter below is
    // never assigned.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
  }

  public static MembersInjector<NotificationCenterViewModel> create(
      javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    // The javax.inject providers are wrapped so they fit the framework Provider fields the
    // constructor assigns.
    return new NotificationCenterViewModel_MembersInjector(Providers.asDaggerProvider(sessionManagerProvider), Providers.asDaggerProvider(analyticsAdapterProvider));
  }

  public static MembersInjector<NotificationCenterViewModel> create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    return new NotificationCenterViewModel_MembersInjector(sessionManagerProvider, analyticsAdapterProvider);
  }
}
