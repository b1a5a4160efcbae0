/*
 * Creates the CircuitBreakerCallAdapter from a resilience4j CircuitBreakerRegistry. get() pulls
 * the registry from its provider, passes it to CoreModule.provideCircuitBreakerCallAdapter, and
 * returns the result only if it is non-null. The empty QualifierMetadata records that the registry
 * is resolved without a qualifier.
 */
package com.lorrorel.core.di;

import com.lorrorel.core.di.network.circuitBreaker.CircuitBreakerCallAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.github.resilience4j.circuitbreaker.CircuitBreakerRegistry;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CoreModule_ProvideCircuitBreakerCallAdapterFactory implements Factory<CircuitBreakerCallAdapter> {
  public final CoreModule module;

  /**
   * Registry source. Whether repeated get() calls see one shared registry depends on how this
   * provider is bound, not on this class.
   */
  public final Provider<CircuitBreakerRegistry> circuitBreakerRegistryProvider;

  public CoreModule_ProvideCircuitBreakerCallAdapterFactory(CoreModule module,
      Provider<CircuitBreakerRegistry> circuitBreakerRegistryProvider) {
    this.module = module;
    this.circuitBreakerRegistryProvider = circuitBreakerRegistryProvider;
  }

  @Override
  public CircuitBreakerCallAdapter get() {
    return provideCircuitBreakerCallAdapter(module, circuitBreakerRegistryProvider.get());
  }

  /**
   * Use this overload when the caller already holds a Dagger Provider; it is stored without
   * wrapping.
   */
  public static CoreModule_ProvideCircuitBreakerCallAdapterFactory create(CoreModule module,
      Provider<CircuitBreakerRegistry> circuitBreakerRegistryProvider) {
    return new CoreModule_ProvideCircuitBreakerCallAdapterFactory(module, circuitBreakerRegistryProvider);
  }

  public static CoreModule_ProvideCircuitBreakerCallAdapterFactory create(CoreModule module,
      javax.inject.Provider<CircuitBreakerRegistry> circuitBreakerRegistryProvider) {
    return new CoreModule_ProvideCircuitBreakerCallAdapterFactory(module, Providers.asDaggerProvider(circuitBreakerRegistryProvider));
  }

  public static CircuitBreakerCallAdapter provideCircuitBreakerCallAdapter(CoreModule instance,
      CircuitBreakerRegistry circuitBreakerRegistry) {
    // NullPointerException is thrown here if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCircuitBreakerCallAdapter(circuitBreakerRegistry));
  }
}
