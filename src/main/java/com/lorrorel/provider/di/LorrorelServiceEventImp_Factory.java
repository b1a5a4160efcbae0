/*
 * Creates LorrorelServiceEventImp around an Android Service obtained from a provider at each
 * get(). The static newInstance performs the same construction without the provider, and the two
 * create overloads differ only in whether the given provider must first be adapted from
 * javax.inject to Dagger's type.
 */
package com.lorrorel.provider.di;

import android.app.Service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped: every get() builds a new LorrorelServiceEventImp for whatever Service the provider
 * yields.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LorrorelServiceEventImp_Factory implements Factory<LorrorelServiceEventImp> {
  // Not read at construction, so the Service only has to be available when get() runs.
  public final Provider<Service> serviceProvider;

  public LorrorelServiceEventImp_Factory(Provider<Service> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public LorrorelServiceEventImp get() {
    return newInstance(serviceProvider.get());
  }

  public static LorrorelServiceEventImp_Factory create(Provider<Service> serviceProvider) {
    return new LorrorelServiceEventImp_Factory(serviceProvider);
  }

  public static LorrorelServiceEventImp_Factory create(
      javax.inject.Provider<Service> serviceProvider) {
    return new LorrorelServiceEventImp_Factory(Providers.asDaggerProvider(serviceProvider));
  }

  public static LorrorelServiceEventImp newInstance(Service service) {
    return new LorrorelServiceEventImp(service);
  }
}
