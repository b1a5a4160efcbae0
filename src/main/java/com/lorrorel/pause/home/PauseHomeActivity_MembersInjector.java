/*
 * Fills the injected fields of a PauseHomeActivity from five providers. injectMembers reads one
 * value from each provider per call. It writes the three fields inherited from BaseActivity
 * through that class's injector, then sets the activity's own image loader and pause utilities.
 * The two create overloads differ only in the provider type they accept: the javax one wraps each
 * argument in Dagger's provider type first. The static per-field setters let one field be assigned
 * on its own.
 */
package com.lorrorel.pause.home;

import com.lorrorel.core.AppImageLoader;
import com.lorrorel.core.FirebaseAnalyticsAdapter;
import com.lorrorel.core.LorrorelNavigation;
import com.lorrorel.core.PreferenceHelper;
import com.lorrorel.pause.PauseUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PauseHomeActivity_MembersInjector implements MembersInjector<PauseHomeActivity> {
  /**
   * Each provider is queried on every injectMembers call, so whether the same instance comes back
   * depends on the binding's scope, not on this class.
   */
  public final Provider<LorrorelNavigation> lorrorelNavigationProvider;

  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public final Provider<AppImageLoader> appImageLoaderProvider;

  public final Provider<PauseUtils> pauseUtilsProvider;

  public PauseHomeActivity_MembersInjector(Provider<LorrorelNavigation> lorrorelNavigationProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AppImageLoader> appImageLoaderProvider, Provider<PauseUtils> pauseUtilsProvider) {
    this.lorrorelNavigationProvider = lorrorelNavigationProvider;
    this.analyticsAdapterProvider = analyticsAdapterProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.appImageLoaderProvider = appImageLoaderProvider;
    this.pauseUtilsProvider = pauseUtilsProvider;
  }

  public static MembersInjector<PauseHomeActivity> create(
      Provider<LorrorelNavigation> lorrorelNavigationProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AppImageLoader> appImageLoaderProvider, Provider<PauseUtils> pauseUtilsProvider) {
    return new PauseHomeActivity_MembersInjector(lorrorelNavigationProvider, analyticsAdapterProvider, preferenceHelperProvider, appImageLoaderProvider, pauseUtilsProvider);
  }

  /**
   * Accepts javax.inject providers and adapts each one with Providers.asDaggerProvider, so the
   * constructor only sees one provider type.
   */
  public static MembersInjector<PauseHomeActivity> create(
      javax.inject.Provider<LorrorelNavigation> lorrorelNavigationProvider,
      javax.inject.Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      javax.inject.Provider<PreferenceHelper> preferenceHelperProvider,
      javax.inject.Provider<AppImageLoader> appImageLoaderProvider,
      javax.inject.Provider<PauseUtils> pauseUtilsProvider) {
    return new PauseHomeActivity_MembersInjector(Providers.asDaggerProvider(lorrorelNavigationProvider),
        Providers.asDaggerProvider(analyticsAdapterProvider),
        Providers.asDaggerProvider(preferenceHelperProvider),
        Providers.asDaggerProvider(appImageLoaderProvider),
        Providers.asDaggerProvider(pauseUtilsProvider));
  }

  @Override
  public void injectMembers(PauseHomeActivity instance) {
    // Inherited fields are set first, then those declared on PauseHomeActivity; if a later get()
    // throws, the fields assigned before it keep their new values.
    com.lorrorel.core.base.BaseActivity_MembersInjector.injectLorrorelNavigation(instance, lorrorelNavigationProvider.get());
    com.lorrorel.core.base.BaseActivity_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    com.lorrorel.core.base.BaseActivity_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    injectAppImageLoader(instance, appImageLoaderProvider.get());
    injectPauseUtils(instance, pauseUtilsProvider.get());
  }

  /**
   * Writes the field directly, so it must not be private in PauseHomeActivity; the annotation
   * records the target field's name.
   */
  @InjectedFieldSignature("com.lorrorel.pause.home.PauseHomeActivity.appImageLoader")
  public static void injectAppImageLoader(PauseHomeActivity instance,
      AppImageLoader appImageLoader) {
    instance.appImageLoader = appImageLoader;
  }

  /**
   * Same direct assignment as the image loader setter; the value is stored as passed, including
   * null.
   */
  @InjectedFieldSignature("com.lorrorel.pause.home.PauseHomeActivity.pauseUtils")
  public static void injectPauseUtils(PauseHomeActivity instance, PauseUtils pauseUtils) {
    instance.pauseUtils = pauseUtils;
  }
}
