/*
 * Hands the dependency graph the ScalarsConverterFactory that CoreModule builds. get goes through
 * the static provide method, which asks the module on each call and rejects a null result.
 */
package com.lorrorel.core.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * The singleton scope is recorded here for the component, which keeps one instance. This class
 * itself caches nothing and calls the module on every get.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CoreModule_ProvideScalarsConverterFactoryFactory implements Factory<ScalarsConverterFactory> {
  public final CoreModule module;

  public CoreModule_ProvideScalarsConverterFactoryFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public ScalarsConverterFactory get() {
    return provideScalarsConverterFactory(module);
  }

  public static CoreModule_ProvideScalarsConverterFactoryFactory create(CoreModule module) {
    return new CoreModule_ProvideScalarsConverterFactoryFactory(module);
  }

  public static ScalarsConverterFactory provideScalarsConverterFactory(CoreModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideScalarsConverterFactory());
  }
}
