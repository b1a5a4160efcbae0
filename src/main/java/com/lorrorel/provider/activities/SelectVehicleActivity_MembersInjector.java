/*
 * Fills the dependency fields of a SelectVehicleActivity instance from ten providers that are held
 * here and only resolved when injection runs. The two create factories accept either Dagger's own
 * Provider type or javax.inject.Provider, wrapping the latter so both reach the same constructor.
 * injectMembers first sets the fields inherited through the BaseActivity and BaseAppCompatActivity
 * injectors, then the activity's own appApi and appImageLoader. SessionManager and ApiInterface
 * arrive as Lazy wrappers and are only obtained on first use, while AppImageLoader is resolved
 * immediately.
 */
package com.lorrorel.provider.activities;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.lorrorel.core.AddressUtils;
import com.lorrorel.core.AppImageLoader;
import com.lorrorel.core.FirebaseAnalyticsAdapter;
import com.lorrorel.core.LorrorelNavigation;
import com.lorrorel.core.PreferenceHelper;
import com.lorrorel.core.SessionManager;
import com.lorrorel.core.base.BaseActivity_MembersInjector;
import com.lorrorel.core.data.database.dao.LocationDao;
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

@QualifierMetadata
@DaggerGenerated
public final class SelectVehicleActivity_MembersInjector implements MembersInjector<SelectVehicleActivity> {
  /**
   * No provider is called when the injector is built; each is only asked for its value inside
   * injectMembers.
   */
  public final Provider<LorrorelNavigation> lorrorelNavigationProvider;

  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public final Provider<AddressUtils> addressUtilsProvider;

  public final Provider<LocationService> locationServiceProvider;

  public final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public final Provider<LocationDao> locationDaoProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<ApiInterface> appApiProvider;

  public final Provider<AppImageLoader> appImageLoaderProvider;

  /**
   * Parameter order must match both create overloads, which pass their arguments positionally; two
   * providers of the same type swapped here would still compile but inject the wrong value.
   */
  public SelectVehicleActivity_MembersInjector(
      Provider<LorrorelNavigation> lorrorelNavigationProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AddressUtils> addressUtilsProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<LocationDao> locationDaoProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ApiInterface> appApiProvider,
      Provider<AppImageLoader> appImageLoaderProvider) {
    this.lorrorelNavigationProvider = lorrorelNavigationProvider;
    this.analyticsAdapterProvider = analyticsAdapterProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.addressUtilsProvider = addressUtilsProvider;
    this.locationServiceProvider = locationServiceProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.locationDaoProvider = locationDaoProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.appApiProvider = appApiProvider;
    this.appImageLoaderProvider = appImageLoaderProvider;
  }

  /**
   * Providers already of Dagger's type are passed straight to the constructor.
   */
  public static MembersInjector<SelectVehicleActivity> create(
      Provider<LorrorelNavigation> lorrorelNavigationProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AddressUtils> addressUtilsProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<LocationDao> locationDaoProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ApiInterface> appApiProvider,
      Provider<AppImageLoader> appImageLoaderProvider) {
    return new SelectVehicleActivity_MembersInjector(lorrorelNavigationProvider, analyticsAdapterProvider, preferenceHelperProvider, addressUtilsProvider, locationServiceProvider, firebaseAnalyticsProvider, locationDaoProvider, sessionManagerProvider, appApiProvider, appImageLoaderProvider);
  }

  /**
   * Each javax.inject.Provider is adapted with Providers.asDaggerProvider so the fields hold one
   * provider type regardless of which factory built the injector.
   */
  public static MembersInjector<SelectVehicleActivity> create(
      javax.inject.Provider<LorrorelNavigation> lorrorelNavigationProvider,
      javax.inject.Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      javax.inject.Provider<PreferenceHelper> preferenceHelperProvider,
      javax.inject.Provider<AddressUtils> addressUtilsProvider,
      javax.inject.Provider<LocationService> locationServiceProvider,
      javax.inject.Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      javax.inject.Provider<LocationDao> locationDaoProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<ApiInterface> appApiProvider,
      javax.inject.Provider<AppImageLoader> appImageLoaderProvider) {
    return new SelectVehicleActivity_MembersInjector(Providers.asDaggerProvider(lorrorelNavigationProvider), Providers.asDaggerProvider(analyticsAdapterProvider), Providers.asDaggerProvider(preferenceHelperProvider), Providers.asDaggerProvider(addressUtilsProvider), Providers.asDaggerProvider(locationServiceProvider), Providers.asDaggerProvider(firebaseAnalyticsProvider), Providers.asDaggerProvider(locationDaoProvider), Providers.asDaggerProvider(sessionManagerProvider), Providers.asDaggerProvider(appApiProvider), Providers.asDaggerProvider(appImageLoaderProvider));
  }

  /**
   * The eager providers are resolved again on each call, so whether two activities share an
   * instance depends on how each binding is scoped.
   */
  @Override
  public void injectMembers(SelectVehicleActivity instance) {
    // Inherited fields come first, base class before subclass, so both of the activity's own
    // fields are set last, after every inherited dependency is in place.
    BaseActivity_MembersInjector.injectLorrorelNavigation(instance, lorrorelNavigationProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    BaseActivity_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    BaseAppCompatActivity_MembersInjector.injectAddressUtils(instance, addressUtilsProvider.get());
    BaseAppCompatActivity_MembersInjector.injectLocationService(instance, locationServiceProvider.get());
    BaseAppCompatActivity_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseAppCompatActivity_MembersInjector.injectLocationDao(instance, locationDaoProvider.get());
    // A fresh Lazy is made per injection; it calls the provider only on its first get() and
    // returns that same SessionManager afterwards.
    BaseAppCompatActivity_MembersInjector.injectSessionManager(instance, DoubleCheck.lazy(sessionManagerProvider));
    // ApiInterface stays unresolved during injection and is only obtained on the first
    // appApi.get().
    injectAppApi(instance, DoubleCheck.lazy(appApiProvider));
    // Unlike appApi, the image loader is obtained right away, so its provider runs during
    // injection even if the activity never uses it.
    injectAppImageLoader(instance, appImageLoaderProvider.get());
  }

  /**
   * Writes the field directly, so SelectVehicleActivity.appApi must stay non-private and typed
   * Lazy<ApiInterface>; the annotation records that field's name.
   */
  @InjectedFieldSignature("com.lorrorel.provider.activities.SelectVehicleActivity.appApi")
  public static void injectAppApi(SelectVehicleActivity instance, Lazy<ApiInterface> appApi) {
    instance.appApi = appApi;
  }

  /**
   * Direct assignment again, so appImageLoader must stay non-private and hold an AppImageLoader
   * itself rather than a Lazy or Provider.
   */
  @InjectedFieldSignature("com.lorrorel.provider.activities.SelectVehicleActivity.appImageLoader")
  public static void injectAppImageLoader(SelectVehicleActivity instance,
      AppImageLoader appImageLoader) {
    instance.appImageLoader = appImageLoader;
  }
}
