/*
 * Turns a FirebaseRemoteConfig into the app's RemoteConfig model via the module's
 * provideRemoteConfig. Each get() first resolves the FirebaseRemoteConfig from its provider, then
 * converts it, then checks the result is non-null; nothing is cached here even though the binding
 * carries singleton scope metadata.
 */
package com.lorrorel.provider.di;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AppModule_ProvideRemoteConfigFactory implements Factory<RemoteConfig> {
  // Resolved only on each get() rather than at construction, so building the factory does not
  // create the FirebaseRemoteConfig.
  public final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  public AppModule_ProvideRemoteConfigFactory(
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
  }

  @Override
  public RemoteConfig get() {
    return provideRemoteConfig(firebaseRemoteConfigProvider.get());
  }

  public static AppModule_ProvideRemoteConfigFactory create(
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    return new AppModule_ProvideRemoteConfigFactory(firebaseRemoteConfigProvider);
  }

  public static AppModule_ProvideRemoteConfigFactory create(
      javax.inject.Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    // The javax.inject provider is wrapped so the stored field always has Dagger's Provider type.
    return new AppModule_ProvideRemoteConfigFactory(Providers.asDaggerProvider(firebaseRemoteConfigProvider));
  }

  public static RemoteConfig provideRemoteConfig(FirebaseRemoteConfig firebaseRemoteConfig) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideRemoteConfig(firebaseRemoteConfig));
  }
}
