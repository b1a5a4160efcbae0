/*
 * Injects a TripFragment's two fields from stored providers. Construction or create keeps an
 * analytics provider and a preference provider. Every injectMembers call asks each provider for a
 * value and assigns it to the fragment.
 */
package com.lorrorel.provider.fragments;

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
public final class TripFragment_MembersInjector implements MembersInjector<TripFragment> {
  // Kept unchanged for the injector's lifetime; get() is invoked only inside injectMembers, once
  // per call.
  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public TripFragment_MembersInjector(
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    this.analyticsAdapterProvider = analyticsAdapterProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  public static MembersInjector<TripFragment> create(
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    return new TripFragment_MembersInjector(analyticsAdapterProvider, preferenceHelperProvider);
  }

  // Adapts javax.inject providers with Providers.asDaggerProvider, so callers holding either
  // provider type get the same injector.
  public static MembersInjector<TripFragment> create(
      javax.inject.Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      javax.inject.Provider<PreferenceHelper> preferenceHelperProvider) {
    return new TripFragment_MembersInjector(Providers.asDaggerProvider(analyticsAdapterProvider), Providers.asDaggerProvider(preferenceHelperProvider));
  }

  @Override
  public void injectMembers(TripFragment instance) {
    // The inherited analytics field is set by the base injector before the preference helper; a
    // get() that throws stops injection there.
    BaseFragment_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    injectPreferenceHelper(instance, preferenceHelperProvider.get());
  }

  // Direct field assignment with no null check; it can be used alone to set only the preference
  // helper.
  @InjectedFieldSignature("com.lorrorel.provider.fragments.TripFragment.preferenceHelper")
  public static void injectPreferenceHelper(TripFragment instance,
      PreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }
}
