/*
 * Fills five shared base-view-model dependencies into an EnterPasswordViewModel that already
 * exists; it does not build one. Either create overload stores one provider per dependency. Later,
 * injectMembers asks each provider for a value and passes it to the static inject method named for
 * that member. The injector keeps the providers, not their values, so every injectMembers call
 * asks them again. The instance must already be constructed before it is passed in.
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

@QualifierMetadata
@DaggerGenerated
public final class EnterPasswordViewModel_MembersInjector implements MembersInjector<EnterPasswordViewModel> {
  /**
   * Each provider is held for the injector's whole life; nothing is read from any of them until
   * injectMembers runs.
   */
  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public final Provider<ApiInterface> apiAppClientProvider;

  public final Provider<AddressUtils> addressUtilsProvider;

  public EnterPasswordViewModel_MembersInjector(Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<ApiInterface> apiAppClientProvider, Provider<AddressUtils> addressUtilsProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.analyticsAdapterProvider = analyticsAdapterProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.apiAppClientProvider = apiAppClientProvider;
    this.addressUtilsProvider = addressUtilsProvider;
  }

  /**
   * Takes Dagger's own provider type and stores the arguments unchanged, in the same parameter
   * order as the constructor.
   */
  public static MembersInjector<EnterPasswordViewModel> create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<ApiInterface> apiAppClientProvider, Provider<AddressUtils> addressUtilsProvider) {
    return new EnterPasswordViewModel_MembersInjector(sessionManagerProvider, analyticsAdapterProvider, preferenceHelperProvider, apiAppClientProvider, addressUtilsProvider);
  }

  /**
   * Overload for javax.inject providers. Each is wrapped with Providers.asDaggerProvider so the
   * fields keep a single type, and then the same constructor is used.
   */
  public static MembersInjector<EnterPasswordViewModel> create(
      javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      javax.inject.Provider<PreferenceHelper> preferenceHelperProvider,
      javax.inject.Provider<ApiInterface> apiAppClientProvider,
      javax.inject.Provider<AddressUtils> addressUtilsProvider) {
    return new EnterPasswordViewModel_MembersInjector(Providers.asDaggerProvider(sessionManagerProvider), Providers.asDaggerProvider(analyticsAdapterProvider), Providers.asDaggerProvider(preferenceHelperProvider), Providers.asDaggerProvider(apiAppClientProvider), Providers.asDaggerProvider(addressUtilsProvider));
  }

  @Override
  public void injectMembers(EnterPasswordViewModel instance) {
    // Each get() runs in the listed order, starting with the session manager. If one throws, the
    // members set by earlier lines stay set and the later ones are skipped, leaving a partly
    // filled view model.
    com.lorrorel.core.base.BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    com.lorrorel.core.base.BaseViewModel_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    BaseViewModel_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    BaseViewModel_MembersInjector.injectApiAppClient(instance, apiAppClientProvider.get());
    BaseViewModel_MembersInjector.injectAddressUtils(instance, addressUtilsProvider.get());
  }
}
