/*
 * Sets every injected field of a UserProfileQrActivity from providers supplied when the injector
 * is built. The constructor or either create overload stores one provider per field. injectMembers
 * then pulls a value from each: first it hands the navigation, analytics adapter and preference
 * helper to the BaseActivity helpers. Next it gives the address, location, Firebase, DAO and
 * session values to the BaseAppCompatActivity helpers, and last it sets the activity's own image
 * loader. Only the session manager is passed as a lazy holder rather than a resolved value.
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

@DaggerGenerated
@QualifierMetadata
public final class UserProfileQrActivity_MembersInjector implements MembersInjector<UserProfileQrActivity> {
  /**
   * Each provider field feeds exactly one injected field, and the constructor, both create
   * overloads and injectMembers all use this same order, so adding a dependency means changing all
   * four places consistently.
   */
  public final Provider<LorrorelNavigation> lorrorelNavigationProvider;

  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public final Provider<AddressUtils> addressUtilsProvider;

  public final Provider<LocationService> locationServiceProvider;

  public final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public final Provider<LocationDao> locationDaoProvider;

  /**
   * Not called at injection time: injectMembers wraps it in DoubleCheck.lazy, so its get() first
   * runs when the activity asks its Lazy for the SessionManager.
   */
  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<AppImageLoader> appImageLoaderProvider;

  /**
   * Plain assignment with no checks; the providers are kept and queried again on every
   * injectMembers call, so whether an injection receives new or shared instances depends on how
   * each provider is bound.
   */
  public UserProfileQrActivity_MembersInjector(Provider<LorrorelNavigation> lorrorelNavigationProvider,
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
   * Overload for callers already holding Dagger's own Provider type; it forwards the nine
   * arguments unchanged, in the constructor's order.
   */
  public static MembersInjector<UserProfileQrActivity> create(
      Provider<LorrorelNavigation> lorrorelNavigationProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AddressUtils> addressUtilsProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<LocationDao> locationDaoProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<AppImageLoader> appImageLoaderProvider) {
    return new UserProfileQrActivity_MembersInjector(lorrorelNavigationProvider, analyticsAdapterProvider, preferenceHelperProvider, addressUtilsProvider, locationServiceProvider, firebaseAnalyticsProvider, locationDaoProvider, sessionManagerProvider, appImageLoaderProvider);
  }

  /**
   * Overload for javax.inject providers: each is adapted with Providers.asDaggerProvider before
   * construction, so both overloads yield injectors that behave the same.
   */
  public static MembersInjector<UserProfileQrActivity> create(
      javax.inject.Provider<LorrorelNavigation> lorrorelNavigationProvider,
      javax.inject.Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      javax.inject.Provider<PreferenceHelper> preferenceHelperProvider,
      javax.inject.Provider<AddressUtils> addressUtilsProvider,
      javax.inject.Provider<LocationService> locationServiceProvider,
      javax.inject.Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      javax.inject.Provider<LocationDao> locationDaoProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<AppImageLoader> appImageLoaderProvider) {
    return new UserProfileQrActivity_MembersInjector(Providers.asDaggerProvider(lorrorelNavigationProvider), Providers.asDaggerProvider(analyticsAdapterProvider), Providers.asDaggerProvider(preferenceHelperProvider), Providers.asDaggerProvider(addressUtilsProvider), Providers.asDaggerProvider(locationServiceProvider), Providers.asDaggerProvider(firebaseAnalyticsProvider), Providers.asDaggerProvider(locationDaoProvider), Providers.asDaggerProvider(sessionManagerProvider), Providers.asDaggerProvider(appImageLoaderProvider));
  }

  /**
   * Superclass fields are written before this class's own field; every eager get() runs right
   * here, so an exception from any provider stops injection part way, with the earlier fields
   * already assigned.
   */
  @Override
  public void injectMembers(UserProfileQrActivity instance) {
    BaseActivity_MembersInjector.injectLorrorelNavigation(instance, lorrorelNavigationProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    BaseActivity_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    BaseAppCompatActivity_MembersInjector.injectAddressUtils(instance, addressUtilsProvider.get());
    BaseAppCompatActivity_MembersInjector.injectLocationService(instance, locationServiceProvider.get());
    BaseAppCompatActivity_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseAppCompatActivity_MembersInjector.injectLocationDao(instance, locationDaoProvider.get());
    // DoubleCheck.lazy returns a Lazy that calls sessionManagerProvider once, on its first get(),
    // and hands back that same instance afterwards; each injection builds a new wrapper, so the
    // caching holds per injected activity.
    BaseAppCompatActivity_MembersInjector.injectSessionManager(instance, DoubleCheck.lazy(sessionManagerProvider));
    injectAppImageLoader(instance, appImageLoaderProvider.get());
  }

  /**
   * Static so other code can set this one field without building a whole injector, and the
   * annotation names the field it writes; the direct assignment needs appImageLoader to be
   * non-private and replaces any earlier value.
   */
  @InjectedFieldSignature("com.lorrorel.provider.activities.UserProfileQrActivity.appImageLoader")
  public static void injectAppImageLoader(UserProfileQrActivity instance,
      AppImageLoader appImageLoader) {
    instance.appImageLoader = appImageLoader;
  }
}
