/*
 * Supplies a MinimumActivity's injected fields by way of Dagger's MembersInjector interface. The
 * nine providers are set once in the constructor and only read when injectMembers executes.
 * Inherited fields go through the BaseActivity and BaseAppCompatActivity injectors first, and the
 * subclass's appImageLoader is written last. SessionManager is passed as a lazy handle, so it is
 * built only when the activity first uses it.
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

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MinimumActivity_MembersInjector implements MembersInjector<MinimumActivity> {
  /**
   * Providers, not instances, are stored, so every injectMembers call triggers new get() calls.
   * Sharing between activities follows from provider scope rather than anything here.
   */
  public final Provider<LorrorelNavigation> lorrorelNavigationProvider;

  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public final Provider<AddressUtils> addressUtilsProvider;

  public final Provider<LocationService> locationServiceProvider;

  public final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public final Provider<LocationDao> locationDaoProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<AppImageLoader> appImageLoaderProvider;

  /**
   * Calls no provider; it only records them. All nine types are distinct, so passing them in the
   * wrong order will not compile.
   */
  public MinimumActivity_MembersInjector(Provider<LorrorelNavigation> lorrorelNavigationProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AddressUtils> addressUtilsProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<LocationDao> locationDaoProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<AppImageLoader> appImageLoaderProvider) {
    this.lorrorelNavigationProvider = lorrorelNavigationProvider;
    this.analyticsAdapterProvider = analyticsAdapterProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.addressUtilsProvider = addressUtilsProvider;
    this.locationServiceProvider = locationServiceProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.locationDaoProvider = locationDaoProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.appImageLoaderProvider = appImageLoaderProvider;
  }

  /**
   * Variant for Dagger's Provider type that simply hands the same arguments, in order, to the
   * constructor.
   */
  public static MembersInjector<MinimumActivity> create(
      Provider<LorrorelNavigation> lorrorelNavigationProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AddressUtils> addressUtilsProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<LocationDao> locationDaoProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<AppImageLoader> appImageLoaderProvider) {
    return new MinimumActivity_MembersInjector(lorrorelNavigationProvider, analyticsAdapterProvider, preferenceHelperProvider, addressUtilsProvider, locationServiceProvider, firebaseAnalyticsProvider, locationDaoProvider, sessionManagerProvider, appImageLoaderProvider);
  }

  /**
   * For javax.inject.Provider arguments. Each is converted with Providers.asDaggerProvider, so the
   * built injector is indistinguishable from the other create's result.
   */
  public static MembersInjector<MinimumActivity> create(
      javax.inject.Provider<LorrorelNavigation> lorrorelNavigationProvider,
      javax.inject.Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      javax.inject.Provider<PreferenceHelper> preferenceHelperProvider,
      javax.inject.Provider<AddressUtils> addressUtilsProvider,
      javax.inject.Provider<LocationService> locationServiceProvider,
      javax.inject.Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      javax.inject.Provider<LocationDao> locationDaoProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<AppImageLoader> appImageLoaderProvider) {
    return new MinimumActivity_MembersInjector(Providers.asDaggerProvider(lorrorelNavigationProvider), Providers.asDaggerProvider(analyticsAdapterProvider), Providers.asDaggerProvider(preferenceHelperProvider), Providers.asDaggerProvider(addressUtilsProvider), Providers.asDaggerProvider(locationServiceProvider), Providers.asDaggerProvider(firebaseAnalyticsProvider), Providers.asDaggerProvider(locationDaoProvider), Providers.asDaggerProvider(sessionManagerProvider), Providers.asDaggerProvider(appImageLoaderProvider));
  }

  @Override
  public void injectMembers(MinimumActivity instance) {
    // Values are fetched here, one get() per line in order. If a provider fails, the exception
    // escapes: earlier fields keep their values and later ones remain unset.
    BaseActivity_MembersInjector.injectLorrorelNavigation(instance, lorrorelNavigationProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    BaseActivity_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    // The next four writes go through BaseAppCompatActivity_MembersInjector, which is in this
    // package and so has no import. They run after the BaseActivity fields.
    BaseAppCompatActivity_MembersInjector.injectAddressUtils(instance, addressUtilsProvider.get());
    BaseAppCompatActivity_MembersInjector.injectLocationService(instance, locationServiceProvider.get());
    BaseAppCompatActivity_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseAppCompatActivity_MembersInjector.injectLocationDao(instance, locationDaoProvider.get());
    // DoubleCheck.lazy yields a dagger.Lazy over the provider that calls get() only on its first
    // Lazy.get() and caches the result. Locking makes racing first calls receive the same
    // SessionManager.
    BaseAppCompatActivity_MembersInjector.injectSessionManager(instance, DoubleCheck.lazy(sessionManagerProvider));
    injectAppImageLoader(instance, appImageLoaderProvider.get());
  }

  /**
   * Public static field write, usable without an injector instance, and tagged with the field it
   * fills. It needs appImageLoader to be accessible from this package and throws
   * NullPointerException on a null instance.
   */
  @InjectedFieldSignature("com.lorrorel.provider.activities.MinimumActivity.appImageLoader")
  public static void injectAppImageLoader(MinimumActivity instance, AppImageLoader appImageLoader) {
    instance.appImageLoader = appImageLoader;
  }
}
