/*
 * Produces the ApiInterface binding by handing a Retrofit instance to the module's providerAppApi.
 * get() resolves Retrofit from its provider at call time, while the static providerAppApi can be
 * called directly with a Retrofit instance to bypass the provider; either route rejects a null
 * result with a NullPointerException.
 */
package com.lorrorel.provider.di;

import com.lorrorel.provider.parse.ApiInterface;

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
public final class AppModule_ProviderAppApiFactory implements Factory<ApiInterface> {
  public final Provider<Retrofit> retrofitProvider;

  public AppModule_ProviderAppApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiInterface get() {
    return providerAppApi(retrofitProvider.get());
  }

  public static AppModule_ProviderAppApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProviderAppApiFactory(retrofitProvider);
  }

  // Overload for javax.inject providers; the adapter wraps them so the stored field always has
  // Dagger's Provider type.
  public static AppModule_ProviderAppApiFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProviderAppApiFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static ApiInterface providerAppApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providerAppApi(retrofit));
  }
}
