/*
 * Fills the dependency fields of a ReferralEnterActivity instance from nine providers that are
 * held here and only resolved when injection runs. The two create factories build the injector
 * from either Dagger's own Provider type or javax.inject.Provider, wrapping the latter so both
 * paths end in the same constructor. injectMembers first sets the fields the activity inherits,
 * through the BaseActivity and BaseAppCompatActivity injectors, and then sets its own appApi
 * field. SessionManager and ApiInterface are handed over as Lazy wrappers, so they are not
 * obtained until the activity first asks for them.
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
public final class ReferralEnterActivity_MembersInjector implements MembersInjector<ReferralEnterActivity> {
  /**
   * Each provider is stored unresolved; get() is only called inside injectMembers, so building
   * this injector creates none of the dependencies.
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

  /**
   * Parameter order must match both create overloads, which pass their arguments positionally;
   * swapping two providers of the same type would compile yet inject the wrong value.
   */
  public ReferralEnterActivity_MembersInjector(
      Provider<LorrorelNavigation> lorrorelNavigationProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AddressUtils> addressUtilsProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<LocationDao> locationDaoProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ApiInterface> appApiProvider) {
    this.lorrorelNavigationProvider = lorrorelNavigationProvider;
    this.analyticsAdapterProvider = analyticsAdapterProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.addressUtilsProvider = addressUtilsProvider;
    this.locationServiceProvider = locationServiceProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.locationDaoProvider = locationDaoProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.appApiProvider = appApiProvider;
  }

  /**
   * Providers that are already Dagger's own type are passed through unchanged.
   */
  public static MembersInjector<ReferralEnterActivity> create(
      Provider<LorrorelNavigation> lorrorelNavigationProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AddressUtils> addressUtilsProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<LocationDao> locationDaoProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ApiInterface> appApiProvider) {
    return new ReferralEnterActivity_MembersInjector(lorrorelNavigationProvider, analyticsAdapterProvider, preferenceHelperProvider, addressUtilsProvider, locationServiceProvider, firebaseAnalyticsProvider, locationDaoProvider, sessionManagerProvider, appApiProvider);
  }

  /**
   * Each javax.inject.Provider is adapted with Providers.asDaggerProvider so the fields keep a
   * single provider type whichever factory is used.
   */
  public static MembersInjector<ReferralEnterActivity> create(
      javax.inject.Provider<LorrorelNavigation> lorrorelNavigationProvider,
      javax.inject.Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      javax.inject.Provider<PreferenceHelper> preferenceHelperProvider,
      javax.inject.Provider<AddressUtils> addressUtilsProvider,
      javax.inject.Provider<LocationService> locationServiceProvider,
      javax.inject.Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      javax.inject.Provider<LocationDao> locationDaoProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<ApiInterface> appApiProvider) {
    return new ReferralEnterActivity_MembersInjector(Providers.asDaggerProvider(lorrorelNavigationProvider), Providers.asDaggerProvider(analyticsAdapterProvider), Providers.asDaggerProvider(preferenceHelperProvider), Providers.asDaggerProvider(addressUtilsProvider), Providers.asDaggerProvider(locationServiceProvider), Providers.asDaggerProvider(firebaseAnalyticsProvider), Providers.asDaggerProvider(locationDaoProvider), Providers.asDaggerProvider(sessionManagerProvider), Providers.asDaggerProvider(appApiProvider));
  }

  /**
   * Each call resolves the eager providers again, so whether two activities share an instance
   * depends on how each binding is scoped, not on this injector.
   */
  @Override
  public void injectMembers(ReferralEnterActivity instance) {
    // Inherited fields are set before the activity's own field, base class first, so appApi is
    // assigned only after every inherited dependency is already in place.
    BaseActivity_MembersInjector.injectLorrorelNavigation(instance, lorrorelNavigationProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    BaseActivity_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    BaseAppCompatActivity_MembersInjector.injectAddressUtils(instance, addressUtilsProvider.get());
    BaseAppCompatActivity_MembersInjector.injectLocationService(instance, locationServiceProvider.get());
    BaseAppCompatActivity_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseAppCompatActivity_MembersInjector.injectLocationDao(instance, locationDaoProvider.get());
    // DoubleCheck.lazy makes a new Lazy on every injection; that Lazy calls the provider at most
    // once, on its first get(), and then returns the same cached SessionManager.
    BaseAppCompatActivity_MembersInjector.injectSessionManager(instance, DoubleCheck.lazy(sessionManagerProvider));
    // ApiInterface is also wrapped lazily, so the activity does not obtain it during injection and
    // only does so on first use of appApi.get().
    injectAppApi(instance, DoubleCheck.lazy(appApiProvider));
  }

  /**
   * Assigns the field directly, so appApi on ReferralEnterActivity must stay non-private and of
   * type Lazy<ApiInterface>; the annotation names that exact field.
   */
  @InjectedFieldSignature("com.lorrorel.provider.activities.ReferralEnterActivity.appApi")
  public static void injectAppApi(ReferralEnterActivity instance, Lazy<ApiInterface> appApi) {
    instance.appApi = appApi;
  }
}
