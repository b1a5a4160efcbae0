/*
 * Builds RxWebSocket objects for Dagger: get() takes a RemoteConfig from the stored provider on
 * each call and passes it to newInstance, which calls the constructor. The two create overloads
 * differ only in the provider type they accept. A javax.inject provider is first adapted with
 * Providers.asDaggerProvider.
 */
package com.lorrorel.core.di.network.websocket;

import com.lorrorel.core.models.RemoteConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Singleton is recorded only as metadata here. get() still builds a new RxWebSocket on every call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RxWebSocket_Factory implements Factory<RxWebSocket> {
  public final Provider<RemoteConfig> remoteConfigProvider;

  public RxWebSocket_Factory(Provider<RemoteConfig> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public RxWebSocket get() {
    return newInstance(remoteConfigProvider.get());
  }

  public static RxWebSocket_Factory create(
      javax.inject.Provider<RemoteConfig> remoteConfigProvider) {
    return new RxWebSocket_Factory(Providers.asDaggerProvider(remoteConfigProvider));
  }

  public static RxWebSocket_Factory create(Provider<RemoteConfig> remoteConfigProvider) {
    return new RxWebSocket_Factory(remoteConfigProvider);
  }

  public static RxWebSocket newInstance(RemoteConfig remoteConfig) {
    return new RxWebSocket(remoteConfig);
  }
}
