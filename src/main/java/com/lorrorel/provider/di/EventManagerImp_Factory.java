/*
 * Constructs EventManagerImp directly through its constructor, taking the EventDispatcher from a
 * provider at each get(). newInstance has no null check, unlike the module-backed factories, since
 * a constructor call cannot return null. The singleton scope recorded in the metadata is not
 * enforced by this class; every get() builds a new EventManagerImp.
 */
package com.lorrorel.provider.di;

import com.lorrorel.core.events.EventDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class EventManagerImp_Factory implements Factory<EventManagerImp> {
  // Read on each get(), so the dispatcher is obtained only when an EventManagerImp is actually
  // requested.
  public final Provider<EventDispatcher> eventDispatcherProvider;

  public EventManagerImp_Factory(Provider<EventDispatcher> eventDispatcherProvider) {
    this.eventDispatcherProvider = eventDispatcherProvider;
  }

  @Override
  public EventManagerImp get() {
    return newInstance(eventDispatcherProvider.get());
  }

  public static EventManagerImp_Factory create(
      Provider<EventDispatcher> eventDispatcherProvider) {
    return new EventManagerImp_Factory(eventDispatcherProvider);
  }

  public static EventManagerImp_Factory create(
      javax.inject.Provider<EventDispatcher> eventDispatcherProvider) {
    return new EventManagerImp_Factory(Providers.asDaggerProvider(eventDispatcherProvider));
  }

  public static EventManagerImp newInstance(EventDispatcher eventDispatcher) {
    return new EventManagerImp(eventDispatcher);
  }
}
