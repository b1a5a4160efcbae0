/*
 * Fills the injectable fields of a BaseAppCompatActivity from a set of Dagger providers. One of
 * the two create overloads builds the injector, adapting javax.inject providers first when needed.
 * injectMembers then sets the three fields of the parent type through
 * BaseActivity_MembersInjector, and after that the five fields BaseAppCompatActivity declares,
 * through this class's static setters. Each dependency is fetched with get() at injection time
 * except SessionManager, which is stored as a Lazy and only built on first use. The setters are
 * public so that the DocumentActivity and EarningActivity injectors can reuse them for the fields
 * those activities inherit.
 */
package com.lorrorel.provider.activities;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.lorrorel.core.AddressUtils;
import com.lorrorel.core.FirebaseAnalyticsAdapter;
import com.lorrorel.core.LorrorelNavigation;
import com.lorrorel.core.PreferenceHelper;
import com.lorrorel.core.SessionManager;
import com.lorrorel.core.base.BaseActivity_MembersInjector;
import com.lorrorel.core.data.database.dao.LocationDao;
import com.lorrorel.core.location.LocationService;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

/**
 * Holds one provider per injected field and no other state, so one injector can be applied to many
 * activities, and each injection asks the providers again.
 */
@QualifierMetadata
@DaggerGenerated
public final class BaseAppCompatActivity_MembersInjector implements MembersInjector<BaseAppCompatActivity> {
  /**
   * This provider and the next two feed fields of the parent type, which
   * BaseActivity_MembersInjector writes instead of this class.
   */
  public final Provider<LorrorelNavigation> lorrorelNavigationProvider;

  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public final Provider<AddressUtils> addressUtilsProvider;

  public final Provider<LocationService> locationServiceProvider;

  public final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public final Provider<LocationDao> locationDaoProvider;

  /**
   * Unlike the other providers, this one is not called during injection. It is wrapped in a Lazy,
   * so no SessionManager is obtained until the activity first asks for one.
   */
  public final Provider<SessionManager> sessionManagerProvider;

  public BaseAppCompatActivity_MembersInjector(Provider<LorrorelNavigation> lorrorelNavigationProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AddressUtils> addressUtilsProvider, Provider<LocationService> locationServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<LocationDao> locationDaoProvider, Provider<SessionManager> sessionManagerProvider) {
    this.lorrorelNavigationProvider = lorrorelNavigationProvider;
    this.analyticsAdapterProvider = analyticsAdapterProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.addressUtilsProvider = addressUtilsProvider;
    this.locationServiceProvider = locationServiceProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.locationDaoProvider = locationDaoProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * Builds an injector from providers that already have Dagger's Provider type, passing them to
   * the constructor unchanged.
   */
  public static MembersInjector<BaseAppCompatActivity> create(
      Provider<LorrorelNavigation> lorrorelNavigationProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AddressUtils> addressUtilsProvider, Provider<LocationService> locationServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<LocationDao> locationDaoProvider, Provider<SessionManager> sessionManagerProvider) {
    return new BaseAppCompatActivity_MembersInjector(lorrorelNavigationProvider, analyticsAdapterProvider, preferenceHelperProvider, addressUtilsProvider, locationServiceProvider, firebaseAnalyticsProvider, locationDaoProvider, sessionManagerProvider);
  }

  /**
   * Overload for callers holding javax.inject.Provider instances. Each argument is adapted with
   * Providers.asDaggerProvider before construction, so the stored fields always have Dagger's
   * Provider type.
   */
  public static MembersInjector<BaseAppCompatActivity> create(
      javax.inject.Provider<LorrorelNavigation> lorrorelNavigationProvider,
      javax.inject.Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      javax.inject.Provider<PreferenceHelper> preferenceHelperProvider,
      javax.inject.Provider<AddressUtils> addressUtilsProvider,
      javax.inject.Provider<LocationService> locationServiceProvider,
      javax.inject.Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      javax.inject.Provider<LocationDao> locationDaoProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider) {
    return new BaseAppCompatActivity_MembersInjector(Providers.asDaggerProvider(lorrorelNavigationProvider), Providers.asDaggerProvider(analyticsAdapterProvider), Providers.asDaggerProvider(preferenceHelperProvider), Providers.asDaggerProvider(addressUtilsProvider), Providers.asDaggerProvider(locationServiceProvider), Providers.asDaggerProvider(firebaseAnalyticsProvider), Providers.asDaggerProvider(locationDaoProvider), Providers.asDaggerProvider(sessionManagerProvider));
  }

  @Override
  public void injectMembers(BaseAppCompatActivity instance) {
    BaseActivity_MembersInjector.injectLorrorelNavigation(instance, lorrorelNavigationProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    BaseActivity_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    injectAddressUtils(instance, addressUtilsProvider.get());
    injectLocationService(instance, locationServiceProvider.get());
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    injectLocationDao(instance, locationDaoProvider.get());
    // DoubleCheck.lazy makes the first get() on the Lazy create the SessionManager, and later
    // calls return that same instance.
    injectSessionManager(instance, DoubleCheck.lazy(sessionManagerProvider));
  }

  /**
   * Writes the addressUtils field directly, so the field must be visible from this package. The
   * annotation records which field is written.
   */
  @InjectedFieldSignature("com.lorrorel.provider.activities.BaseAppCompatActivity.addressUtils")
  public static void injectAddressUtils(BaseAppCompatActivity instance, AddressUtils addressUtils) {
    instance.addressUtils = addressUtils;
  }

  @InjectedFieldSignature("com.lorrorel.provider.activities.BaseAppCompatActivity.locationService")
  public static void injectLocationService(BaseAppCompatActivity instance,
      LocationService locationService) {
    instance.locationService = locationService;
  }

  @InjectedFieldSignature("com.lorrorel.provider.activities.BaseAppCompatActivity.firebaseAnalytics")
  public static void injectFirebaseAnalytics(BaseAppCompatActivity instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }

  @InjectedFieldSignature("com.lorrorel.provider.activities.BaseAppCompatActivity.locationDao")
  public static void injectLocationDao(BaseAppCompatActivity instance, LocationDao locationDao) {
    instance.locationDao = locationDao;
  }

  /**
   * Stores the Lazy wrapper itself, not a SessionManager, so code in the activity must call get()
   * on it to reach the manager.
   */
  @InjectedFieldSignature("com.lorrorel.provider.activities.BaseAppCompatActivity.sessionManager")
  public static void injectSessionManager(BaseAppCompatActivity instance,
      Lazy<SessionManager> sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
