/*
 * Fills ten fields of a LorrorelApplication from providers supplied at construction. The create
 * overloads build the injector and accept either Dagger or javax.inject providers. injectMembers
 * either reads each provider or wraps it in a Lazy, then hands the value to a public static setter
 * that assigns the matching field directly. The setters are static, so they can be called without
 * an injector instance, and @InjectedFieldSignature ties each one to its field.
 */
package com.lorrorel.provider.utils;

import android.net.Uri;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.lorrorel.core.FirebaseAnalyticsAdapter;
import com.lorrorel.core.PreferenceHelper;
import com.lorrorel.core.SessionManager;
import com.lorrorel.core.di.ImageBaseUrl;
import com.lorrorel.core.di.network.websocket.WebSocketService;
import com.lorrorel.core.location.LocationService;
import com.lorrorel.provider.parse.ApiInterface;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import io.github.resilience4j.circuitbreaker.CircuitBreakerRegistry;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Sets the injectable fields of LorrorelApplication. Only preferenceHelper and imageBaseUrl are
 * resolved during injection. The other eight are stored as Lazy wrappers, so their providers first
 * run when the application calls get() on them.
 */
@QualifierMetadata(
    "com.lorrorel.core.di.ImageBaseUrl"
)
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "cast"
})
public final class LorrorelApplication_MembersInjector implements MembersInjector<LorrorelApplication> {
  // Read directly inside injectMembers, so whatever builds the PreferenceHelper runs during
  // injection, and any exception it throws comes out of injectMembers.
  private final Provider<PreferenceHelper> preferenceHelperProvider;

  // This provider and the seven after it are wrapped anew on every injectMembers call, so
  // injecting the same instance twice installs fresh Lazy objects that build their values again if
  // a binding is unscoped.
  private final Provider<FirebaseAnalyticsAdapter> firebaseAnalyticsAdapterProvider;

  private final Provider<LocationService> locationServiceProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ApiInterface> appApiProvider;

  private final Provider<CircuitBreakerRegistry> circuitBreakerRegistryProvider;

  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<WebSocketService> webSocketServiceProvider;

  // The field receives the AtomicReference object rather than its current Uri, so a later get() on
  // it sees whatever was last set on that same object.
  private final Provider<AtomicReference<Uri>> imageBaseUrlProvider;

  // Stores the providers without calling them, so no dependency is created until injectMembers
  // runs. Each argument maps to a field by position.
  public LorrorelApplication_MembersInjector(Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<FirebaseAnalyticsAdapter> firebaseAnalyticsAdapterProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<ApiInterface> appApiProvider,
      Provider<CircuitBreakerRegistry> circuitBreakerRegistryProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider, Provider<Gson> gsonProvider,
      Provider<WebSocketService> webSocketServiceProvider,
      Provider<AtomicReference<Uri>> imageBaseUrlProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.firebaseAnalyticsAdapterProvider = firebaseAnalyticsAdapterProvider;
    this.locationServiceProvider = locationServiceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.appApiProvider = appApiProvider;
    this.circuitBreakerRegistryProvider = circuitBreakerRegistryProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    this.gsonProvider = gsonProvider;
    this.webSocketServiceProvider = webSocketServiceProvider;
    this.imageBaseUrlProvider = imageBaseUrlProvider;
  }

  // Overload for Dagger's own Provider type; the providers pass straight through to the
  // constructor.
  public static MembersInjector<LorrorelApplication> create(
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<FirebaseAnalyticsAdapter> firebaseAnalyticsAdapterProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<ApiInterface> appApiProvider,
      Provider<CircuitBreakerRegistry> circuitBreakerRegistryProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider, Provider<Gson> gsonProvider,
      Provider<WebSocketService> webSocketServiceProvider,
      Provider<AtomicReference<Uri>> imageBaseUrlProvider) {
    return new LorrorelApplication_MembersInjector(preferenceHelperProvider, firebaseAnalyticsAdapterProvider, locationServiceProvider, sessionManagerProvider, appApiProvider, circuitBreakerRegistryProvider, firebaseRemoteConfigProvider, gsonProvider, webSocketServiceProvider, imageBaseUrlProvider);
  }

  // Overload for javax.inject providers: each one is adapted with Providers.asDaggerProvider
  // before construction, so the rest of the class deals with only the Dagger Provider type.
  public static MembersInjector<LorrorelApplication> create(
      javax.inject.Provider<PreferenceHelper> preferenceHelperProvider,
      javax.inject.Provider<FirebaseAnalyticsAdapter> firebaseAnalyticsAdapterProvider,
      javax.inject.Provider<LocationService> locationServiceProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<ApiInterface> appApiProvider,
      javax.inject.Provider<CircuitBreakerRegistry> circuitBreakerRegistryProvider,
      javax.inject.Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      javax.inject.Provider<Gson> gsonProvider,
      javax.inject.Provider<WebSocketService> webSocketServiceProvider,
      javax.inject.Provider<AtomicReference<Uri>> imageBaseUrlProvider) {
    return new LorrorelApplication_MembersInjector(Providers.asDaggerProvider(preferenceHelperProvider), Providers.asDaggerProvider(firebaseAnalyticsAdapterProvider), Providers.asDaggerProvider(locationServiceProvider), Providers.asDaggerProvider(sessionManagerProvider), Providers.asDaggerProvider(appApiProvider), Providers.asDaggerProvider(circuitBreakerRegistryProvider), Providers.asDaggerProvider(firebaseRemoteConfigProvider), Providers.asDaggerProvider(gsonProvider), Providers.asDaggerProvider(webSocketServiceProvider), Providers.asDaggerProvider(imageBaseUrlProvider));
  }

  // The setters run in a fixed order: preferenceHelper first, imageBaseUrl last, with the eight
  // Lazy fields in between. If preferenceHelperProvider.get() throws, no field is assigned. If
  // imageBaseUrlProvider.get() throws, the first nine fields are already set.
  @Override
  public void injectMembers(LorrorelApplication instance) {
    injectPreferenceHelper(instance, preferenceHelperProvider.get());
    // DoubleCheck.lazy memoizes its value: the first get() on the returned Lazy calls the
    // provider, and later calls return that same object, even for an unscoped binding. Example:
    // calling get() three times on the sessionManager Lazy builds at most one SessionManager for
    // that Lazy.
    injectFirebaseAnalyticsAdapter(instance, DoubleCheck.lazy(firebaseAnalyticsAdapterProvider));
    injectLocationService(instance, DoubleCheck.lazy(locationServiceProvider));
    injectSessionManager(instance, DoubleCheck.lazy(sessionManagerProvider));
    injectAppApi(instance, DoubleCheck.lazy(appApiProvider));
    injectCircuitBreakerRegistry(instance, DoubleCheck.lazy(circuitBreakerRegistryProvider));
    injectFirebaseRemoteConfig(instance, DoubleCheck.lazy(firebaseRemoteConfigProvider));
    injectGson(instance, DoubleCheck.lazy(gsonProvider));
    injectWebSocketService(instance, DoubleCheck.lazy(webSocketServiceProvider));
    injectImageBaseUrl(instance, imageBaseUrlProvider.get());
  }

  // Assigns the field directly, so LorrorelApplication.appApi must be reachable from this package,
  // and making it private would break this line. The same holds for every setter below.
  @InjectedFieldSignature("com.lorrorel.provider.utils.LorrorelApplication.appApi")
  public static void injectAppApi(LorrorelApplication instance, Lazy<ApiInterface> appApi) {
    instance.appApi = appApi;
  }

  @InjectedFieldSignature("com.lorrorel.provider.utils.LorrorelApplication.circuitBreakerRegistry")
  public static void injectCircuitBreakerRegistry(LorrorelApplication instance,
      Lazy<CircuitBreakerRegistry> circuitBreakerRegistry) {
    instance.circuitBreakerRegistry = circuitBreakerRegistry;
  }

  @InjectedFieldSignature("com.lorrorel.provider.utils.LorrorelApplication.firebaseAnalyticsAdapter")
  public static void injectFirebaseAnalyticsAdapter(LorrorelApplication instance,
      Lazy<FirebaseAnalyticsAdapter> firebaseAnalyticsAdapter) {
    instance.firebaseAnalyticsAdapter = firebaseAnalyticsAdapter;
  }

  @InjectedFieldSignature("com.lorrorel.provider.utils.LorrorelApplication.firebaseRemoteConfig")
  public static void injectFirebaseRemoteConfig(LorrorelApplication instance,
      Lazy<FirebaseRemoteConfig> firebaseRemoteConfig) {
    instance.firebaseRemoteConfig = firebaseRemoteConfig;
  }

  @InjectedFieldSignature("com.lorrorel.provider.utils.LorrorelApplication.gson")
  public static void injectGson(LorrorelApplication instance, Lazy<Gson> gson) {
    instance.gson = gson;
  }

  // The qualifier on the setter matches the one on the field. It keeps this AtomicReference<Uri>
  // apart from any other binding of the same type.
  @InjectedFieldSignature("com.lorrorel.provider.utils.LorrorelApplication.imageBaseUrl")
  @ImageBaseUrl
  public static void injectImageBaseUrl(LorrorelApplication instance,
      AtomicReference<Uri> imageBaseUrl) {
    instance.imageBaseUrl = imageBaseUrl;
  }

  @InjectedFieldSignature("com.lorrorel.provider.utils.LorrorelApplication.locationService")
  public static void injectLocationService(LorrorelApplication instance,
      Lazy<LocationService> locationService) {
    instance.locationService = locationService;
  }

  // Together with injectImageBaseUrl, one of the two setters that take a ready value instead of a
  // Lazy, so a direct caller must already have built the PreferenceHelper.
  @InjectedFieldSignature("com.lorrorel.provider.utils.LorrorelApplication.preferenceHelper")
  public static void injectPreferenceHelper(LorrorelApplication instance,
      PreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }

  @InjectedFieldSignature("com.lorrorel.provider.utils.LorrorelApplication.sessionManager")
  public static void injectSessionManager(LorrorelApplication instance,
      Lazy<SessionManager> sessionManager) {
    instance.sessionManager = sessionManager;
  }

  @InjectedFieldSignature("com.lorrorel.provider.utils.LorrorelApplication.webSocketService")
  public static void injectWebSocketService(LorrorelApplication instance,
      Lazy<WebSocketService> webSocketService) {
    instance.webSocketService = webSocketService;
  }
}
