/*
 * Fills the home fragment's two injected fields: the analytics adapter declared on the base
 * fragment, set through BaseFragment_MembersInjector, and the fragment's own appImageLoader.
 */
package com.lorrorel.champion_league.home;

import com.lorrorel.core.AppImageLoader;
import com.lorrorel.core.FirebaseAnalyticsAdapter;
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
public final class MelvoRiaHomeFragment_MembersInjector implements MembersInjector<MelvoRiaHomeFragment> {
  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public final Provider<AppImageLoader> appImageLoaderProvider;

  public MelvoRiaHomeFragment_MembersInjector(
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<AppImageLoader> appImageLoaderProvider) {
    this.analyticsAdapterProvider = analyticsAdapterProvider;
    this.appImageLoaderProvider = appImageLoaderProvider;
  }

  public static MembersInjector<MelvoRiaHomeFragment> create(
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<AppImageLoader> appImageLoaderProvider) {
    return new MelvoRiaHomeFragment_MembersInjector(analyticsAdapterProvider, appImageLoaderProvider);
  }

  // Overload taking javax.inject providers; it wraps each one with Providers.asDaggerProvider and
  // keeps the argument order.
  public static MembersInjector<MelvoRiaHomeFragment> create(
      javax.inject.Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      javax.inject.Provider<AppImageLoader> appImageLoaderProvider) {
    return new MelvoRiaHomeFragment_MembersInjector(Providers.asDaggerProvider(analyticsAdapterProvider), Providers.asDaggerProvider(appImageLoaderProvider));
  }

  @Override
  public void injectMembers(MelvoRiaHomeFragment instance) {
    // Each provider is called once per injection, base-class field first. Calling injectMembers
    // twice on one fragment replaces both fields with whatever the providers return the second
    // time.
    BaseFragment_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    injectAppImageLoader(instance, appImageLoaderProvider.get());
  }

  // Names the target field. The helper writes it directly, so the field must be visible within
  // this package.
  @InjectedFieldSignature("com.lorrorel.champion_league.home.MelvoRiaHomeFragment.appImageLoader")
  public static void injectAppImageLoader(MelvoRiaHomeFragment instance,
      AppImageLoader appImageLoader) {
    instance.appImageLoader = appImageLoader;
  }
}
