/*
 * Fills the injectable members of MelvoRiaMyProfileFragment from two providers. The analytics
 * adapter declared on BaseFragment is set through BaseFragment_MembersInjector. The fragment's own
 * appImageLoader is written directly. Each injection asks each provider for exactly one value.
 */
package com.lorrorel.champion_league.championProfile;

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
    "rawtypes"
})
public final class MelvoRiaMyProfileFragment_MembersInjector implements MembersInjector<MelvoRiaMyProfileFragment> {
  // Both fields are final and fixed by the constructor. Whether get() returns a shared or a new
  // instance depends on how each binding is scoped.
  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public final Provider<AppImageLoader> appImageLoaderProvider;

  public MelvoRiaMyProfileFragment_MembersInjector(
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<AppImageLoader> appImageLoaderProvider) {
    this.analyticsAdapterProvider = analyticsAdapterProvider;
    this.appImageLoaderProvider = appImageLoaderProvider;
  }

  public static MembersInjector<MelvoRiaMyProfileFragment> create(
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<AppImageLoader> appImageLoaderProvider) {
    return new MelvoRiaMyProfileFragment_MembersInjector(analyticsAdapterProvider, appImageLoaderProvider);
  }

  // javax.inject overload. Each provider is adapted with Providers.asDaggerProvider before
  // construction.
  public static MembersInjector<MelvoRiaMyProfileFragment> create(
      javax.inject.Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      javax.inject.Provider<AppImageLoader> appImageLoaderProvider) {
    return new MelvoRiaMyProfileFragment_MembersInjector(Providers.asDaggerProvider(analyticsAdapterProvider), Providers.asDaggerProvider(appImageLoaderProvider));
  }

  @Override
  public void injectMembers(MelvoRiaMyProfileFragment instance) {
    // The base class member is set first, then the fragment's own field. A repeated call fetches
    // values from the providers again and overwrites both fields.
    BaseFragment_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    injectAppImageLoader(instance, appImageLoaderProvider.get());
  }

  // Names the field this method assigns, so it has to match the field in
  // MelvoRiaMyProfileFragment.
  @InjectedFieldSignature("com.lorrorel.champion_league.championProfile.MelvoRiaMyProfileFragment.appImageLoader")
  public static void injectAppImageLoader(MelvoRiaMyProfileFragment instance,
      AppImageLoader appImageLoader) {
    instance.appImageLoader = appImageLoader;
  }
}
