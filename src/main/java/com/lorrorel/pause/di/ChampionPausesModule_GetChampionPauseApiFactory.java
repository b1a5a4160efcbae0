/*
 * Supplies the ChampionPauseApi binding, whose scope is recorded as Singleton. get() pulls a
 * Retrofit from the held provider and passes it to
 * ChampionPausesModule.INSTANCE.getChampionPauseApi. The static getChampionPauseApi performs that
 * same call directly. The two create overloads accept either provider type.
 */
package com.lorrorel.pause.di;

import com.lorrorel.pause.di.network.ChampionPauseApi;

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
public final class ChampionPausesModule_GetChampionPauseApiFactory implements Factory<ChampionPauseApi> {
  /**
   * No API instance is cached here, so each get() call asks the module again.
   */
  public final Provider<Retrofit> retrofitProvider;

  public ChampionPausesModule_GetChampionPauseApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ChampionPauseApi get() {
    return getChampionPauseApi(retrofitProvider.get());
  }

  public static ChampionPauseApi getChampionPauseApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null API never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(ChampionPausesModule.INSTANCE.getChampionPauseApi(retrofit));
  }

  /**
   * The javax.inject overload wraps its provider with Providers.asDaggerProvider, so the field
   * always holds the Dagger provider type.
   */
  public static ChampionPausesModule_GetChampionPauseApiFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return new ChampionPausesModule_GetChampionPauseApiFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static ChampionPausesModule_GetChampionPauseApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ChampionPausesModule_GetChampionPauseApiFactory(retrofitProvider);
  }
}
