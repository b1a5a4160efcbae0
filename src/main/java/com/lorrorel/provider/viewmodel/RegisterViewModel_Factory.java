/*
 * Builds a RegisterViewModel in two steps: its constructor receives the Application and a CoreApi,
 * and then five base view model fields are assigned through the base class's static injection
 * methods. All seven dependencies are held as providers and resolved again on each get call, so
 * every call yields a new view model. Whether the dependencies passed in are shared depends on
 * each provider's scope. The create overloads build the factory from Dagger or javax.inject
 * providers, and newInstance builds a bare, uninjected instance.
 */
package com.lorrorel.provider.viewmodel;

import android.app.Application;

import com.lorrorel.core.AddressUtils;
import com.lorrorel.core.FirebaseAnalyticsAdapter;
import com.lorrorel.core.PreferenceHelper;
import com.lorrorel.core.SessionManager;
import com.lorrorel.core.di.network.CoreApi;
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
    "rawtypes"
})
public final class RegisterViewModel_Factory implements Factory<RegisterViewModel> {
  // Stored as providers so that creating the factory resolves nothing until get runs.
  public final Provider<Application> applicationProvider;

  // Only the Application and CoreApi providers feed the constructor; the other five are used for
  // field injection after construction.
  public final Provider<CoreApi> coreApiProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public final Provider<ApiInterface> apiAppClientProvider;

  public final Provider<AddressUtils> addressUtilsProvider;

  public RegisterViewModel_Factory(Provider<Application> applicationProvider,
      Provider<CoreApi> coreApiProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<ApiInterface> apiAppClientProvider, Provider<AddressUtils> addressUtilsProvider) {
    this.applicationProvider = applicationProvider;
    this.coreApiProvider = coreApiProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.analyticsAdapterProvider = analyticsAdapterProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.apiAppClientProvider = apiAppClientProvider;
    this.addressUtilsProvider = addressUtilsProvider;
  }

  @Override
  public RegisterViewModel get() {
    // Construction must come before field injection, so the RegisterViewModel constructor can use
    // the Application and CoreApi but not the inherited fields.
    RegisterViewModel instance = newInstance(applicationProvider.get(), coreApiProvider.get());
    // The fields are set in the same order as in the other view model factories. If a provider
    // throws, the exception propagates and no instance is returned.
    com.lorrorel.core.base.BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    com.lorrorel.core.base.BaseViewModel_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    BaseViewModel_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    BaseViewModel_MembersInjector.injectApiAppClient(instance, apiAppClientProvider.get());
    BaseViewModel_MembersInjector.injectAddressUtils(instance, addressUtilsProvider.get());
    return instance;
  }

  public static RegisterViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<CoreApi> coreApiProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<ApiInterface> apiAppClientProvider, Provider<AddressUtils> addressUtilsProvider) {
    return new RegisterViewModel_Factory(applicationProvider, coreApiProvider, sessionManagerProvider, analyticsAdapterProvider, preferenceHelperProvider, apiAppClientProvider, addressUtilsProvider);
  }

  public static RegisterViewModel_Factory create(
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<CoreApi> coreApiProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      javax.inject.Provider<PreferenceHelper> preferenceHelperProvider,
      javax.inject.Provider<ApiInterface> apiAppClientProvider,
      javax.inject.Provider<AddressUtils> addressUtilsProvider) {
    // Wraps all seven javax.inject providers with Providers.asDaggerProvider, keeping the
    // constructor's positional order so each provider reaches its matching field.
    return new RegisterViewModel_Factory(Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(coreApiProvider), Providers.asDaggerProvider(sessionManagerProvider), Providers.asDaggerProvider(analyticsAdapterProvider), Providers.asDaggerProvider(preferenceHelperProvider), Providers.asDaggerProvider(apiAppClientProvider), Providers.asDaggerProvider(addressUtilsProvider));
  }

  // Passes only the two constructor arguments; a caller that uses this method directly is
  // responsible for the base field injection.
  public static RegisterViewModel newInstance(Application application, CoreApi coreApi) {
    return new RegisterViewModel(application, coreApi);
  }
}
