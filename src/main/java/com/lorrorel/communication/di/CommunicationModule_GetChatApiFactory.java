/*
 * Supplies CommunicationApi to Dagger by taking a Retrofit from its provider and passing it to
 * CommunicationModule.INSTANCE.getChatApi. Nothing is stored but the provider, so each get() asks
 * the provider again and calls the module method again.
 */
package com.lorrorel.communication.di;

import com.lorrorel.communication.di.network.CommunicationApi;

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
public final class CommunicationModule_GetChatApiFactory implements Factory<CommunicationApi> {
  public final Provider<Retrofit> retrofitProvider;

  public CommunicationModule_GetChatApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CommunicationApi get() {
    return getChatApi(retrofitProvider.get());
  }

  public static CommunicationModule_GetChatApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new CommunicationModule_GetChatApiFactory(retrofitProvider);
  }

  // Converts a javax.inject.Provider with Providers.asDaggerProvider, so both provider kinds reach
  // the same constructor.
  public static CommunicationModule_GetChatApiFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return new CommunicationModule_GetChatApiFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static CommunicationApi getChatApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // get() never hands out a null API.
    return Preconditions.checkNotNullFromProvides(CommunicationModule.INSTANCE.getChatApi(retrofit));
  }
}
