/*
 * Turns a Retrofit instance into a MelvoRiaApi by delegating to
 * MelvoRiaModule.INSTANCE.getMelvoRiaApi. get asks retrofitProvider for Retrofit on each call and
 * builds a fresh result. The factory keeps no instance itself, so any sharing comes from the
 * component that wraps it.
 */
package com.lorrorel.champion_league.di;

import com.lorrorel.champion_league.di.network.MelvoRiaApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

/**
 * Supplies MelvoRiaApi from Retrofit under singleton scope, so the component keeps a single
 * instance.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MelvoRiaModule_GetMelvoRiaApiFactory implements Factory<MelvoRiaApi> {
  public final Provider<Retrofit> retrofitProvider;

  public MelvoRiaModule_GetMelvoRiaApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MelvoRiaApi get() {
    return getMelvoRiaApi(retrofitProvider.get());
  }

  public static MelvoRiaModule_GetMelvoRiaApiFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    // Adapts a javax.inject.Provider to Dagger's Provider type, so both create overloads build the
    // same factory.
    return new MelvoRiaModule_GetMelvoRiaApiFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static MelvoRiaModule_GetMelvoRiaApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new MelvoRiaModule_GetMelvoRiaApiFactory(retrofitProvider);
  }

  public static MelvoRiaApi getMelvoRiaApi(Retrofit retrofit) {
    // A null result from the module method is rejected here with a NullPointerException, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(MelvoRiaModule.INSTANCE.getMelvoRiaApi(retrofit));
  }
}
