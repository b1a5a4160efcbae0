/*
 * Fills the home activity's injected fields from four providers. injectMembers first sets the
 * three fields declared on the base activity, through BaseActivity_MembersInjector, and then sets
 * the activity's own appImageLoader. Each provider is asked once per call, so whether instances
 * are shared between activities depends on how each binding is scoped.
 */
package com.lorrorel.champion_league.home;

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

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MelvoRiaHomeActivity_MembersInjector implements MembersInjector<MelvoRiaHomeActivity> {
  // Providers are held rather than values, so every injection gets its objects from the binding at
  // that moment.
  public final Provider<LorrorelNavigation> lorrorelNavigationProvider;

  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public final Provider<AppImageLoader> appImageLoaderProvider;

  public MelvoRiaHomeActivity_MembersInjector(
      Provider<LorrorelNavigation> lorrorelNavigationProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AppImageLoader> appImageLoaderProvider) {
    this.lorrorelNavigationProvider = lorrorelNavigationProvider;
    this.analyticsAdapterProvider = analyticsAdapterProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.appImageLoaderProvider = appImageLoaderProvider;
  }

  // Static entry point that builds the injector, taking the providers in the same order as the
  // constructor.
  public static MembersInjector<MelvoRiaHomeActivity> create(
      Provider<LorrorelNavigation> lorrorelNavigationProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AppImageLoader> appImageLoaderProvider) {
    return new MelvoRiaHomeActivity_MembersInjector(lorrorelNavigationProvider, analyticsAdapterProvider, preferenceHelperProvider, appImageLoaderProvider);
  }

  // Overload for callers holding javax.inject providers; each one is adapted to Dagger's Provider
  // type, so the same constructor is used.
  public static MembersInjector<MelvoRiaHomeActivity> create(
      javax.inject.Provider<LorrorelNavigation> lorrorelNavigationProvider,
      javax.inject.Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      javax.inject.Provider<PreferenceHelper> preferenceHelperProvider,
      javax.inject.Provider<AppImageLoader> appImageLoaderProvider) {
    return new MelvoRiaHomeActivity_MembersInjector(Providers.asDaggerProvider(lorrorelNavigationProvider), Providers.asDaggerProvider(analyticsAdapterProvider), Providers.asDaggerProvider(preferenceHelperProvider), Providers.asDaggerProvider(appImageLoaderProvider));
  }

  @Override
  public void injectMembers(MelvoRiaHomeActivity instance) {
    // Base-class fields are set first and the subclass field last, following the
    // superclass-before-subclass order of field injection.
    BaseActivity_MembersInjector.injectLorrorelNavigation(instance, lorrorelNavigationProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    BaseActivity_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    injectAppImageLoader(instance, appImageLoaderProvider.get());
  }

  // Records the fully qualified name of the field this helper writes. Because the helper assigns
  // it directly, appImageLoader must be visible within this package.
  @InjectedFieldSignature("com.lorrorel.champion_league.home.MelvoRiaHomeActivity.appImageLoader")
  public static void injectAppImageLoader(MelvoRiaHomeActivity instance,
      AppImageLoader appImageLoader) {
    instance.appImageLoader = appImageLoader;
  }
}
