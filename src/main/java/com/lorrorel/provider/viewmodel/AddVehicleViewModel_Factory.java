/*
 * Builds AddVehicleViewModel objects for Dagger. The constructor stores six providers. Each get()
 * call builds a new view model from the Application and then writes five dependencies into it
 * through two injector classes. The view model is handed back only after all five writes are done.
 * The two create overloads differ only in the provider type they accept, and the javax.inject form
 * is adapted before it is stored.
 */
package com.lorrorel.provider.viewmodel;

import android.app.Application;

import com.lorrorel.core.AddressUtils;
import com.lorrorel.core.FirebaseAnalyticsAdapter;
import com.lorrorel.core.PreferenceHelper;
import com.lorrorel.core.SessionManager;
import com.lorrorel.provider.parse.ApiInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddVehicleViewModel_Factory implements Factory<AddVehicleViewModel> {
  /**
   * Supplies the only constructor argument; the other five providers feed field writes made after
   * construction.
   */
  public final Provider<Application> applicationProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public final Provider<ApiInterface> apiAppClientProvider;

  public final Provider<AddressUtils> addressUtilsProvider;

  /**
   * Only stores the providers, so no dependency is resolved until get() runs; a null provider
   * fails only at that point.
   */
  public AddVehicleViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<ApiInterface> apiAppClientProvider, Provider<AddressUtils> addressUtilsProvider) {
    this.applicationProvider = applicationProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.analyticsAdapterProvider = analyticsAdapterProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.apiAppClientProvider = apiAppClientProvider;
    this.addressUtilsProvider = addressUtilsProvider;
  }

  @Override
  public AddVehicleViewModel get() {
    // The constructor runs before any of the field writes below, so code in the view model's
    // constructor cannot yet see any of the five injected dependencies.
    AddVehicleViewModel instance = newInstance(applicationProvider.get());
    // SessionManager and the analytics adapter are set through the injector in
    // com.lorrorel.core.base. The next three fields are set through this package's
    // BaseViewModel_MembersInjector.
    com.lorrorel.core.base.BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    com.lorrorel.core.base.BaseViewModel_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    // Each provider's get() is called once per factory get(), so every new view model receives
    // whatever object that provider yields at that moment.
    BaseViewModel_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    BaseViewModel_MembersInjector.injectApiAppClient(instance, apiAppClientProvider.get());
    BaseViewModel_MembersInjector.injectAddressUtils(instance, addressUtilsProvider.get());
    // Returned only after all five writes; if any provider throws, get() aborts and the partly
    // filled instance is never handed out.
    return instance;
  }

  /**
   * Wraps each javax.inject provider with Providers.asDaggerProvider so the constructor receives
   * the dagger.internal provider type it stores.
   */
  public static AddVehicleViewModel_Factory create(
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      javax.inject.Provider<PreferenceHelper> preferenceHelperProvider,
      javax.inject.Provider<ApiInterface> apiAppClientProvider,
      javax.inject.Provider<AddressUtils> addressUtilsProvider) {
    return new AddVehicleViewModel_Factory(Providers.asDaggerProvider(applicationProvider),
        Providers.asDaggerProvider(sessionManagerProvider),
        Providers.asDaggerProvider(analyticsAdapterProvider),
        Providers.asDaggerProvider(preferenceHelperProvider),
        Providers.asDaggerProvider(apiAppClientProvider),
        Providers.asDaggerProvider(addressUtilsProvider));
  }

  /**
   * Passes providers that are already of the dagger.internal type straight to the constructor,
   * without wrapping.
   */
  public static AddVehicleViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<ApiInterface> apiAppClientProvider, Provider<AddressUtils> addressUtilsProvider) {
    return new AddVehicleViewModel_Factory(applicationProvider, sessionManagerProvider, analyticsAdapterProvider, preferenceHelperProvider, apiAppClientProvider, addressUtilsProvider);
  }

  /**
   * Creates the view model from the Application alone; none of the five injected fields is written
   * here, so a caller using this directly must inject them itself.
   */
  public static AddVehicleViewModel newInstance(Application application) {
    return new AddVehicleViewModel(application);
  }
}
