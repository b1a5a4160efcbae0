/*
 * Fills the injectable fields of a PaymentDetailsActivity from nine providers supplied when the
 * injector is built. A create overload or the constructor stores the providers. injectMembers then
 * writes values into an activity instance in a fixed order: first the fields its base activity
 * types declare, through BaseActivity_MembersInjector and BaseAppCompatActivity_MembersInjector,
 * and last the activity's own appImageLoader. Eight providers are called during that pass. The
 * SessionManager provider is only wrapped in a lazy handle, so no SessionManager is fetched until
 * the activity first reads that handle.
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

/**
 * Its only state is the nine final providers, so one injector can fill any number of activity
 * instances. Each injection asks the providers again, and whether instances are shared depends on
 * how those providers are scoped.
 */
@QualifierMetadata
@DaggerGenerated
public final class PaymentDetailsActivity_MembersInjector implements MembersInjector<PaymentDetailsActivity> {
  public final Provider<LorrorelNavigation> lorrorelNavigationProvider;

  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public final Provider<AddressUtils> addressUtilsProvider;

  public final Provider<LocationService> locationServiceProvider;

  public final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public final Provider<LocationDao> locationDaoProvider;

  /**
   * This provider is never called directly here: injectMembers passes it to DoubleCheck.lazy,
   * whose handle calls it on the first get and returns that same result on later gets.
   */
  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<AppImageLoader> appImageLoaderProvider;

  /**
   * The providers are stored without any null check, so a missing one is not detected here but
   * only later, when injectMembers or the lazy handle uses it.
   */
  public PaymentDetailsActivity_MembersInjector(Provider<LorrorelNavigation> lorrorelNavigationProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<PreferenceHelper> preferenceHelperProvider, Provider<AddressUtils> addressUtilsProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider, Provider<LocationDao> locationDaoProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<AppImageLoader> appImageLoaderProvider) {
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
   * Takes Dagger's own Provider type, so the arguments go to the constructor unchanged and in the
   * same positions.
   */
  public static MembersInjector<PaymentDetailsActivity> create(
      Provider<LorrorelNavigation> lorrorelNavigationProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<PreferenceHelper> preferenceHelperProvider, Provider<AddressUtils> addressUtilsProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider, Provider<LocationDao> locationDaoProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AppImageLoader> appImageLoaderProvider) {
    return new PaymentDetailsActivity_MembersInjector(lorrorelNavigationProvider, analyticsAdapterProvider, preferenceHelperProvider, addressUtilsProvider, locationServiceProvider, firebaseAnalyticsProvider, locationDaoProvider, sessionManagerProvider, appImageLoaderProvider);
  }

  /**
   * This overload accepts javax.inject providers and adapts each one with
   * Providers.asDaggerProvider, so injectMembers only ever works with the dagger.internal.Provider
   * type.
   */
  public static MembersInjector<PaymentDetailsActivity> create(
      javax.inject.Provider<LorrorelNavigation> lorrorelNavigationProvider,
      javax.inject.Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      javax.inject.Provider<PreferenceHelper> preferenceHelperProvider,
      javax.inject.Provider<AddressUtils> addressUtilsProvider,
      javax.inject.Provider<LocationService> locationServiceProvider,
      javax.inject.Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      javax.inject.Provider<LocationDao> locationDaoProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<AppImageLoader> appImageLoaderProvider) {
    return new PaymentDetailsActivity_MembersInjector(Providers.asDaggerProvider(lorrorelNavigationProvider), Providers.asDaggerProvider(analyticsAdapterProvider), Providers.asDaggerProvider(preferenceHelperProvider), Providers.asDaggerProvider(addressUtilsProvider), Providers.asDaggerProvider(locationServiceProvider), Providers.asDaggerProvider(firebaseAnalyticsProvider), Providers.asDaggerProvider(locationDaoProvider), Providers.asDaggerProvider(sessionManagerProvider), Providers.asDaggerProvider(appImageLoaderProvider));
  }

  /**
   * Base-type fields are written before the subclass field. If a provider throws, the call stops
   * at that point, and fields already written stay set while the later ones are left untouched.
   */
  @Override
  public void injectMembers(PaymentDetailsActivity instance) {
    BaseActivity_MembersInjector.injectLorrorelNavigation(instance, lorrorelNavigationProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    BaseActivity_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    BaseAppCompatActivity_MembersInjector.injectAddressUtils(instance, addressUtilsProvider.get());
    BaseAppCompatActivity_MembersInjector.injectLocationService(instance, locationServiceProvider.get());
    BaseAppCompatActivity_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseAppCompatActivity_MembersInjector.injectLocationDao(instance, locationDaoProvider.get());
    // The activity receives a Lazy rather than a SessionManager, so building that object, and any
    // failure in doing so, is deferred to the activity's first get call.
    BaseAppCompatActivity_MembersInjector.injectSessionManager(instance, DoubleCheck.lazy(sessionManagerProvider));
    injectAppImageLoader(instance, appImageLoaderProvider.get());
  }

  /**
   * Assigns the field directly, which only compiles while appImageLoader is visible from this
   * package. The annotation string names the exact field this method targets.
   */
  @InjectedFieldSignature("com.lorrorel.provider.activities.PaymentDetailsActivity.appImageLoader")
  public static void injectAppImageLoader(PaymentDetailsActivity instance,
      AppImageLoader appImageLoader) {
    instance.appImageLoader = appImageLoader;
  }
}
