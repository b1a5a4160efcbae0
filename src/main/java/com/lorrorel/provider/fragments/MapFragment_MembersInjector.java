/*
 * Sets up a MapFragment's injected fields. Three providers are stored by the constructor or a
 * create factory, and injectMembers takes one value from each and assigns it to the fragment. The
 * analytics adapter is set by the base-fragment injector. The preference helper and image loader
 * are set by the static setters below, which write package-visible fields directly.
 */
package com.lorrorel.provider.fragments;

import com.lorrorel.core.AppImageLoader;
import com.lorrorel.core.FirebaseAnalyticsAdapter;
import com.lorrorel.core.PreferenceHelper;
import com.lorrorel.core.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MapFragment_MembersInjector implements MembersInjector<MapFragment> {
  // Stored as given; no value is requested from any provider until injectMembers runs, and each
  // call asks again.
  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public final Provider<AppImageLoader> appImageLoaderProvider;

  public MapFragment_MembersInjector(Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AppImageLoader> appImageLoaderProvider) {
    this.analyticsAdapterProvider = analyticsAdapterProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.appImageLoaderProvider = appImageLoaderProvider;
  }

  public static MembersInjector<MapFragment> create(
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AppImageLoader> appImageLoaderProvider) {
    return new MapFragment_MembersInjector(analyticsAdapterProvider, preferenceHelperProvider, appImageLoaderProvider);
  }

  // Overload for javax.inject providers: each is adapted with Providers.asDaggerProvider and then
  // passed to the same constructor as the other create.
  public static MembersInjector<MapFragment> create(
      javax.inject.Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      javax.inject.Provider<PreferenceHelper> preferenceHelperProvider,
      javax.inject.Provider<AppImageLoader> appImageLoaderProvider) {
    return new MapFragment_MembersInjector(Providers.asDaggerProvider(analyticsAdapterProvider), Providers.asDaggerProvider(preferenceHelperProvider), Providers.asDaggerProvider(appImageLoaderProvider));
  }

  @Override
  public void injectMembers(MapFragment instance) {
    // Order is analytics, preference helper, image loader; if one get() throws, the fields after
    // it stay unset on this instance.
    BaseFragment_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    injectPreferenceHelper(instance, preferenceHelperProvider.get());
    injectAppImageLoader(instance, appImageLoaderProvider.get());
  }

  @InjectedFieldSignature("com.lorrorel.provider.fragments.MapFragment.preferenceHelper")
  public static void injectPreferenceHelper(MapFragment instance,
      PreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }

  // Assigns the value as passed, with no null check, so a caller may use it alone to replace just
  // the image loader.
  @InjectedFieldSignature("com.lorrorel.provider.fragments.MapFragment.appImageLoader")
  public static void injectAppImageLoader(MapFragment instance, AppImageLoader appImageLoader) {
    instance.appImageLoader = appImageLoader;
  }
}
