/*
 * Fills the injectable fields of a NotificationCenterActivity that already exists, because Android
 * creates activity instances itself rather than through this code. injectMembers sets the members
 * declared on the base activity (navigation, analytics adapter and preference helper) through
 * BaseActivity_MembersInjector, then writes this class's own appImageLoader field through
 * injectAppImageLoader. Each of the four providers is read once per injectMembers call. The two
 * create overloads differ only in whether they wrap javax.inject providers or take framework
 * providers directly.
 */
package com.lorrorel.notification.home;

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
public final class NotificationCenterActivity_MembersInjector implements MembersInjector<NotificationCenterActivity> {
  public final Provider<LorrorelNavigation> lorrorelNavigationProvider;

  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public final Provider<AppImageLoader> appImageLoaderProvider;

  public NotificationCenterActivity_MembersInjector(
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
  public void injectMembers(NotificationCenterActivity instance) {
    // The three base-class members are filled before the subclass field; if any provider throws,
    // every member after it in this sequence stays unset.
    BaseActivity_MembersInjector.injectLorrorelNavigation(instance, lorrorelNavigationProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    BaseActivity_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    // The subclass field goes through the public static helper below, so a caller that sets it on
    // its own gets the same assignment.
    injectAppImageLoader(instance, appImageLoaderProvider.get());
  }

  public static MembersInjector<NotificationCenterActivity> create(
      javax.inject.Provider<LorrorelNavigation> lorrorelNavigationProvider,
      javax.inject.Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      javax.inject.Provider<PreferenceHelper> preferenceHelperProvider,
      javax.inject.Provider<AppImageLoader> appImageLoaderProvider) {
    // Each javax.inject provider passes through Providers.asDaggerProvider so that it fits the
    // framework Provider fields.
    return new NotificationCenterActivity_MembersInjector(Providers.asDaggerProvider(lorrorelNavigationProvider), Providers.asDaggerProvider(analyticsAdapterProvider), Providers.asDaggerProvider(preferenceHelperProvider), Providers.asDaggerProvider(appImageLoaderProvider));
  }

  public static MembersInjector<NotificationCenterActivity> create(
      Provider<LorrorelNavigation> lorrorelNavigationProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AppImageLoader> appImageLoaderProvider) {
    return new NotificationCenterActivity_MembersInjector(lorrorelNavigationProvider, analyticsAdapterProvider, preferenceHelperProvider, appImageLoaderProvider);
  }

  // The field is assigned directly, so appImageLoader on NotificationCenterActivity must remain
  // non-private and reachable from this package. The annotation names the exact field this method
  // writes.
  @InjectedFieldSignature("com.lorrorel.notification.home.NotificationCenterActivity.appImageLoader")
  public static void injectAppImageLoader(NotificationCenterActivity instance,
      AppImageLoader appImageLoader) {
    instance.appImageLoader = appImageLoader;
  }
}
