/*
 * Supplies the singleton-scoped BonusApi binding. It takes a Retrofit instance from its provider
 * and passes it to BonusModule.INSTANCE.getBonusApi. The static getBonusApi does not let a null
 * result through.
 */
package com.lorrorel.bonus.di;

import com.lorrorel.bonus.di.network.BonusApi;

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
public final class BonusModule_GetBonusApiFactory implements Factory<BonusApi> {
  public final Provider<Retrofit> retrofitProvider;

  public BonusModule_GetBonusApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BonusApi get() {
    // Each call asks the provider for Retrofit again and builds through the module, so keeping a
    // single instance is left to the enclosing component.
    return getBonusApi(retrofitProvider.get());
  }

  /**
   * Adapts a javax.inject provider to Dagger's Provider type before delegating to the constructor.
   */
  public static BonusModule_GetBonusApiFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return new BonusModule_GetBonusApiFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static BonusModule_GetBonusApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new BonusModule_GetBonusApiFactory(retrofitProvider);
  }

  public static BonusApi getBonusApi(Retrofit retrofit) {
    // checkNotNullFromProvides fails instead of returning null when the module method yields null.
    return Preconditions.checkNotNullFromProvides(BonusModule.INSTANCE.getBonusApi(retrofit));
  }
}
