/*
 * Fills the injectable fields of a PauseRequestActivity from five providers kept since
 * construction. injectMembers takes one value from each provider. It sets the three fields
 * declared on BaseActivity through BaseActivity_MembersInjector, then the activity's own
 * appImageLoader and pauseUtils through the static setters here. The two create overloads differ
 * only in provider type: the javax.inject form wraps each argument with Providers.asDaggerProvider
 * first.
 */
package com.lorrorel.pause.pause_request;

import com.lorrorel.core.AppImageLoader;
import com.lorrorel.core.FirebaseAnalyticsAdapter;
import com.lorrorel.core.LorrorelNavigation;
import com.lorrorel.core.PreferenceHelper;
import com.lorrorel.core.base.BaseActivity_MembersInjector;
import com.lorrorel.pause.PauseUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PauseRequestActivity_MembersInjector implements MembersInjector<PauseRequestActivity> {
  /**
   * Providers are stored instead of values, so each injectMembers call asks for a value again;
   * whether that is a new or shared object depends on the binding's scope.
   */
  public final Provider<LorrorelNavigation> lorrorelNavigationProvider;

  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public final Provider<AppImageLoader> appImageLoaderProvider;

  public final Provider<PauseUtils> pauseUtilsProvider;

  public PauseRequestActivity_MembersInjector(Provider<LorrorelNavigation> lorrorelNavigationProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AppImageLoader> appImageLoaderProvider, Provider<PauseUtils> pauseUtilsProvider) {
    this.lorrorelNavigationProvider = lorrorelNavigationProvider;
    this.analyticsAdapterProvider = analyticsAdapterProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.appImageLoaderProvider = appImageLoaderProvider;
    this.pauseUtilsProvider = pauseUtilsProvider;
  }

  /**
   * Stores the given Dagger providers without wrapping them.
   */
  public static MembersInjector<PauseRequestActivity> create(
      Provider<LorrorelNavigation> lorrorelNavigationProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AppImageLoader> appImageLoaderProvider, Provider<PauseUtils> pauseUtilsProvider) {
    return new PauseRequestActivity_MembersInjector(lorrorelNavigationProvider, analyticsAdapterProvider, preferenceHelperProvider, appImageLoaderProvider, pauseUtilsProvider);
  }

  /**
   * Writes the field named in the annotation directly, so that field must be visible from this
   * package; other code can call this to set just this one field.
   */
  @InjectedFieldSignature("com.lorrorel.pause.pause_request.PauseRequestActivity.appImageLoader")
  public static void injectAppImageLoader(PauseRequestActivity instance,
      AppImageLoader appImageLoader) {
    instance.appImageLoader = appImageLoader;
  }

  @InjectedFieldSignature("com.lorrorel.pause.pause_request.PauseRequestActivity.pauseUtils")
  public static void injectPauseUtils(PauseRequestActivity instance, PauseUtils pauseUtils) {
    instance.pauseUtils = pauseUtils;
  }

  /**
   * Adapts plain javax.inject providers so the rest of the class works with a single provider
   * type.
   */
  public static MembersInjector<PauseRequestActivity> create(
      javax.inject.Provider<LorrorelNavigation> lorrorelNavigationProvider,
      javax.inject.Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      javax.inject.Provider<PreferenceHelper> preferenceHelperProvider,
      javax.inject.Provider<AppImageLoader> appImageLoaderProvider,
      javax.inject.Provider<PauseUtils> pauseUtilsProvider) {
    return new PauseRequestActivity_MembersInjector(Providers.asDaggerProvider(lorrorelNavigationProvider), Providers.asDaggerProvider(analyticsAdapterProvider), Providers.asDaggerProvider(preferenceHelperProvider), Providers.asDaggerProvider(appImageLoaderProvider), Providers.asDaggerProvider(pauseUtilsProvider));
  }

  /**
   * Base-class fields are set before the activity's own, and each get runs in this order; a
   * provider that throws leaves the later fields unset.
   */
  @Override
  public void injectMembers(PauseRequestActivity instance) {
    BaseActivity_MembersInjector.injectLorrorelNavigation(instance, lorrorelNavigationProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    BaseActivity_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    injectAppImageLoader(instance, appImageLoaderProvider.get());
    injectPauseUtils(instance, pauseUtilsProvider.get());
  }
}
