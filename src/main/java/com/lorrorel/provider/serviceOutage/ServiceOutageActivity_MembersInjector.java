/*
 * Fills four fields of a ServiceOutageActivity: three declared in BaseActivity and one of its own.
 * The injector keeps one provider per field. injectMembers draws a value from each provider,
 * writes the inherited fields through BaseActivity_MembersInjector's static setters, and then
 * writes the circuit breaker registry through its own setter. Either create overload builds the
 * injector, and the javax.inject one wraps each provider first.
 */
package com.lorrorel.provider.serviceOutage;

import com.lorrorel.core.FirebaseAnalyticsAdapter;
import com.lorrorel.core.LorrorelNavigation;
import com.lorrorel.core.PreferenceHelper;
import com.lorrorel.core.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import io.github.resilience4j.circuitbreaker.CircuitBreakerRegistry;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ServiceOutageActivity_MembersInjector implements MembersInjector<ServiceOutageActivity> {
  // One provider per injected field: the first three feed fields declared in BaseActivity, and the
  // last feeds ServiceOutageActivity's own field.
  public final Provider<LorrorelNavigation> lorrorelNavigationProvider;

  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public final Provider<CircuitBreakerRegistry> circuitBreakerRegistryProvider;

  public ServiceOutageActivity_MembersInjector(Provider<LorrorelNavigation> lorrorelNavigationProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<CircuitBreakerRegistry> circuitBreakerRegistryProvider) {
    this.lorrorelNavigationProvider = lorrorelNavigationProvider;
    this.analyticsAdapterProvider = analyticsAdapterProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.circuitBreakerRegistryProvider = circuitBreakerRegistryProvider;
  }

  public static MembersInjector<ServiceOutageActivity> create(
      Provider<LorrorelNavigation> lorrorelNavigationProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<CircuitBreakerRegistry> circuitBreakerRegistryProvider) {
    return new ServiceOutageActivity_MembersInjector(lorrorelNavigationProvider, analyticsAdapterProvider, preferenceHelperProvider, circuitBreakerRegistryProvider);
  }

  // Wraps each javax.inject provider with Providers.asDaggerProvider and keeps the argument order,
  // so both overloads produce the same injector.
  public static MembersInjector<ServiceOutageActivity> create(
      javax.inject.Provider<LorrorelNavigation> lorrorelNavigationProvider,
      javax.inject.Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      javax.inject.Provider<PreferenceHelper> preferenceHelperProvider,
      javax.inject.Provider<CircuitBreakerRegistry> circuitBreakerRegistryProvider) {
    return new ServiceOutageActivity_MembersInjector(Providers.asDaggerProvider(lorrorelNavigationProvider), Providers.asDaggerProvider(analyticsAdapterProvider), Providers.asDaggerProvider(preferenceHelperProvider), Providers.asDaggerProvider(circuitBreakerRegistryProvider));
  }

  @Override
  public void injectMembers(ServiceOutageActivity instance) {
    // Inherited fields go through BaseActivity_MembersInjector's static setters rather than its
    // injectMembers, so this class needs its own provider for each inherited field.
    BaseActivity_MembersInjector.injectLorrorelNavigation(instance, lorrorelNavigationProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    BaseActivity_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    // The activity's own field comes last, after all three base-class fields; a provider that
    // throws earlier leaves it unset.
    injectCircuitBreakerRegistry(instance, circuitBreakerRegistryProvider.get());
  }

  // Static and public so the registry can be set on an instance without building an injector; the
  // annotation string names the field written.
  @InjectedFieldSignature("com.lorrorel.provider.serviceOutage.ServiceOutageActivity.circuitBreakerRegistry")
  public static void injectCircuitBreakerRegistry(ServiceOutageActivity instance,
      CircuitBreakerRegistry circuitBreakerRegistry) {
    instance.circuitBreakerRegistry = circuitBreakerRegistry;
  }
}
