/*
 * Assembles the OkHttpClient from three inputs, each pulled from its own provider and handed to
 * CoreModule.provideOkHttpClient: an OkHttp Cache, an AuthorizationInterceptor and an
 * HttpLoggingInterceptor. How the interceptors are attached to the client is decided inside the
 * module method, not here. A null client from the module raises NullPointerException.
 */
package com.lorrorel.core.di;

import com.lorrorel.core.auth.AuthorizationInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CoreModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  public final CoreModule module;

  /**
   * Each of the three providers is queried once per get(), in argument order: cache, then
   * authorization, then logging. An exception from an earlier provider stops the later ones from
   * being called.
   */
  public final Provider<Cache> cacheProvider;

  public final Provider<AuthorizationInterceptor> authInterceptorProvider;

  public final Provider<HttpLoggingInterceptor> interceptorProvider;

  public CoreModule_ProvideOkHttpClientFactory(CoreModule module, Provider<Cache> cacheProvider,
      Provider<AuthorizationInterceptor> authInterceptorProvider,
      Provider<HttpLoggingInterceptor> interceptorProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.authInterceptorProvider = authInterceptorProvider;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module, cacheProvider.get(), authInterceptorProvider.get(), interceptorProvider.get());
  }

  public static CoreModule_ProvideOkHttpClientFactory create(CoreModule module,
      Provider<Cache> cacheProvider, Provider<AuthorizationInterceptor> authInterceptorProvider,
      Provider<HttpLoggingInterceptor> interceptorProvider) {
    return new CoreModule_ProvideOkHttpClientFactory(module, cacheProvider, authInterceptorProvider, interceptorProvider);
  }

  /**
   * The javax.inject overload wraps all three providers with Providers.asDaggerProvider before
   * constructing.
   */
  public static CoreModule_ProvideOkHttpClientFactory create(CoreModule module,
      javax.inject.Provider<Cache> cacheProvider,
      javax.inject.Provider<AuthorizationInterceptor> authInterceptorProvider,
      javax.inject.Provider<HttpLoggingInterceptor> interceptorProvider) {
    return new CoreModule_ProvideOkHttpClientFactory(module, Providers.asDaggerProvider(cacheProvider), Providers.asDaggerProvider(authInterceptorProvider), Providers.asDaggerProvider(interceptorProvider));
  }

  /**
   * Static helper used by get(). Its parameter order matches the module method's, so a change to
   * that signature must be mirrored here and in get().
   */
  public static OkHttpClient provideOkHttpClient(CoreModule instance, Cache cache,
      AuthorizationInterceptor authInterceptor, HttpLoggingInterceptor interceptor) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(cache, authInterceptor, interceptor));
  }
}
