/*
 * Builds a ready-to-use EnterPasswordViewModel from six providers. The Application goes to the
 * constructor, and the other five are injected into fields afterwards through the static setters
 * of BaseViewModel_MembersInjector. get() is the only method here that does both steps.
 * newInstance alone returns an object whose injected fields are still unset. The two create
 * overloads differ only in the provider type they accept; the javax.inject version wraps each
 * argument with Providers.asDaggerProvider.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EnterPasswordViewModel_Factory implements Factory<EnterPasswordViewModel> {
  // This is the only provider read before construction, and its value is the only constructor
  // argument.
  public final Provider<Application> applicationProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public final Provider<ApiInterface> apiAppClientProvider;

  public final Provider<AddressUtils> addressUtilsProvider;

  public EnterPasswordViewModel_Factory(Provider<Application> applicationProvider,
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
  public EnterPasswordViewModel get() {
    // Construction has to come first because the setters need a target. As a result, the injected
    // fields are not yet set while the EnterPasswordViewModel constructor runs. Each get() call
    // creates a new view model and queries all six providers again.
    EnterPasswordViewModel instance = newInstance(applicationProvider.get());
    // The setter order is session manager, analytics adapter, preference helper, API client, then
    // address utils. If a provider throws partway through, the instance is never returned.
    com.lorrorel.core.base.BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    com.lorrorel.core.base.BaseViewModel_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    BaseViewModel_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    BaseViewModel_MembersInjector.injectApiAppClient(instance, apiAppClientProvider.get());
    BaseViewModel_MembersInjector.injectAddressUtils(instance, addressUtilsProvider.get());
    return instance;
  }

  // Adapter overload: it wraps each javax.inject provider so the stored fields keep the
  // dagger.internal.Provider type.
  public static EnterPasswordViewModel_Factory create(
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      javax.inject.Provider<PreferenceHelper> preferenceHelperProvider,
      javax.inject.Provider<ApiInterface> apiAppClientProvider,
      javax.inject.Provider<AddressUtils> addressUtilsProvider) {
    return new EnterPasswordViewModel_Factory(Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(sessionManagerProvider), Providers.asDaggerProvider(analyticsAdapterProvider), Providers.asDaggerProvider(preferenceHelperProvider), Providers.asDaggerProvider(apiAppClientProvider), Providers.asDaggerProvider(addressUtilsProvider));
  }

  // This overload stores Dagger providers without wrapping, passing the six arguments through in
  // constructor order.
  public static EnterPasswordViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<ApiInterface> apiAppClientProvider, Provider<AddressUtils> addressUtilsProvider) {
    return new EnterPasswordViewModel_Factory(applicationProvider, sessionManagerProvider, analyticsAdapterProvider, preferenceHelperProvider, apiAppClientProvider, addressUtilsProvider);
  }

  // A plain constructor call with no field injection. Callers that need a fully usable view model
  // should go through get() instead.
  public static EnterPasswordViewModel newInstance(Application application) {
    return new EnterPasswordViewModel(application);
  }
}
