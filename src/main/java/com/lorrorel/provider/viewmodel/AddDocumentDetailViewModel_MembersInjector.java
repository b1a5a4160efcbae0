/*
 * Supplies five inherited dependencies to an AddDocumentDetailViewModel that already exists. It
 * uses the same BaseViewModel_MembersInjector setters, in the same order, as
 * AddDocumentDetailViewModel_Factory.get(). Providers are stored at construction and called only
 * in injectMembers, one get() each per injection. The create overloads accept Dagger or
 * javax.inject providers.
 */
package com.lorrorel.provider.viewmodel;

import com.lorrorel.core.AddressUtils;
import com.lorrorel.core.FirebaseAnalyticsAdapter;
import com.lorrorel.core.PreferenceHelper;
import com.lorrorel.core.SessionManager;
import com.lorrorel.provider.parse.ApiInterface;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
@QualifierMetadata
public final class AddDocumentDetailViewModel_MembersInjector implements MembersInjector<AddDocumentDetailViewModel> {
  // None of these providers is wrapped in a Lazy, so every value is built or fetched during
  // injectMembers itself.
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  private final Provider<PreferenceHelper> preferenceHelperProvider;

  private final Provider<ApiInterface> apiAppClientProvider;

  private final Provider<AddressUtils> addressUtilsProvider;

  // Stores the providers without calling them; each argument maps to a field by position.
  public AddDocumentDetailViewModel_MembersInjector(
      Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<ApiInterface> apiAppClientProvider, Provider<AddressUtils> addressUtilsProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.analyticsAdapterProvider = analyticsAdapterProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.apiAppClientProvider = apiAppClientProvider;
    this.addressUtilsProvider = addressUtilsProvider;
  }

  // Overload for Dagger providers, passed to the constructor unchanged.
  public static MembersInjector<AddDocumentDetailViewModel> create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<ApiInterface> apiAppClientProvider, Provider<AddressUtils> addressUtilsProvider) {
    return new AddDocumentDetailViewModel_MembersInjector(sessionManagerProvider, analyticsAdapterProvider, preferenceHelperProvider, apiAppClientProvider, addressUtilsProvider);
  }

  // javax.inject providers are adapted with Providers.asDaggerProvider so that the stored fields
  // share one type.
  public static MembersInjector<AddDocumentDetailViewModel> create(
      javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      javax.inject.Provider<PreferenceHelper> preferenceHelperProvider,
      javax.inject.Provider<ApiInterface> apiAppClientProvider,
      javax.inject.Provider<AddressUtils> addressUtilsProvider) {
    return new AddDocumentDetailViewModel_MembersInjector(Providers.asDaggerProvider(sessionManagerProvider), Providers.asDaggerProvider(analyticsAdapterProvider), Providers.asDaggerProvider(preferenceHelperProvider), Providers.asDaggerProvider(apiAppClientProvider), Providers.asDaggerProvider(addressUtilsProvider));
  }

  // Injecting the same instance twice calls each provider again and passes the new results to the
  // setters. If a provider throws partway through, the setters before it have already run. For
  // example, a failing preferenceHelperProvider leaves only the session manager and analytics
  // adapter handed over.
  @Override
  public void injectMembers(AddDocumentDetailViewModel instance) {
    // The first two setters are the com.lorrorel.core.base ones. The last three use the same-named
    // class in this package, so keep the qualified names as written.
    com.lorrorel.core.base.BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    com.lorrorel.core.base.BaseViewModel_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    BaseViewModel_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    BaseViewModel_MembersInjector.injectApiAppClient(instance, apiAppClientProvider.get());
    BaseViewModel_MembersInjector.injectAddressUtils(instance, addressUtilsProvider.get());
  }
}
