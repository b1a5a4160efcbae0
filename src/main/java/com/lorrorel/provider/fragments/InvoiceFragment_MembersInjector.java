/*
 * Fills the dependency fields of an InvoiceFragment. The constructor, or either create factory,
 * stores three providers. Each injectMembers call then draws one value from each provider and
 * writes it into the fragment. The analytics adapter is set through the base-fragment injector,
 * and the other two through this class's static setters. Those setters need the fields to be
 * reachable from this package.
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
public final class InvoiceFragment_MembersInjector implements MembersInjector<InvoiceFragment> {
  // Held for the whole life of this injector; get() is called once per injectMembers call, never
  // at construction time.
  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public final Provider<AppImageLoader> appImageLoaderProvider;

  public InvoiceFragment_MembersInjector(
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AppImageLoader> appImageLoaderProvider) {
    this.analyticsAdapterProvider = analyticsAdapterProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.appImageLoaderProvider = appImageLoaderProvider;
  }

  public static MembersInjector<InvoiceFragment> create(
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AppImageLoader> appImageLoaderProvider) {
    return new InvoiceFragment_MembersInjector(analyticsAdapterProvider, preferenceHelperProvider, appImageLoaderProvider);
  }

  // Accepts javax.inject providers and wraps each one with Providers.asDaggerProvider, so both
  // create overloads build the same injector type.
  public static MembersInjector<InvoiceFragment> create(
      javax.inject.Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      javax.inject.Provider<PreferenceHelper> preferenceHelperProvider,
      javax.inject.Provider<AppImageLoader> appImageLoaderProvider) {
    return new InvoiceFragment_MembersInjector(Providers.asDaggerProvider(analyticsAdapterProvider), Providers.asDaggerProvider(preferenceHelperProvider), Providers.asDaggerProvider(appImageLoaderProvider));
  }

  @Override
  public void injectMembers(InvoiceFragment instance) {
    // The base-class field is set first, then this class's own fields. Each get() runs here, so a
    // provider that throws stops injection before the later fields are set.
    BaseFragment_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    injectPreferenceHelper(instance, preferenceHelperProvider.get());
    injectAppImageLoader(instance, appImageLoaderProvider.get());
  }

  // Plain field write with no null check; it can also be called on its own to set just this one
  // field.
  @InjectedFieldSignature("com.lorrorel.provider.fragments.InvoiceFragment.preferenceHelper")
  public static void injectPreferenceHelper(InvoiceFragment instance,
      PreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }

  @InjectedFieldSignature("com.lorrorel.provider.fragments.InvoiceFragment.appImageLoader")
  public static void injectAppImageLoader(InvoiceFragment instance, AppImageLoader appImageLoader) {
    instance.appImageLoader = appImageLoader;
  }
}
