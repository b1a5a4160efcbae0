/*
 * Fills the three dependency fields of a FcmMessagingService instance from three stored providers.
 * Either create overload builds the injector, and the javax.inject one wraps its providers with
 * Providers.asDaggerProvider first. injectMembers asks each provider for a value in turn and hands
 * it to the matching static setter. That setter writes straight into the service's field, so those
 * fields must be visible from this package.
 */
package com.lorrorel.provider.notification;

import com.lorrorel.core.PreferenceHelper;
import com.lorrorel.core.SessionManager;
import com.lorrorel.notification.di.network.NotificationApi;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FcmMessagingService_MembersInjector implements MembersInjector<FcmMessagingService> {
  // Kept for the injector's lifetime, and get() is called once per injectMembers call, so whether
  // repeated injections share one object depends on the provider passed in.
  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<NotificationApi> notificationApiProvider;

  public FcmMessagingService_MembersInjector(Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<NotificationApi> notificationApiProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.notificationApiProvider = notificationApiProvider;
  }

  public static MembersInjector<FcmMessagingService> create(
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<NotificationApi> notificationApiProvider) {
    return new FcmMessagingService_MembersInjector(preferenceHelperProvider, sessionManagerProvider, notificationApiProvider);
  }

  // Adapter for callers that hold javax.inject providers; each one is wrapped so the stored fields
  // keep the dagger.internal.Provider type.
  public static MembersInjector<FcmMessagingService> create(
      javax.inject.Provider<PreferenceHelper> preferenceHelperProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<NotificationApi> notificationApiProvider) {
    return new FcmMessagingService_MembersInjector(Providers.asDaggerProvider(preferenceHelperProvider), Providers.asDaggerProvider(sessionManagerProvider), Providers.asDaggerProvider(notificationApiProvider));
  }

  @Override
  public void injectMembers(FcmMessagingService instance) {
    // The three get() calls run in this order, so a provider that throws leaves the earlier fields
    // set and the later ones untouched.
    injectPreferenceHelper(instance, preferenceHelperProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectNotificationApi(instance, notificationApiProvider.get());
  }

  // Static so a single field can be set on an instance without building an injector; the
  // annotation string names the field this writes.
  @InjectedFieldSignature("com.lorrorel.provider.notification.FcmMessagingService.preferenceHelper")
  public static void injectPreferenceHelper(FcmMessagingService instance,
      PreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }

  @InjectedFieldSignature("com.lorrorel.provider.notification.FcmMessagingService.sessionManager")
  public static void injectSessionManager(FcmMessagingService instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  @InjectedFieldSignature("com.lorrorel.provider.notification.FcmMessagingService.notificationApi")
  public static void injectNotificationApi(FcmMessagingService instance,
      NotificationApi notificationApi) {
    instance.notificationApi = notificationApi;
  }
}
