/*
 * Sets the preference helper and the analytics adapter on a CustomTripDialog. The injector stores
 * one provider for each. injectMembers reads a value from each provider and hands it to a static
 * setter, which writes the dialog field directly.
 */
package com.lorrorel.provider.dialogs;

import com.lorrorel.core.FirebaseAnalyticsAdapter;
import com.lorrorel.core.PreferenceHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class CustomTripDialog_MembersInjector implements MembersInjector<CustomTripDialog> {
  public final Provider<PreferenceHelper> preferenceHelperProvider;

  /**
   * This provider is read on every injection and is not wrapped in a Lazy, so the analytics
   * adapter is obtained as soon as injection runs.
   */
  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public CustomTripDialog_MembersInjector(Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.analyticsAdapterProvider = analyticsAdapterProvider;
  }

  public static MembersInjector<CustomTripDialog> create(
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    return new CustomTripDialog_MembersInjector(preferenceHelperProvider, analyticsAdapterProvider);
  }

  public static MembersInjector<CustomTripDialog> create(
      javax.inject.Provider<PreferenceHelper> preferenceHelperProvider,
      javax.inject.Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    // Adapts both javax.inject providers so that this overload yields the same injector as the one
    // taking Dagger providers.
    return new CustomTripDialog_MembersInjector(Providers.asDaggerProvider(preferenceHelperProvider),
        Providers.asDaggerProvider(analyticsAdapterProvider));
  }

  @Override
  public void injectMembers(CustomTripDialog instance) {
    // The two setters are independent of each other, so calling them in either order leaves the
    // dialog in the same state.
    injectPreferenceHelper(instance, preferenceHelperProvider.get());
    injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
  }

  @InjectedFieldSignature("com.lorrorel.provider.dialogs.CustomTripDialog.preferenceHelper")
  public static void injectPreferenceHelper(CustomTripDialog instance,
      PreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }

  @InjectedFieldSignature("com.lorrorel.provider.dialogs.CustomTripDialog.analyticsAdapter")
  public static void injectAnalyticsAdapter(CustomTripDialog instance,
      FirebaseAnalyticsAdapter analyticsAdapter) {
    // The field is assigned directly, so it must be visible from this package for the assignment
    // to compile.
    instance.analyticsAdapter = analyticsAdapter;
  }
}
