/*
 * Dagger factory for the unqualified CircuitBreakerRegistry binding. Both get() and the static
 * provideCircuitBreakerRegistry end in CoreModule.provideCircuitBreakerRegistry. The scope
 * metadata marks the binding Singleton, but this class stores nothing, so each get() asks the
 * module anew.
 */
package com.lorrorel.core.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import io.github.resilience4j.circuitbreaker.CircuitBreakerRegistry;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CoreModule_ProvideCircuitBreakerRegistryFactory implements Factory<CircuitBreakerRegistry> {
  public final CoreModule module;

  public CoreModule_ProvideCircuitBreakerRegistryFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public CircuitBreakerRegistry get() {
    return provideCircuitBreakerRegistry(module);
  }

  public static CoreModule_ProvideCircuitBreakerRegistryFactory create(CoreModule module) {
    return new CoreModule_ProvideCircuitBreakerRegistryFactory(module);
  }

  public static CircuitBreakerRegistry provideCircuitBreakerRegistry(CoreModule instance) {
    // If the module returns null, a NullPointerException is thrown here rather than a null being
    // handed on.
    return Preconditions.checkNotNullFromProvides(instance.provideCircuitBreakerRegistry());
  }
}
