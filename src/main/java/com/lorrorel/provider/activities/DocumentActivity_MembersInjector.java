/*
 * Fills every injectable field of a DocumentActivity from nine Dagger providers. injectMembers
 * works from the top of the type chain down: three fields through BaseActivity_MembersInjector,
 * five through the public setters of BaseAppCompatActivity_MembersInjector, and last the image
 * loader, the one field DocumentActivity declares itself. Each dependency except SessionManager is
 * fetched with get() during injection, while SessionManager is handed over as a Lazy built by
 * DoubleCheck. Either create overload builds the injector, and the javax.inject overload adapts
 * its arguments first.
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
 * Keeps only its providers, so one injector can serve many DocumentActivity instances, and each
 * injection calls the providers afresh.
 */
@QualifierMetadata
@DaggerGenerated
public final class DocumentActivity_MembersInjector implements MembersInjector<DocumentActivity> {
  public final Provider<LorrorelNavigation> lorrorelNavigationProvider;

  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public final Provider<AddressUtils> addressUtilsProvider;

  public final Provider<LocationService> locationServiceProvider;

  public final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public final Provider<LocationDao> locationDaoProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  /**
   * The only provider for a field DocumentActivity declares itself. The other eight match those in
   * BaseAppCompatActivity_MembersInjector.
   */
  public final Provider<AppImageLoader> appImageLoaderProvider;

  public DocumentActivity_MembersInjector(Provider<LorrorelNavigation> lorrorelNavigationProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AddressUtils> addressUtilsProvider, Provider<LocationService> locationServiceProvider,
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
   * Passes Dagger providers to the constructor unchanged and in the same order.
   */
  public static MembersInjector<DocumentActivity> create(
      Provider<LorrorelNavigation> lorrorelNavigationProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AddressUtils> addressUtilsProvider, Provider<LocationService> locationServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<LocationDao> locationDaoProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<AppImageLoader> appImageLoaderProvider) {
    return new DocumentActivity_MembersInjector(lorrorelNavigationProvider, analyticsAdapterProvider, preferenceHelperProvider, addressUtilsProvider, locationServiceProvider, firebaseAnalyticsProvider, locationDaoProvider, sessionManagerProvider, appImageLoaderProvider);
  }

  /**
   * Adapts each javax.inject.Provider with Providers.asDaggerProvider, so all stored fields share
   * Dagger's Provider type.
   */
  public static MembersInjector<DocumentActivity> create(
      javax.inject.Provider<LorrorelNavigation> lorrorelNavigationProvider,
      javax.inject.Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      javax.inject.Provider<PreferenceHelper> preferenceHelperProvider,
      javax.inject.Provider<AddressUtils> addressUtilsProvider,
      javax.inject.Provider<LocationService> locationServiceProvider,
      javax.inject.Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      javax.inject.Provider<LocationDao> locationDaoProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<AppImageLoader> appImageLoaderProvider) {
    return new DocumentActivity_MembersInjector(Providers.asDaggerProvider(lorrorelNavigationProvider), Providers.asDaggerProvider(analyticsAdapterProvider), Providers.asDaggerProvider(preferenceHelperProvider), Providers.asDaggerProvider(addressUtilsProvider), Providers.asDaggerProvider(locationServiceProvider), Providers.asDaggerProvider(firebaseAnalyticsProvider), Providers.asDaggerProvider(locationDaoProvider), Providers.asDaggerProvider(sessionManagerProvider), Providers.asDaggerProvider(appImageLoaderProvider));
  }

  @Override
  public void injectMembers(DocumentActivity instance) {
    BaseActivity_MembersInjector.injectLorrorelNavigation(instance, lorrorelNavigationProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    BaseActivity_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    BaseAppCompatActivity_MembersInjector.injectAddressUtils(instance, addressUtilsProvider.get());
    BaseAppCompatActivity_MembersInjector.injectLocationService(instance, locationServiceProvider.get());
    BaseAppCompatActivity_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseAppCompatActivity_MembersInjector.injectLocationDao(instance, locationDaoProvider.get());
    // The Lazy holds off creating the SessionManager until the activity first calls get() on it,
    // and later calls return the same instance.
    BaseAppCompatActivity_MembersInjector.injectSessionManager(instance, DoubleCheck.lazy(sessionManagerProvider));
    // Set last, after the eight inherited fields, and it is the only field written by this class's
    // own setter.
    injectAppImageLoader(instance, appImageLoaderProvider.get());
  }

  /**
   * Writes appImageLoader straight into the activity, so the field must be visible from this
   * package. The annotation names the field being written.
   */
  @InjectedFieldSignature("com.lorrorel.provider.activities.DocumentActivity.appImageLoader")
  public static void injectAppImageLoader(DocumentActivity instance, AppImageLoader appImageLoader) {
    instance.appImageLoader = appImageLoader;
  }
}
