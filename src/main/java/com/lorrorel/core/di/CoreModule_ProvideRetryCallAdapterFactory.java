/*
 * Dagger factory for the RetryCallAdapter binding, which needs a RemoteConfig. get() resolves
 * RemoteConfig from its provider on every call and passes it to
 * CoreModule.provideRetryCallAdapter, checking the result for null. The factory keeps no adapter
 * between calls.
 */
package com.lorrorel.core.di;

import com.lorrorel.core.di.network.retry.RetryCallAdapter;
import com.lorrorel.core.models.RemoteConfig;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CoreModule_ProvideRetryCallAdapterFactory implements Factory<RetryCallAdapter> {
  public final CoreModule module;

  public final Provider<RemoteConfig> remoteConfigProvider;

  public CoreModule_ProvideRetryCallAdapterFactory(CoreModule module, Provider<RemoteConfig> remoteConfigProvider) {
    this.module = module;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public RetryCallAdapter get() {
    return provideRetryCallAdapter(module, remoteConfigProvider.get());
  }

  public static CoreModule_ProvideRetryCallAdapterFactory create(CoreModule module, Provider<RemoteConfig> remoteConfigProvider) {
    return new CoreModule_ProvideRetryCallAdapterFactory(module, remoteConfigProvider);
  }

  /**
   * This overload accepts a javax.inject Provider and wraps it as a Dagger Provider, so both
   * provider kinds build the same factory.
   */
  public static CoreModule_ProvideRetryCallAdapterFactory create(CoreModule module, javax.inject.Provider<RemoteConfig> remoteConfigProvider) {
    return new CoreModule_ProvideRetryCallAdapterFactory(module, Providers.asDaggerProvider(remoteConfigProvider));
  }

  public static RetryCallAdapter provideRetryCallAdapter(CoreModule instance, RemoteConfig remoteConfig) {
    // A null adapter from the module method is rejected here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRetryCallAdapter(remoteConfig));
  }
}
