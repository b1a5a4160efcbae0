/*
 * Hands the dependency graph the RxJava3CallAdapterFactory that CoreModule builds. get delegates
 * to the static provide method, which asks the module each time. create is the usual way to build
 * this factory around a module instance.
 */
package com.lorrorel.core.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CoreModule_ProvideRxJava3CallAdapterFactoryFactory implements Factory<RxJava3CallAdapterFactory> {
  public final CoreModule module;

  public CoreModule_ProvideRxJava3CallAdapterFactoryFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public RxJava3CallAdapterFactory get() {
    return provideRxJava3CallAdapterFactory(module);
  }

  public static CoreModule_ProvideRxJava3CallAdapterFactoryFactory create(CoreModule module) {
    return new CoreModule_ProvideRxJava3CallAdapterFactoryFactory(module);
  }

  public static RxJava3CallAdapterFactory provideRxJava3CallAdapterFactory(CoreModule instance) {
    // A null from the module method makes checkNotNullFromProvides throw, so no null call adapter
    // factory reaches Retrofit.
    return Preconditions.checkNotNullFromProvides(instance.provideRxJava3CallAdapterFactory());
  }
}
