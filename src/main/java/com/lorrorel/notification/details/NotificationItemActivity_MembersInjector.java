/*
 * Fills the injectable fields of a NotificationItemActivity that already exists, because Android
 * creates activity instances itself rather than through this code. injectMembers sets the three
 * members declared on the base activity (navigation, analytics adapter and preference helper)
 * through BaseActivity_MembersInjector, then writes this class's own appImageLoader field through
 * injectAppImageLoader. Each of the four providers is read once per injectMembers call. The create
 * overloads either wrap javax.inject providers or pass framework providers straight to the
 * constructor.
 */
package com.lorrorel.notification.details;

import com.lorrorel.core.AppImageLoader;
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

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationItemActivity_MembersInjector implements MembersInjector<NotificationItemActivity> {
  public final Provider<LorrorelNavigation> lorrorelNavigationProvider;

  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public final Provider<AppImageLoader> appImageLoaderProvider;

  public NotificationItemActivity_MembersInjector(
      Provider<LorrorelNavigation> lorrorelNavigationProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AppImageLoader> appImageLoaderProvider) {
    this.lorrorelNavigationProvider = lorrorelNavigationProvider;
    this.analyticsAdapterProvider = analyticsAdapterProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.appImageLoaderProvider = appImageLoaderProvider;
  }

  @Override
  public void injectMembers(NotificationItemActivity instance) {
    // Base-class members are filled before the subclass field; a provider that throws stops the
    // sequence and leaves every later member unset.
    BaseActivity_MembersInjector.injectLorrorelNavigation(instance, lorrorelNavigationProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    BaseActivity_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    // The subclass field goes through the same static helper that other callers can use, so both
    // paths write the field identically.
    injectAppImageLoader(instance, appImageLoaderProvider.get());
  }

  public static MembersInjector<NotificationItemActivity> create(
      javax.inject.Provider<LorrorelNavigation> lorrorelNavigationProvider,
      javax.inject.Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      javax.inject.Provider<PreferenceHelper> preferenceHelperProvider,
      javax.inject.Provider<AppImageLoader> appImageLoaderProvider) {
    // Providers.asDaggerProvider converts each javax.inject provider into the framework Provider
    // type the constructor stores.
    return new NotificationItemActivity_MembersInjector(Providers.asDaggerProvider(lorrorelNavigationProvider), Providers.asDaggerProvider(analyticsAdapterProvider), Providers.asDaggerProvider(preferenceHelperProvider), Providers.asDaggerProvider(appImageLoaderProvider));
  }

  public static MembersInjector<NotificationItemActivity> create(
      Provider<LorrorelNavigation> lorrorelNavigationProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AppImageLoader> appImageLoaderProvider) {
    return new NotificationItemActivity_MembersInjector(lorrorelNavigationProvider, analyticsAdapterProvider, preferenceHelperProvider, appImageLoaderProvider);
  }

  // This is a plain field assignment, so appImageLoader on NotificationItemActivity must stay
  // non-private and visible from this package. The annotation records which field this method
  // fills.
  @InjectedFieldSignature("com.lorrorel.notification.details.NotificationItemActivity.appImageLoader")
  public static void injectAppImageLoader(NotificationItemActivity instance,
      AppImageLoader appImageLoader) {
    instance.appImageLoader = appImageLoader;
  }
}
