/*
 * Fills the two injected fields of a SelmeViaFragment. The constructor or a create factory keeps
 * an analytics provider and a preference provider. Each injectMembers call asks both for a value
 * and writes it into the fragment. Unlike the map and invoice injectors, there is no image-loader
 * field here.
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
public final class SelmeViaFragment_MembersInjector implements MembersInjector<SelmeViaFragment> {
  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public SelmeViaFragment_MembersInjector(
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    this.analyticsAdapterProvider = analyticsAdapterProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  public static MembersInjector<SelmeViaFragment> create(
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    return new SelmeViaFragment_MembersInjector(analyticsAdapterProvider, preferenceHelperProvider);
  }

  // javax.inject variant: both providers are wrapped by Providers.asDaggerProvider before the
  // shared constructor stores them.
  public static MembersInjector<SelmeViaFragment> create(
      javax.inject.Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      javax.inject.Provider<PreferenceHelper> preferenceHelperProvider) {
    return new SelmeViaFragment_MembersInjector(Providers.asDaggerProvider(analyticsAdapterProvider), Providers.asDaggerProvider(preferenceHelperProvider));
  }

  @Override
  public void injectMembers(SelmeViaFragment instance) {
    // The base-fragment injector sets the inherited analytics field first and the preference
    // helper follows; a get() that throws leaves the later field unset.
    BaseFragment_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    injectPreferenceHelper(instance, preferenceHelperProvider.get());
  }

  // Writes the field directly with no null check; the field must be visible from this package.
  @InjectedFieldSignature("com.lorrorel.provider.fragments.SelmeViaFragment.preferenceHelper")
  public static void injectPreferenceHelper(SelmeViaFragment instance,
      PreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }
}
