/*
 * Sets every injected field of a VehicleDetailsActivity from providers captured at construction.
 * The constructor or either create overload stores ten providers, one per field. injectMembers
 * reads them in a fixed order: BaseActivity fields, then BaseAppCompatActivity fields, then the
 * activity's own API client and image loader. The session manager and the API client arrive as
 * lazy holders, so neither is resolved until the activity first asks for it. The other eight
 * values are resolved during injection.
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

@DaggerGenerated
@QualifierMetadata
public final class VehicleDetailsActivity_MembersInjector implements MembersInjector<VehicleDetailsActivity> {
  /**
   * Providers are declared in the same order used by the constructor, both create overloads and
   * injectMembers; a new dependency has to be added consistently to all of them.
   */
  public final Provider<LorrorelNavigation> lorrorelNavigationProvider;

  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public final Provider<AddressUtils> addressUtilsProvider;

  public final Provider<LocationService> locationServiceProvider;

  public final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public final Provider<LocationDao> locationDaoProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  /**
   * Consumed only through DoubleCheck.lazy, so the ApiInterface is not obtained until the activity
   * calls get() on its appApi holder.
   */
  public final Provider<ApiInterface> appApiProvider;

  public final Provider<AppImageLoader> appImageLoaderProvider;

  /**
   * Stores the ten providers as given without calling them; values are resolved only when
   * injectMembers runs, and again on each later call.
   */
  public VehicleDetailsActivity_MembersInjector(Provider<LorrorelNavigation> lorrorelNavigationProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AddressUtils> addressUtilsProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<LocationDao> locationDaoProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<ApiInterface> appApiProvider, Provider<AppImageLoader> appImageLoaderProvider) {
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
   * Takes Dagger's Provider type directly and passes all ten arguments to the constructor in the
   * same positions, with appApiProvider ninth and appImageLoaderProvider last.
   */
  public static MembersInjector<VehicleDetailsActivity> create(
      Provider<LorrorelNavigation> lorrorelNavigationProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AddressUtils> addressUtilsProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<LocationDao> locationDaoProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<ApiInterface> appApiProvider, Provider<AppImageLoader> appImageLoaderProvider) {
    return new VehicleDetailsActivity_MembersInjector(lorrorelNavigationProvider, analyticsAdapterProvider, preferenceHelperProvider, addressUtilsProvider, locationServiceProvider, firebaseAnalyticsProvider, locationDaoProvider, sessionManagerProvider, appApiProvider, appImageLoaderProvider);
  }

  /**
   * Adapts each javax.inject.Provider with Providers.asDaggerProvider, then builds the same
   * injector as the other overload.
   */
  public static MembersInjector<VehicleDetailsActivity> create(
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
    return new VehicleDetailsActivity_MembersInjector(Providers.asDaggerProvider(lorrorelNavigationProvider), Providers.asDaggerProvider(analyticsAdapterProvider), Providers.asDaggerProvider(preferenceHelperProvider), Providers.asDaggerProvider(addressUtilsProvider), Providers.asDaggerProvider(locationServiceProvider), Providers.asDaggerProvider(firebaseAnalyticsProvider), Providers.asDaggerProvider(locationDaoProvider), Providers.asDaggerProvider(sessionManagerProvider), Providers.asDaggerProvider(appApiProvider), Providers.asDaggerProvider(appImageLoaderProvider));
  }

  /**
   * Writes superclass fields before this class's own two; every eager get() runs now, so an
   * exception from any provider stops injection with the earlier fields already assigned.
   */
  @Override
  public void injectMembers(VehicleDetailsActivity instance) {
    BaseActivity_MembersInjector.injectLorrorelNavigation(instance, lorrorelNavigationProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    BaseActivity_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    BaseAppCompatActivity_MembersInjector.injectAddressUtils(instance, addressUtilsProvider.get());
    BaseAppCompatActivity_MembersInjector.injectLocationService(instance, locationServiceProvider.get());
    BaseAppCompatActivity_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseAppCompatActivity_MembersInjector.injectLocationDao(instance, locationDaoProvider.get());
    // Each DoubleCheck.lazy wrapper calls its provider at most once, on the first get(), then
    // returns the cached instance; a fresh wrapper is made per injection, so two separately
    // injected activities each trigger their own first resolution.
    BaseAppCompatActivity_MembersInjector.injectSessionManager(instance, DoubleCheck.lazy(sessionManagerProvider));
    // Same lazy wrapping as the session manager: an activity that never calls get() on appApi
    // never causes an ApiInterface to be obtained.
    injectAppApi(instance, DoubleCheck.lazy(appApiProvider));
    injectAppImageLoader(instance, appImageLoaderProvider.get());
  }

  /**
   * Receives the Lazy holder itself, not an ApiInterface, so the activity field must be typed
   * Lazy<ApiInterface>; it is static so other injectors can set this single field, and the
   * annotation records which field it writes.
   */
  @InjectedFieldSignature("com.lorrorel.provider.activities.VehicleDetailsActivity.appApi")
  public static void injectAppApi(VehicleDetailsActivity instance,
      Lazy<ApiInterface> appApi) {
    instance.appApi = appApi;
  }

  /**
   * Assigns the eagerly resolved loader directly; the field must be visible from this package, and
   * any earlier value is replaced.
   */
  @InjectedFieldSignature("com.lorrorel.provider.activities.VehicleDetailsActivity.appImageLoader")
  public static void injectAppImageLoader(VehicleDetailsActivity instance,
      AppImageLoader appImageLoader) {
    instance.appImageLoader = appImageLoader;
  }
}
