/*
 * Fills the five injected fields of this package's BaseViewModel. injectMembers asks each stored
 * provider for a value, hands the first two to the core.base injector, and then writes the other
 * three through the static setters here. The factories and members injectors of view models in
 * this package, such as AddVehicleViewModel_Factory, call those setters directly. They bypass
 * injectMembers, so a change to a setter affects every one of those paths.
 */
package com.lorrorel.provider.viewmodel;

import com.lorrorel.core.AddressUtils;
import com.lorrorel.core.FirebaseAnalyticsAdapter;
import com.lorrorel.core.PreferenceHelper;
import com.lorrorel.core.SessionManager;
import com.lorrorel.provider.parse.ApiInterface;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BaseViewModel_MembersInjector implements MembersInjector<BaseViewModel> {
  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public final Provider<ApiInterface> apiAppClientProvider;

  public final Provider<AddressUtils> addressUtilsProvider;

  /**
   * Stores the providers; none of them is called until injectMembers runs.
   */
  public BaseViewModel_MembersInjector(Provider<SessionManager> sessionManagerProvider,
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
   * Wraps each javax.inject provider with Providers.asDaggerProvider, keeping the constructor's
   * argument order.
   */
  public static MembersInjector<BaseViewModel> create(
      javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      javax.inject.Provider<PreferenceHelper> preferenceHelperProvider,
      javax.inject.Provider<ApiInterface> apiAppClientProvider,
      javax.inject.Provider<AddressUtils> addressUtilsProvider) {
    return new BaseViewModel_MembersInjector(Providers.asDaggerProvider(sessionManagerProvider),
        Providers.asDaggerProvider(analyticsAdapterProvider),
        Providers.asDaggerProvider(preferenceHelperProvider),
        Providers.asDaggerProvider(apiAppClientProvider),
        Providers.asDaggerProvider(addressUtilsProvider));
  }

  /**
   * Passes dagger.internal providers straight to the constructor.
   */
  public static MembersInjector<BaseViewModel> create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<ApiInterface> apiAppClientProvider, Provider<AddressUtils> addressUtilsProvider) {
    return new BaseViewModel_MembersInjector(sessionManagerProvider, analyticsAdapterProvider, preferenceHelperProvider, apiAppClientProvider, addressUtilsProvider);
  }

  /**
   * Each call gets a fresh value from every provider, in the fixed order: session manager,
   * analytics adapter, preference helper, API client, address utils.
   */
  @Override
  public void injectMembers(BaseViewModel instance) {
    // SessionManager and the analytics adapter are written by the injector in com.lorrorel.core.base,
    // not by this class.
    com.lorrorel.core.base.BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    com.lorrorel.core.base.BaseViewModel_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    // These three writes assign fields declared in this package's BaseViewModel, so they use the
    // local setters.
    injectPreferenceHelper(instance, preferenceHelperProvider.get());
    injectApiAppClient(instance, apiAppClientProvider.get());
    injectAddressUtils(instance, addressUtilsProvider.get());
  }

  /**
   * Assigns the field directly with no check, so a null argument is stored as null; the annotation
   * records the full name of the field written.
   */
  @InjectedFieldSignature("com.lorrorel.provider.viewmodel.BaseViewModel.preferenceHelper")
  public static void injectPreferenceHelper(BaseViewModel instance,
      PreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }

  /**
   * Same direct write for apiAppClient; the field must be visible to this package for the
   * assignment to compile.
   */
  @InjectedFieldSignature("com.lorrorel.provider.viewmodel.BaseViewModel.apiAppClient")
  public static void injectApiAppClient(BaseViewModel instance, ApiInterface apiAppClient) {
    instance.apiAppClient = apiAppClient;
  }

  /**
   * Same direct write for addressUtils, replacing any earlier value.
   */
  @InjectedFieldSignature("com.lorrorel.provider.viewmodel.BaseViewModel.addressUtils")
  public static void injectAddressUtils(BaseViewModel instance, AddressUtils addressUtils) {
    instance.addressUtils = addressUtils;
  }
}
