/*
 * Supplies the NotificationApi binding: it hands the provided Retrofit instance to
 * NotificationModule.INSTANCE.getNotificationApi and rejects a null result. get() resolves
 * Retrofit and calls that module method on every call. The Singleton scope named in the metadata
 * is not enforced here, and this class keeps no cached instance of its own.
 */
package com.lorrorel.notification.di;

import com.lorrorel.notification.di.network.NotificationApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class NotificationModule_GetNotificationApiFactory implements Factory<NotificationApi> {
  public final Provider<Retrofit> retrofitProvider;

  public NotificationModule_GetNotificationApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotificationApi get() {
    return getNotificationApi(retrofitProvider.get());
  }

  public static NotificationModule_GetNotificationApiFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    // The javax.inject provider is wrapped so it matches the framework Provider type the
    // constructor stores.
    return new NotificationModule_GetNotificationApiFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static NotificationModule_GetNotificationApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NotificationModule_GetNotificationApiFactory(retrofitProvider);
  }

  public static NotificationApi getNotificationApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so this factory never hands out a null API.
    return Preconditions.checkNotNullFromProvides(NotificationModule.INSTANCE.getNotificationApi(retrofit));
  }
}
