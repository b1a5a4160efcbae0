/*
 * Supplies CoreApi by passing the Retrofit instance from its provider to
 * CoreModule.provideCoreApi. It fails if that call returns null.
 */
package com.lorrorel.core.di;

import com.lorrorel.core.di.network.CoreApi;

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
public final class CoreModule_ProvideCoreApiFactory implements Factory<CoreApi> {
  public final CoreModule module;

  /**
   * Retrofit is fetched on every get(), so each CoreApi is built against whatever instance this
   * provider yields at that moment.
   */
  public final Provider<Retrofit> retrofitProvider;

  public CoreModule_ProvideCoreApiFactory(CoreModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CoreApi get() {
    return provideCoreApi(module, retrofitProvider.get());
  }

  public static CoreModule_ProvideCoreApiFactory create(CoreModule module,
      Provider<Retrofit> retrofitProvider) {
    return new CoreModule_ProvideCoreApiFactory(module, retrofitProvider);
  }

  /**
   * Adapts a javax.inject Provider into a Dagger Provider before storing it.
   */
  public static CoreModule_ProvideCoreApiFactory create(CoreModule module,
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return new CoreModule_ProvideCoreApiFactory(module, Providers.asDaggerProvider(retrofitProvider));
  }

  /**
   * Being static, it lets the module method be called directly without a factory object, and it
   * applies the same null check that get() relies on.
   */
  public static CoreApi provideCoreApi(CoreModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideCoreApi(retrofit));
  }
}
