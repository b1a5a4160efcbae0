/*
 * Writes the five injected dependencies into an AddVehicleViewModel that already exists, following
 * Dagger's MembersInjector contract. Providers are stored at construction, and each is called once
 * per injectMembers call. SessionManager and the analytics adapter go through the core.base
 * injector, and the other three go through this package's BaseViewModel_MembersInjector. These are
 * the same writes, in the same order, as AddVehicleViewModel_Factory.get(), so a new field must be
 * added to both.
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
public final class AddVehicleViewModel_MembersInjector implements MembersInjector<AddVehicleViewModel> {
  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public final Provider<ApiInterface> apiAppClientProvider;

  public final Provider<AddressUtils> addressUtilsProvider;

  /**
   * Only stores the providers; unlike the factory, it takes no Application, because the instance
   * is created elsewhere.
   */
  public AddVehicleViewModel_MembersInjector(Provider<SessionManager> sessionManagerProvider,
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
   * Adapts each javax.inject provider with Providers.asDaggerProvider before building the
   * injector, and returns it typed as the MembersInjector interface.
   */
  public static MembersInjector<AddVehicleViewModel> create(
      javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      javax.inject.Provider<PreferenceHelper> preferenceHelperProvider,
      javax.inject.Provider<ApiInterface> apiAppClientProvider,
      javax.inject.Provider<AddressUtils> addressUtilsProvider) {
    return new AddVehicleViewModel_MembersInjector(Providers.asDaggerProvider(sessionManagerProvider),
        Providers.asDaggerProvider(analyticsAdapterProvider),
        Providers.asDaggerProvider(preferenceHelperProvider),
        Providers.asDaggerProvider(apiAppClientProvider),
        Providers.asDaggerProvider(addressUtilsProvider));
  }

  /**
   * Builds the injector from providers that are already of the dagger.internal type, without
   * wrapping.
   */
  public static MembersInjector<AddVehicleViewModel> create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<ApiInterface> apiAppClientProvider, Provider<AddressUtils> addressUtilsProvider) {
    return new AddVehicleViewModel_MembersInjector(sessionManagerProvider, analyticsAdapterProvider, preferenceHelperProvider, apiAppClientProvider, addressUtilsProvider);
  }

  @Override
  public void injectMembers(AddVehicleViewModel instance) {
    com.lorrorel.core.base.BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    com.lorrorel.core.base.BaseViewModel_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    // The remaining three fields belong to this package's BaseViewModel, so its injector's static
    // setters write them.
    BaseViewModel_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    BaseViewModel_MembersInjector.injectApiAppClient(instance, apiAppClientProvider.get());
    BaseViewModel_MembersInjector.injectAddressUtils(instance, addressUtilsProvider.get());
  }
}
