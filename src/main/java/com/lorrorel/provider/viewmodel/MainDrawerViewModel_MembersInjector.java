/*
 * Fills the injectable fields of an already constructed MainDrawerViewModel from six providers.
 * The first five values go into fields declared by its base class through the
 * BaseViewModel_MembersInjector helpers. The sixth, the geocode helper, is written straight into
 * the view model's own field by injectGeocodeHelper. The two create overloads differ only in the
 * provider type they accept: javax.inject providers are wrapped with Providers.asDaggerProvider
 * before being stored. Each provider is asked for a value anew on every injectMembers call, so how
 * long a value lives is decided by whoever built the provider.
 */
package com.lorrorel.provider.viewmodel;

import com.lorrorel.core.AddressUtils;
import com.lorrorel.core.FirebaseAnalyticsAdapter;
import com.lorrorel.core.PreferenceHelper;
import com.lorrorel.core.SessionManager;
import com.lorrorel.core.utils.GeocodeHelper;
import com.lorrorel.provider.parse.ApiInterface;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MainDrawerViewModel_MembersInjector implements MembersInjector<MainDrawerViewModel> {
  /**
   * Each field holds a provider rather than a value, so nothing is resolved when the injector is
   * built, only when injectMembers runs.
   */
  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public final Provider<ApiInterface> apiAppClientProvider;

  public final Provider<AddressUtils> addressUtilsProvider;

  public final Provider<GeocodeHelper> geocodeHelperProvider;

  /**
   * Stores the providers as given; the constructor calls none of them and checks none for null.
   */
  public MainDrawerViewModel_MembersInjector(Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<ApiInterface> apiAppClientProvider, Provider<AddressUtils> addressUtilsProvider,
      Provider<GeocodeHelper> geocodeHelperProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.analyticsAdapterProvider = analyticsAdapterProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.apiAppClientProvider = apiAppClientProvider;
    this.addressUtilsProvider = addressUtilsProvider;
    this.geocodeHelperProvider = geocodeHelperProvider;
  }

  /**
   * Used when the caller already holds Dagger providers; they are passed through unchanged.
   */
  public static MembersInjector<MainDrawerViewModel> create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<ApiInterface> apiAppClientProvider, Provider<AddressUtils> addressUtilsProvider,
      Provider<GeocodeHelper> geocodeHelperProvider) {
    return new MainDrawerViewModel_MembersInjector(sessionManagerProvider, analyticsAdapterProvider, preferenceHelperProvider, apiAppClientProvider, addressUtilsProvider, geocodeHelperProvider);
  }

  /**
   * Adapter overload for callers holding javax.inject providers; each one is wrapped, so the
   * injector only ever stores Dagger providers.
   */
  public static MembersInjector<MainDrawerViewModel> create(
      javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      javax.inject.Provider<PreferenceHelper> preferenceHelperProvider,
      javax.inject.Provider<ApiInterface> apiAppClientProvider,
      javax.inject.Provider<AddressUtils> addressUtilsProvider,
      javax.inject.Provider<GeocodeHelper> geocodeHelperProvider) {
    return new MainDrawerViewModel_MembersInjector(Providers.asDaggerProvider(sessionManagerProvider), Providers.asDaggerProvider(analyticsAdapterProvider), Providers.asDaggerProvider(preferenceHelperProvider), Providers.asDaggerProvider(apiAppClientProvider), Providers.asDaggerProvider(addressUtilsProvider), Providers.asDaggerProvider(geocodeHelperProvider));
  }

  @Override
  public void injectMembers(MainDrawerViewModel instance) {
    // Values come from get at call time, one after another; if a provider throws, the exception
    // leaves this method and the fields after it stay unset.
    com.lorrorel.core.base.BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    com.lorrorel.core.base.BaseViewModel_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    BaseViewModel_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    BaseViewModel_MembersInjector.injectApiAppClient(instance, apiAppClientProvider.get());
    BaseViewModel_MembersInjector.injectAddressUtils(instance, addressUtilsProvider.get());
    // The subclass's own field is set last, after all five base-class fields, through the static
    // helper below.
    injectGeocodeHelper(instance, geocodeHelperProvider.get());
  }

  /**
   * Static, so a factory or another injector can set this single field without an injector
   * instance; the annotation names the field it targets.
   */
  @InjectedFieldSignature("com.lorrorel.provider.viewmodel.MainDrawerViewModel.geocodeHelper")
  public static void injectGeocodeHelper(MainDrawerViewModel instance,
      GeocodeHelper geocodeHelper) {
    // A plain field write, so geocodeHelper must be reachable from this package and cannot be
    // private.
    instance.geocodeHelper = geocodeHelper;
  }
}
