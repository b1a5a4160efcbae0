/*
 * Builds the app's Retrofit instance from six dependencies, each held as a provider. get resolves
 * every provider in a fixed order, then passes the values to the static providerRetrofit. That
 * method asks CoreModule to assemble Retrofit and rejects a null result. The two create overloads
 * differ only in the provider type they accept: javax.inject providers are wrapped, so the
 * constructor always stores dagger.internal providers. Nothing is cached here; every get asks the
 * module again unless the component's singleton scope reuses the first result.
 */
package com.lorrorel.core.di;

import com.lorrorel.core.di.network.circuitBreaker.CircuitBreakerCallAdapter;
import com.lorrorel.core.di.network.retry.RetryCallAdapter;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * With singleton scope the component keeps the first Retrofit, so the retry and circuit-breaker
 * adapters inside it are shared by every API call made through it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CoreModule_ProviderRetrofitFactory implements Factory<Retrofit> {
  public final CoreModule module;

  public final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * RetryCallAdapter and CircuitBreakerCallAdapter only wrap the Call and ask
   * retrofit.nextCallAdapter for the final return type. They therefore work only with another call
   * adapter factory after them, such as the RxJava3 one below.
   */
  public final Provider<RetryCallAdapter> retryCallAdapterProvider;

  public final Provider<CircuitBreakerCallAdapter> circuitBreakerCallAdapterProvider;

  public final Provider<ScalarsConverterFactory> scalarsConverterFactoryProvider;

  public final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  public final Provider<RxJava3CallAdapterFactory> rxJava3CallAdapterFactoryProvider;

  public CoreModule_ProviderRetrofitFactory(CoreModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<RetryCallAdapter> retryCallAdapterProvider, Provider<CircuitBreakerCallAdapter> circuitBreakerCallAdapterProvider, Provider<ScalarsConverterFactory> scalarsConverterFactoryProvider, Provider<GsonConverterFactory> gsonConverterFactoryProvider, Provider<RxJava3CallAdapterFactory> rxJava3CallAdapterFactoryProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.retryCallAdapterProvider = retryCallAdapterProvider;
    this.circuitBreakerCallAdapterProvider = circuitBreakerCallAdapterProvider;
    this.scalarsConverterFactoryProvider = scalarsConverterFactoryProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
    this.rxJava3CallAdapterFactoryProvider = rxJava3CallAdapterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // Each provider is resolved before the module is called, so a failure building any dependency,
    // such as the OkHttpClient, surfaces here before Retrofit is assembled.
    return providerRetrofit(module, okHttpClientProvider.get(), retryCallAdapterProvider.get(), circuitBreakerCallAdapterProvider.get(), scalarsConverterFactoryProvider.get(), gsonConverterFactoryProvider.get(), rxJava3CallAdapterFactoryProvider.get());
  }

  public static CoreModule_ProviderRetrofitFactory create(CoreModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<RetryCallAdapter> retryCallAdapterProvider, Provider<CircuitBreakerCallAdapter> circuitBreakerCallAdapterProvider, Provider<ScalarsConverterFactory> scalarsConverterFactoryProvider, Provider<GsonConverterFactory> gsonConverterFactoryProvider, Provider<RxJava3CallAdapterFactory> rxJava3CallAdapterFactoryProvider) {
    return new CoreModule_ProviderRetrofitFactory(module, okHttpClientProvider, retryCallAdapterProvider, circuitBreakerCallAdapterProvider, scalarsConverterFactoryProvider, gsonConverterFactoryProvider, rxJava3CallAdapterFactoryProvider);
  }

  public static CoreModule_ProviderRetrofitFactory create(CoreModule module, javax.inject.Provider<OkHttpClient> okHttpClientProvider, javax.inject.Provider<RetryCallAdapter> retryCallAdapterProvider, javax.inject.Provider<CircuitBreakerCallAdapter> circuitBreakerCallAdapterProvider, javax.inject.Provider<ScalarsConverterFactory> scalarsConverterFactoryProvider, javax.inject.Provider<GsonConverterFactory> gsonConverterFactoryProvider, javax.inject.Provider<RxJava3CallAdapterFactory> rxJava3CallAdapterFactoryProvider) {
    // Each javax.inject provider is wrapped through Providers.asDaggerProvider and then handled
    // exactly like the first overload.
    return new CoreModule_ProviderRetrofitFactory(module, Providers.asDaggerProvider(okHttpClientProvider), Providers.asDaggerProvider(retryCallAdapterProvider), Providers.asDaggerProvider(circuitBreakerCallAdapterProvider), Providers.asDaggerProvider(scalarsConverterFactoryProvider), Providers.asDaggerProvider(gsonConverterFactoryProvider), Providers.asDaggerProvider(rxJava3CallAdapterFactoryProvider));
  }

  public static Retrofit providerRetrofit(CoreModule instance, OkHttpClient okHttpClient, RetryCallAdapter retryCallAdapter, CircuitBreakerCallAdapter circuitBreakerCallAdapter, ScalarsConverterFactory scalarsConverterFactory, GsonConverterFactory gsonConverterFactory, RxJava3CallAdapterFactory rxJava3CallAdapterFactory) {
    // checkNotNullFromProvides throws if CoreModule returns null, so callers never receive a null
    // Retrofit.
    return Preconditions.checkNotNullFromProvides(instance.providerRetrofit(okHttpClient, retryCallAdapter, circuitBreakerCallAdapter, scalarsConverterFactory, gsonConverterFactory, rxJava3CallAdapterFactory));
  }
}
